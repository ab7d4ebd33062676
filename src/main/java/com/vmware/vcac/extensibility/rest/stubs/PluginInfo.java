/*
 * Names a plugin and its publisher for JAXB and the plugin SDK, and serves as the required plugin
 * child of ExtensionInfo.
 */
package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder is given because the class has only attributes, so the whole object marshals as one
 * pluginInfo tag with pluginId and publisher attributes and no body.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pluginInfo")
@XmlRootElement(name = "pluginInfo")
@VsoObject
public class PluginInfo
    implements Serializable, Serviceable
{

 

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "pluginId")
    protected String pluginId;


    @XmlAttribute(name = "publisher")
    protected String publisher;


    
    /**
     * Both attributes start as null and are left off the tag while unset.
     */
    @VsoConstructor
    public PluginInfo()
    {
      
    }

    
    @VsoMethod
    public String getPluginId()
    {
        return pluginId;
    }

    @VsoMethod
    public void setPluginId(String value)
    {
        this.pluginId = value;
    }

    
    @VsoMethod
    public String getPublisher()
    {
        return publisher;
    }

    @VsoMethod
    public void setPublisher(String value)
    {
        this.publisher = value;
    }

}
