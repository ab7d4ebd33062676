/*
 * Represents a structured literal: a LiteralMap of named child literals, tagged with the component
 * type, component, class and type filter that identify its object definition. The constructors
 * either take those four identifiers directly or copy them from an ObjectDefinitionReference. The
 * Map-taking forms chain to a constructor that stores an empty LiteralMap, then copy the entries
 * in. Equality and hashing combine the definition attributes, through
 * ObjectDefinitionReferenceUtil, with the values map, while ordering through compareTo is not
 * supported.
 */
package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.ObjectDefinitionReference;
import com.vmware.vcac.platform.content.schema.ObjectDefinitionReferenceUtil;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, writing the four identifiers as XML attributes and the values
 * map as a required child element.
 */
@XmlType(name = "complexLiteral")
@XmlAccessorType(XmlAccessType.FIELD)
public final class ComplexLiteral extends Literal implements ObjectDefinitionReference {
   private static final long serialVersionUID = 1L;

   @XmlAttribute(required = false)
   protected String componentTypeId;

   @XmlAttribute(required = false)
   protected String componentId;
  
   @XmlAttribute(required = true)
   protected String classId;

   @XmlAttribute(required = false)
   protected String typeFilter;

   @XmlElement(required = true)
   @JsonProperty("values")
   @org.codehaus.jackson.annotate.JsonProperty("values")
   protected LiteralMap values;

   /**
    * No-argument constructor for JAXB and Jackson, which fill the fields afterwards; it skips the
    * classId and values checks done by the public constructors.
    */
   protected ComplexLiteral() { }

   /**
    * The given LiteralMap is stored as-is, not copied, so later changes the caller makes to it
    * show up in this literal.
    */
   public ComplexLiteral(String componentTypeId, String componentId, String classId, String typeFilter,
         LiteralMap values) {
      Assert.hasText(classId, "Class id was null or empty");
      Assert.notNull(values, "Values is null");

      this.componentTypeId = componentTypeId;
      this.componentId = componentId;
      this.classId = classId;
      this.typeFilter = typeFilter;
      this.values = values;
   }

   public ComplexLiteral(String componentTypeId, String componentId, String classId, String typeFilter,
         Map<String, Literal> values) {
      // Chaining first stores a fresh empty LiteralMap, so the caller's entries are copied in and
      // the caller's Map object itself is never kept.
      this(componentTypeId, componentId, classId, typeFilter);
      this.values.putAll(values);
   }

   public ComplexLiteral(String componentTypeId, String componentId, String classId, String typeFilter) {
      this(componentTypeId, componentId, classId, typeFilter, new LiteralMap());
   }

   /**
    * The four identifiers are read once from the definition, so later changes to the definition
    * object do not reach this literal; only the definition itself is asserted non-null here.
    */
   public ComplexLiteral(ObjectDefinitionReference definition, LiteralMap values) {
      Assert.notNull(definition, "Definition was null");

      this.componentTypeId = definition.getComponentTypeId();
      this.componentId = definition.getComponentId();
      this.classId     = definition.getClassId();
      this.typeFilter         = definition.getTypeFilter();
      this.values             = values;
   }

   public ComplexLiteral(ObjectDefinitionReference definition) {
      this(definition, new LiteralMap());
   }

   public ComplexLiteral(ObjectDefinitionReference definition, Map<String, Literal> values) {
      this(definition);
      this.values.putAll(values);
   }

   /**
    * Fixed at COMPLEX; Literal's JsonIgnoreProperties keeps this derived value out of JSON.
    */
   public final DataTypeId getTypeId() {
      return DataTypeId.COMPLEX;
   }

   public String getComponentTypeId() {
      return componentTypeId;
   }
   
   /**
    * True unless StringUtil.isBlank reports the id as blank, so callers can tell an absent
    * component type from a set one.
    */
   public boolean hasComponentTypeId() {
      return !(StringUtil.isBlank(componentTypeId));
   }

   public String getComponentId() {
      return componentId;
   }

   public boolean hasComponentId() {
      return !StringUtil.isBlank(componentId);
   }

   public String getClassId() {
      return classId;
   }

   public String getTypeFilter() {
      return typeFilter;
   }
   
   public boolean hasTypeFilter() {
      return !(StringUtil.isBlank(typeFilter));
   }

   @Override
   public final boolean isList() {
      return false;
   }

   /**
    * Returns the live map, so puts through it change this literal's equals and hashCode results; a
    * ComplexLiteral kept in a hash-based collection should not be edited this way.
    */
   public LiteralMap getValue() {
      return values;
   }

   /**
    * Double dispatch: inside this class the visitor's overload taking a ComplexLiteral is the one
    * selected.
    */
   public <T> T accept(LiteralVisitor<T> visitor) {
      return visitor.visit(this);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // With attribute hash h and values hash v, the result is 31 * (31 + h) + v; a null values
      // map, possible after the no-argument constructor, counts as 0.
      result = prime * result + ObjectDefinitionReferenceUtil.hashCodeForAttributes(this);
      result = prime * result + ((values == null) ? 0 : values.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ComplexLiteral)) {
         return false;
      }
      ComplexLiteral other = (ComplexLiteral) obj;
      // Two complex literals are equal only when all definition attributes match and
      // ObjectUtil.equalObjects finds the values maps equal.
      return    ObjectDefinitionReferenceUtil.equalsForAttributes(this, other)
            && ObjectUtil.equalObjects(this.values, other.values);
   }

   @Override
   public String toString() {
      return "ComplexLiteral" +
          "[componentTypeId=" + componentTypeId +
          ", componentId="    + componentId    +
          ", classId="        + classId        +
          ", typeFilter="     + typeFilter     +
          ", values="         + values         + "]";
   }

   /**
    * Complex literals have no ordering, so sorting a collection that contains one throws
    * UnsupportedOperationException.
    */
   public int compareTo(Literal o) {
       throw new UnsupportedOperationException();
   }
}
