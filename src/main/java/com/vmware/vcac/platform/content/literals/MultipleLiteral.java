/*
 * Holds a list of literals of one element type, written as an elementTypeId attribute and repeated
 * item elements in XML, or as elementTypeId and items in JSON. The public constructors store an
 * unmodifiable list, and getValue and isEmpty also cope with a null list left by the no-argument
 * constructor. Equality and hashing both ignore item order, comparing the element type and how
 * often each item occurs.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.GwtCollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlRootElement(name = "multipleLiteral")
@XmlType(name = "multipleLiteral")
@XmlAccessorType(XmlAccessType.FIELD)
public class MultipleLiteral extends Literal {
   private static final long serialVersionUID = 1L;

   @XmlAttribute(name = "elementTypeId",  required = true)
   @JsonProperty("elementTypeId")
   @com.fasterxml.jackson.annotation.JsonProperty("elementTypeId")
   protected DataTypeId typeId;

   @XmlElement(name = "item", type = Literal.class)
   @JsonProperty("items")
   @com.fasterxml.jackson.annotation.JsonProperty("items")
   protected List<Literal> value;

   /**
    * For JAXB and Jackson; value stays null until items are read.
    */
   protected MultipleLiteral() { }

   public MultipleLiteral(List<? extends Literal> value, DataTypeId dataTypeId) {
      Assert.notNull(dataTypeId, "Data type id was null");
      Assert.notNull(value, "Value was null");
      this.typeId = dataTypeId;
      // Copying first keeps later changes to the caller's list out of this literal, and the
      // wrapper makes the stored list read-only.
      this.value = Collections.unmodifiableList(new ArrayList<Literal>(value));
   }

   public MultipleLiteral(DataTypeId dataTypeId) {
      Assert.notNull(dataTypeId, "Data type id was null");
      this.typeId = dataTypeId;
      this.value = Collections.<Literal>emptyList();
   }

   public boolean isEmpty() {
      return GwtCollectionUtil.isNullOrEmpty(value);
   }


   @Override
   public List<Literal> getValue() {
      // A null list, possible after deserialization without items, is presented as an empty list
      // so callers can iterate without checks.
      if (this.value == null) {
         return Collections.<Literal>emptyList();
      }
      return this.value;
   }



   @Override
   public DataTypeId getTypeId() {
      return typeId;
   }

   @Override
   public final boolean isList() {
      return true;
   }

   @Override
   public <T> T accept(LiteralVisitor<T> visitor) {
      return visitor.visit(this);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Item hashes are summed rather than combined in sequence, so [a, b] and [b, a] hash alike,
      // matching the order-independent equals. With type hash t and items hashing 5 and 7, the
      // result is (31 + t + 12) * 31 + 2.
      result = prime * result + getTypeId().hashCode();
      for (Literal item : getValue()) {
         result += (item == null) ? 0 : item.hashCode();
      }
      result = result * prime + getValue().size();
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      // A null argument is never equal to a list literal.
      if (obj == null) {
         return false;
      }

      if (!(obj instanceof MultipleLiteral)) {
         return false;
      }

      MultipleLiteral other = (MultipleLiteral) obj;

      DataTypeId ownTypeId     = getTypeId();
      List<Literal> ownValue = getValue();
      DataTypeId otherTypeId     = other.getTypeId();
      List<Literal> otherValue = other.getValue();
      if(!ownTypeId.equals(otherTypeId)) {
         return false;
      }
      // Equal sizes plus matching counts for every own item prove both lists hold the same items,
      // since the other list has no room for an extra one; each count scans a whole list, so the
      // loop grows with the square of the size.
      if(ownValue.size() != otherValue.size()) {
         return false;
      }

      /**
       * compare values should be order in-dependent
       */

      for (Literal item : ownValue) {
         // Each item must occur equally often in both lists, so [a, a, b] does not equal [a, b, b].
         if (Collections.frequency(ownValue, item) != Collections.frequency(otherValue, item)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Lists have no ordering, so compareTo throws UnsupportedOperationException.
    */
   public int compareTo(Literal o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      // The text shows only the items, not the element type.
      return "MultipleLiteral[" + getValue() + "]";
   }
}
