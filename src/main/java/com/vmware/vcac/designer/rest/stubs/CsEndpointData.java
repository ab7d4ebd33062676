package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carries a named set of values under a namespace. JAXB binds the fields in the order namespace,
 * name, description, values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csEndpointData", propOrder = {
      "namespace",
      "name",
      "description",
      "values"
})
@XmlRootElement(name = "CsEndpointData")
@VsoObject
public class CsEndpointData implements Serializable, Serviceable {
   private static final long serialVersionUID = 1L;
   protected String namespace;
   protected String name;
   protected String description;
   // values is null, not an empty map, until setValues is called.
   protected LiteralMap values;

   /**
    * API required no-args constructor.
    */
   @VsoConstructor
   public CsEndpointData() {
      // JAXB and the plugin SDK both need this no-args constructor.
      super();
   }

   /**
    * Get the namespace of the resource category
    * 
    * @return the namespace
    */
   @VsoMethod
   public String getNamespace() {
      return namespace;
   }

   /**
    * Set the namespace of the resource category
    * 
    * @param namespace the namespace to set
    */
   @VsoMethod
   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   /**
    * Get the name of the resource category
    * 
    * @return the name
    */
   @VsoMethod
   public String getName() {
      return name;
   }

   /**
    * Set the name of the resource category
    * 
    * @param name the name to set
    */
   @VsoMethod
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Get the description of the resource category
    * 
    * @return the description
    */
   @VsoMethod
   public String getDescription() {
      return description;
   }

   /**
    * Set the description of the resource category
    * 
    * @param description the description to set
    */
   @VsoMethod
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Get the set of data values for the resource category
    * 
    * @return the values
    */
   @VsoMethod
   public LiteralMap getValues() {
      // Returns the stored map itself, so changes made by the caller alter this object.
      return values;
   }

   /**
    * Set the set of data values for the resource category
    * 
    * @param values the values to set
    */
   @VsoMethod
   public void setValues(LiteralMap values) {
      // Stores the map by reference without copying it. Null is accepted.
      this.values = values;
   }

}
