package com.vmware.vcac.platform.content.schema.definitions;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * <p>Java class for fieldList complex type.
 */
@XmlRootElement
@XmlType(name = "fieldList")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class FieldList {
   /**
    * Starts with an empty mutable list so that getFields().add(...) works straight after
    * construction.
    */
   @VsoConstructor
   public FieldList() {
      fields = new ArrayList<FieldInsinuation>();
   }

   /**
    * Stores the caller's list itself, so later changes to it show here. A null list is accepted,
    * and isEmpty and size treat it as empty.
    */
   @VsoConstructor
   public FieldList(List<FieldInsinuation> fields) {
      this.fields = fields;
   }

   /**
    * Marked transient so this derived flag is not mapped as a property of its own.
    */
   @XmlTransient
   public boolean isEmpty() {
      return this.fields == null || this.fields.isEmpty();
   }

   public int size() {
      return this.fields == null ? 0 : this.fields.size();
   }

   /**
    * Has no annotation here; with access type NONE it is mapped only through the annotated
    * getFields.
    */
   protected List<FieldInsinuation> fields;

   /**
    * Gets the value of the fields property.
    *
    * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
    * modification you make to the returned list will be present inside
    * the JAXB object.
    *
    * <p>For example, to add a new item, do as follows:
    *
    * <pre>
    * getFields().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list {@link FieldInsinuation }
    *
    *
    */
   @XmlElement(name = "fields", type = FieldInsinuation.class)
   @JsonProperty("fields")
   @com.fasterxml.jackson.annotation.JsonProperty("fields")
   @VsoMethod
   public List<FieldInsinuation> getFields() {
      return this.fields;
   }

   @VsoMethod
   public void setFields(List<FieldInsinuation> fields) {
      this.fields = fields;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Hashes only the list, with null hashing to 0, matching equals, which compares only the
      // list.
      result = prime * result + ((fields == null) ? 0 : fields.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof FieldList)) {
         return false;
      }
      FieldList other = (FieldList) obj;
      return ObjectUtil.equalObjects(this.fields, other.getFields());
   }

   @Override
   public String toString() {
      return "FieldList[" + fields + "]";
   }

}
