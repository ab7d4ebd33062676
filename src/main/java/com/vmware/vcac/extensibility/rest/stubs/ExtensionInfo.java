/*
 * Describes one extension for JAXB and the plugin SDK. The elements are the owning plugin, a
 * display label, a description, an icon URL, a permission list and free JSON text, and the
 * extension point and extension ids are attributes of the extensionInfo tag. Fields are bound
 * directly, so the setters hold no checks. The permission list has no setter and is filled through
 * its getter.
 */
package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extensionInfo", propOrder = {
    "plugin",
    "label",
    "description",
    "iconUrl",
    "permissions",
    "json"
})
@XmlRootElement(name = "extensionInfo")
@VsoObject
public class ExtensionInfo
    implements Serializable, Serviceable
{

 

    private static final long serialVersionUID = 1L;

    // Marked required, so a generated schema demands a pluginInfo child; the Java field itself may
    // still be null.
    @XmlElement(required = true)
    protected PluginInfo plugin;

    protected String label;

    protected String description;
 
    protected String iconUrl;
    
    // XmlList writes the whole list as one element of space-separated text, so [read, write]
    // becomes "read write" and an entry containing a space comes back as two entries.
    @XmlList
    protected List<String> permissions;
 
    protected String json;
  
    // Both ids are attributes, not elements, which is why they are absent from propOrder.
    @XmlAttribute(name = "extensionPointId", required = true)
    protected String extensionPointId;
   
    @XmlAttribute(name = "extensionId", required = true)
    protected String extensionId;

    
    @VsoConstructor
    public ExtensionInfo()
    {
       
    }


    @VsoMethod
    public PluginInfo getPlugin()
    {
        return plugin;
    }

    @VsoMethod
    public void setPlugin(PluginInfo value)
    {
        this.plugin = value;
    }


    @VsoMethod
    public String getLabel()
    {
        return label;
    }

    @VsoMethod
    public void setLabel(String value)
    {
        this.label = value;
    }


    @VsoMethod
    public String getDescription()
    {
        return description;
    }


    @VsoMethod
    public void setDescription(String value)
    {
        this.description = value;
    }


    @VsoMethod
    public String getIconUrl()
    {
        return iconUrl;
    }


    @VsoMethod
    public void setIconUrl(String value)
    {
        this.iconUrl = value;
    }


    // Never returns null; adding to the returned list changes what is marshalled.
    @VsoMethod
    public List<String> getPermissions()
    {
        if (permissions == null)
                permissions = new ArrayList<String>();
        
        return this.permissions;
    }


    @VsoMethod
    public String getJson()
    {
        return json;
    }


    @VsoMethod
    public void setJson(String value)
    {
        this.json = value;
    }


    @VsoMethod
    public String getExtensionPointId()
    {
        return extensionPointId;
    }

  
    @VsoMethod
    public void setExtensionPointId(String value)
    {
        this.extensionPointId = value;
    }

   
    @VsoMethod
    public String getExtensionId()
    {
        return extensionId;
    }

   
    @VsoMethod
    public void setExtensionId(String value)
    {
        this.extensionId = value;
    }

}
