/*
 * Places a complete Field definition inline as one entry of a field list, in contrast to a
 * reference insinuation, which names a field by its path. handle dispatches to the handler
 * overload for this type, and equality and hashing rest only on the embedded definition.
 */
package com.vmware.vcac.platform.content.schema.definitions;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for embeddedFieldInsinuation complex type.
 */
@XmlType(name = "embeddedFieldInsinuation")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class EmbeddedFieldInsinuation extends FieldInsinuation {

   /**
    * This constructor leaves the definition null even though the XML binding marks it as required,
    * so a value should be set before the object is marshalled.
    */
   @VsoConstructor
   public EmbeddedFieldInsinuation() {}

   @VsoConstructor
   public EmbeddedFieldInsinuation(Field definition) {
      this.definition = definition;
   }

   @XmlElement(name = "definition", required = true)
   protected Field definition;

   /**
    * Gets the value of the definition property.
    *
    */
   @VsoMethod
   public Field getDefinition() {
      return definition;
   }

   /**
    * Sets the value of the definition property.
    *
    */
   @VsoMethod
   public void setDefinition(Field value) {
      this.definition = value;
   }

   @Override
   public <Result> Result handle(FieldInsinuationHandler<Result> handler) {
      // Double dispatch: the handler picks its behaviour through the overload of handled that
      // takes this type and returns its result unchanged.
      return handler.handled(this);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // With a null definition the hash is 31 * 1 + 0 = 31.
      result = prime * result + ((definition == null) ? 0 : definition.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // Because this is an instanceof test, a subclass instance holding an equal definition also
      // compares equal.
      if (!(obj instanceof EmbeddedFieldInsinuation)) {
         return false;
      }
      EmbeddedFieldInsinuation other = (EmbeddedFieldInsinuation) obj;
      return ObjectUtil.equalObjects(definition, other.getDefinition());
   }

   @Override
   public String toString() {
      return "EmbeddedFieldInsinuation[definition=" + definition + "]";
   }

   /**
    * Unlike equals, this delegates to the definition's own equalsForAttributes; a null argument
    * gives false, and a null definition matches only another null definition.
    */
   public boolean equalsForAttributes(EmbeddedFieldInsinuation obj) {
      if (obj == null) {
         return false;
      } else if (obj == this) {
         return true;
      } else if (definition == null) {
         return obj.definition == null;
      }
      return this.definition.equalsForAttributes(obj.definition);
   }

}
