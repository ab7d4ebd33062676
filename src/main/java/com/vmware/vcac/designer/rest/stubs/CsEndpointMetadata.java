package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes an endpoint type rather than a single endpoint. JAXB field order is name, displayName,
 * multiEndpoint, configured.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csEndpointMetadata", propOrder = {
      "name",
      "displayName",
      "multiEndpoint",
      "configured"
})
@XmlRootElement(name = "CsEndpointMetadata")
@VsoObject
public class CsEndpointMetadata implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;
   protected String name;
   protected String displayName;
   // Both flags are primitives and read as false when absent from the payload.
   protected boolean multiEndpoint;
   protected boolean configured;
   
   /**
    * API required no-args constructor.
    */
   @VsoConstructor
   public CsEndpointMetadata() {
      // JAXB and the plugin SDK both need this no-args constructor.
      super();
   }
   
   /**
    * @return the name
    */
   @VsoMethod
   public String getName()
   {
      return name;
   }
   
   /**
    * @param name the name to set
    */
   @VsoMethod
   public void setName(String name)
   {
      this.name = name;
   }
   
   /**
    * @return the displayName
    */
   @VsoMethod
   public String getDisplayName()
   {
      return displayName;
   }
   
   /**
    * @param displayName the displayName to set
    */
   @VsoMethod
   public void setDisplayName(String displayName)
   {
      this.displayName = displayName;
   }
   
   /**
    * @return whether supports multiple endpoints or not
    */
   @VsoMethod
   public boolean isMultiEndpoint()
   {
      return multiEndpoint;
   }
   
   /**
    * @param multiEndpoint whether supports multiple endpoints or not
    */
   @VsoMethod
   public void setMultiEndpoint(boolean multiEndpoint)
   {
      this.multiEndpoint = multiEndpoint;
   }
   
   /**
    * @return whether there is at least one configured endpoint of this type
    */
   @VsoMethod
   public boolean isConfigured()
   {
      // Returns the stored flag only. It is not recomputed here from existing endpoints.
      return configured;
   }
   
   /**
    * @param configured whether there is at least one configured endpoint of this type
    */
   @VsoMethod
   public void setConfigured(boolean configured)
   {
      this.configured = configured;
   }
}
