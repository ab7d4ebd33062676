/*
 * Holds a plugin registration record: an id, metadata text and a plugin URL, bound field by field
 * to a plugin XML element and exposed through the plugin SDK. PluginRegistration fills all three
 * and puts the whole parsed plugin.json into metadata as a JSON string.
 */
package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "plugin", propOrder = {
    "id",
    "metadata",
    "pluginUrl"
})
@XmlRootElement(name = "plugin")
@VsoObject
public class Plugin
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    protected String id;
   
    // The JSON stays an opaque string here, so XML marshalling escapes it as text instead of
    // nesting it as elements.
    protected String metadata;
    
    protected String pluginUrl;

    
    @VsoConstructor
    public Plugin()
    {
        
    }

    @VsoMethod
    public String getId()
    {
        return id;
    }

    
    @VsoMethod
    public void setId(String value)
    {
        this.id = value;
    }

    
    @VsoMethod
    public String getMetadata()
    {
        return metadata;
    }

 
    @VsoMethod
    public void setMetadata(String value)
    {
        this.metadata = value;
    }

   
    @VsoMethod
    public String getPluginUrl()
    {
        return pluginUrl;
    }

    
    @VsoMethod
    public void setPluginUrl(String value)
    {
        this.pluginUrl = value;
    }

}
