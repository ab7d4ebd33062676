package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * CsEndpointConfiguration represents a configuration of a plugin endpoint.
 * A plugin, or endpoint, provides access to external systems or resources.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csEndpointConfiguration", propOrder = {
      "id",
      "name",
      "description",
      "tenantId",
      "providerId",
      "pluginName",
      "rootObjectUri",
      "rootObjectClass",
      "rootObjectId",
      "lastUpdatedDate",
      "lastUpdatedBy",
      "editable",
      "deletable",
      "multiEndpointAllowed"
})
@XmlRootElement(name = "CsEndpointConfiguration")
@VsoObject
public class CsEndpointConfiguration implements Serializable, Serviceable
{
   // Fields are bound in propOrder order. The root element "CsEndpointConfiguration" differs in
   // case from the type name "csEndpointConfiguration", and changing either changes the XML
   // produced.
   private static final long serialVersionUID = 1L;
   
   protected String id;
   protected String name;
   protected String description;
   protected String tenantId;
   protected String providerId;
   protected String pluginName;
   // rootObjectUri, rootObjectClass and rootObjectId together point at one configured plugin
   // instance. They are independent strings, and nothing here checks that they agree with each
   // other.
   protected String rootObjectUri;
   protected String rootObjectClass;
   protected String rootObjectId;
   // Declared as an XML Schema dateTime value.
   @XmlSchemaType(name = "dateTime")
   protected Date lastUpdatedDate;
   protected String lastUpdatedBy;
   // editable, deletable and multiEndpointAllowed are only carried here and default to false. This
   // class does not consult them before any change.
   protected boolean editable;
   protected boolean deletable;
   protected boolean multiEndpointAllowed;
   
   /**
    * API required no-args constructor.
    */
   @VsoConstructor
   public CsEndpointConfiguration()
   {
      // JAXB and the plugin SDK both need this no-args constructor.
      super();
   }
   
   @VsoMethod
   public String getId()
   {
      return id;
   }
   
   @VsoMethod
   public void setId(String id)
   {
      this.id = id;
   }
   
   @VsoMethod
   public String getName()
   {
      return name;
   }
   
   @VsoMethod
   public void setName(String name)
   {
      this.name = name;
   }
   
   @VsoMethod
   public String getDescription()
   {
      return description;
   }
   
   @VsoMethod
   public void setDescription(String description)
   {
      this.description = description;
   }
   
   /**
    * @return the tenantId
    */
   @VsoMethod
   public String getTenantId()
   {
      return tenantId;
   }
   
   /**
    * @param tenantId the tenantId to set
    */
   @VsoMethod
   public void setTenantId(String tenantId)
   {
      this.tenantId = tenantId;
   }

   /**
    * @return the id of the service provider
    */
   @VsoMethod
   public String getProviderId()
   {
      return providerId;
   }

   /**
    * @param providerId the id of the service provider
    */
   @VsoMethod
   public void setProviderId(String providerId)
   {
      this.providerId = providerId;
   }

   /**
    * @return the pluginName
    */
   @VsoMethod
   public String getPluginName()
   {
      return pluginName;
   }

   /**
    * @param pluginName the pluginName to set
    */
   @VsoMethod
   public void setPluginName(String pluginName)
   {
      this.pluginName = pluginName;
   }

   /**
    * @return the uri of a configured plugin instance
    */
   @VsoMethod
   public String getRootObjectUri()
   {
      return rootObjectUri;
   }

   /**
    * @param rootObjectUri the uri of a configured plugin instance
    */
   @VsoMethod
   public void setRootObjectUri(String rootObjectUri)
   {
      this.rootObjectUri = rootObjectUri;
   }

   /**
    * @return the full class name to identify the root object of a plugin instance, 
    * e.g. the Enumeration.vCO::Server object for vCO plugin
    */
   @VsoMethod
   public String getRootObjectClass()
   {
      return rootObjectClass;
   }

   /**
    * @param rootObjectClass the full class name to identify the root object of a plugin instance,
    * e.g. the Enumeration.vCO::Server object for vCO plugin
    */
   @VsoMethod
   public void setRootObjectClass(String rootObjectClass)
   {
      this.rootObjectClass = rootObjectClass;
   }

   /**
    * @return the id of a configured plugin instance
    */
   @VsoMethod
   public String getRootObjectId()
   {
      return rootObjectId;
   }

   /**
    * @param rootObjectId the id of a configured plugin instance
    */
   @VsoMethod
   public void setRootObjectId(String rootObjectId)
   {
      this.rootObjectId = rootObjectId;
   }

   /**
    * @return the time when this configuration is last updated
    */
   @VsoMethod
   public Date getLastUpdatedDate()
   {
      // Returns the stored Date itself, so a caller that mutates it changes this object.
      return lastUpdatedDate;
   }

   /**
    * @param lastUpdatedDate the time when this configuration is last updated
    */
   @VsoMethod
   public void setLastUpdatedDate(Date lastUpdatedDate)
   {
      // Stores the passed Date without copying it, so later changes by the caller show through.
      this.lastUpdatedDate = lastUpdatedDate;
   }

   /**
    * @return the user who last updated this configuration
    */
   @VsoMethod
   public String getLastUpdatedBy()
   {
      // lastUpdatedBy and lastUpdatedDate are set independently. Setting one never updates the
      // other.
      return lastUpdatedBy;
   }

   /**
    * @param lastUpdatedBy the user who last updated this configuration
    */
   @VsoMethod
   public void setLastUpdatedBy(String lastUpdatedBy)
   {
      this.lastUpdatedBy = lastUpdatedBy;
   }

   /**
    * @return whether this configuration is allowed to edit
    */
   @VsoMethod
   public boolean isEditable()
   {
      return editable;
   }

   /**
    * @param editable whether this configuration is allowed to edit
    */
   @VsoMethod
   public void setEditable(boolean editable)
   {
      this.editable = editable;
   }

   /**
    * @return whether this configuration is allowed to delete
    */
   @VsoMethod
   public boolean isDeletable()
   {
      return deletable;
   }

   /**
    * @param deletable whether this configuration is allowed to delete
    */
   @VsoMethod
   public void setDeletable(boolean deletable)
   {
      this.deletable = deletable;
   }

   /**
    * @return whether multiple endpoints of this type are allowed or not
    */
   @VsoMethod
   public boolean isMultiEndpointAllowed()
   {
      return multiEndpointAllowed;
   }

   /**
    * @param multiEndpointAllowed whether multiple endpoints of this type are allowed or not
    */
   @VsoMethod
   public void setMultiEndpointAllowed(boolean multiEndpointAllowed)
   {
      this.multiEndpointAllowed = multiEndpointAllowed;
   }


}
