/*
 * A bean holding a profile id, a default value name and a list of permissible value names, mapped
 * to XML by JAXB through its fields and to JSON by Jackson. The list getter creates the list
 * lazily and returns the live instance, so callers may add to it directly. hashCode covers only
 * the default name and the list, while equals also compares the id.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.StringUtils;

/**
 * JaxBean for component config
 *
 */

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compositeBlueprintComponentProfile", propOrder = {
   "id",
   "defaultValueName",
   "permissibleValueNames"
})
public class CompositeBlueprintComponentProfile implements Serializable {
   private static final long serialVersionUID = 1L; 

   @XmlElement(name="id")
   private String id;

   @XmlElement(name="defaultValueName")
   private String defaultValueName;

   // Both the newer and the older Jackson annotations are present, so either library uses the same
   // JSON name for the list.
   @XmlElement(name="permissibleValueNames")
   @JsonProperty("permissibleValueNames")
   @org.codehaus.jackson.annotate.JsonProperty("permissibleValueNames")
   private List<String> permissibleValueNames;


   /**
    * @return the id
    */
   public String getId() {
      return id;
   }

   /**
    * @param id the id to set
    */
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Constructor
    */
   public CompositeBlueprintComponentProfile() {
      // The no-arg constructor starts with an empty list and an empty default name rather than
      // nulls.
      permissibleValueNames = new LinkedList<String>();
      defaultValueName = "";
   }

   /**
    * Constructor
    */
   public CompositeBlueprintComponentProfile(String id, String defaultValueId, List<String> permissibleValueNames) {
      this.id = id;
      // The defaultValueId argument is stored as the default value name.
      this.defaultValueName = defaultValueId;
      // The list is stored as given; if it is null, the getter later replaces it with an empty
      // list.
      this.permissibleValueNames = permissibleValueNames;
   }

   /**
    * Get method.
    * @return the defaultValueName
    */
   public String getDefaultValueName() {
      return defaultValueName;
   }

   /**
    * Set method
    * @param defaultValueName the defaultValueName to set
    */
   public void setDefaultValueName(String defaultValueName) {
      this.defaultValueName = defaultValueName;
   }

   /**
    * Get method.
    * @return the permissibleValueNames
    */
   public List<String> getPermissibleValueNames() {
      // Lazy creation keeps callers from ever receiving null, for example after
      // setPermissibleValueNames(null).
      if(permissibleValueNames == null) {
         permissibleValueNames = new LinkedList<String>();
      }
      return permissibleValueNames;
   }

   /**
    * Set method
    * @param permissibleValueNames the permissibleValueNames to set
    */
   public void setPermissibleValueNames(List<String> permissibleValueNames) {
      this.permissibleValueNames = permissibleValueNames;
   }

   @Override
   public int hashCode() {
      // The id is left out of the hash, so two profiles that differ only by id get the same hash.
      return Objects.hash(defaultValueName, permissibleValueNames);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Comparing exact classes means an instance of a subclass never equals an instance of this
      // class.
      if (getClass() != obj.getClass()) {
         return false;
      }
      CompositeBlueprintComponentProfile other = (CompositeBlueprintComponentProfile) obj;
      // StringUtils.equals treats two null strings as equal, and the lists are compared with
      // ObjectUtil.equivalentCollections rather than List.equals.
      return 
         StringUtils.equals(id, other.id) &&
         StringUtils.equals(defaultValueName, other.defaultValueName) &&
         ObjectUtil.equivalentCollections(permissibleValueNames, other.permissibleValueNames);
   }

}
