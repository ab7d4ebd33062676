/*
 * Serializable data carrier for one policy as exchanged with the policy REST service. JAXB maps it
 * to a "policyDefinition" root element by reading the fields directly. The accessors read and
 * write the fields with no checks or defaults, so every field stays null until it is set.
 */
package com.vmware.vcac.policy.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read the protected fields rather than the accessors, and propOrder fixes
 * the XML element order to id, hrid, tenantId, description, properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyDefinition", propOrder = {
    "id",
    "hrid",
    "tenantId",
    "description",
    "properties"
})
@XmlRootElement(name = "policyDefinition")
public class PolicyDefinition implements Serializable, Serviceable{

   // Fixed version for Java serialization; changing the fields without changing this can break
   // reading older serialized instances.
   private static final long serialVersionUID = 1L;
   
   protected String id;
   protected String hrid;
   protected String tenantId;
   protected String description;
   // Free-form policy settings held as a LiteralMap; no default, so null until set.
   protected LiteralMap properties;
   
   public String getId() {
      return id;
   }
   public void setId(String value) {
      this.id = value;
   }
   public String getHrid() {
      return hrid;
   }
   public void setHrid(String value) {
      this.hrid = value;
   }
   public String getTenantId() {
      return tenantId;
   }
   public void setTenantId(String value) {
      this.tenantId = value;
   }
   public String getDescription() {
      return description;
   }
   public void setDescription(String value) {
      this.description = value;
   }
   public LiteralMap getProperties() {
      return properties;
   }
   public void setProperties(LiteralMap value) {
      this.properties = value;
   }
}
