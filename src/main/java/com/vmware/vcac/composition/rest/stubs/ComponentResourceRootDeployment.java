/*
 * Holds four identifier strings (provider_id, provider_binding_id, dep_id and dep_name) that JAXB
 * reads and writes as XML attributes. The getters and setters only pass the values through, with
 * no checks or conversion.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the annotated fields directly, so adding logic to a getter or
 * setter does not change what is written or read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentResourceRootDeployment")
public class ComponentResourceRootDeployment implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;
   
   /**
    * The required flag only marks the attribute as mandatory in the XML schema; nothing in this
    * class rejects a null value.
    */
   @XmlAttribute(name = "provider_id", required = true)
   protected String providerId;
   @XmlAttribute(name = "provider_binding_id", required = true)
   protected String providerBindingId;
   @XmlAttribute(name = "dep_id", required = true)
   protected String depId;
   @XmlAttribute(name = "dep_name", required = true)
   protected String depName;

   public String getProviderId() {
       return providerId;
   }

   public void setProviderId(String value) {
       this.providerId = value;
   }

   public String getProviderBindingId() {
       return providerBindingId;
   }

   public void setProviderBindingId(String value) {
       this.providerBindingId = value;
   }

   public String getDepId() {
      return depId;
   }

   public void setDepId(String value) {
      this.depId = value;
   }

   public String getDepName() {
      return depName;
   }

   public void setDepName(String value) {
      this.depName = value;
   }

 
}
