/*
 * Abstract base of all literal values, carrying the JAXB and Jackson setup that maps each concrete
 * subtype to and from XML and JSON. Subclasses supply the type id, list flag, raw value, visitor
 * dispatch, equality, hashing and text form, while the static helpers give them a shared way to
 * compare numbers. Static @JsonCreator factories let Jackson turn bare JSON scalars into integer,
 * string, boolean or decimal literals. Both the org.codehaus and the com.fasterxml Jackson
 * annotations are present, so either Jackson line reads and writes the same format.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Root element and type registration for JAXB; XmlSeeAlso brings the listed subclasses into the
 * JAXB context so each can appear wherever a Literal is declared.
 */
@XmlRootElement(name = "literal")
@XmlType(name = "literal")
@XmlSeeAlso({
   BooleanLiteral.class,
   IntegerLiteral.class,
   DecimalLiteral.class,
   StringLiteral.class,
   SecureStringLiteral.class,
   DateTimeLiteral.class,
   MonetaryValue.class,
   Money.class,
   MoneyRange.class,
   MoneyRate.class,
   MoneyTimeRate.class,
   TimeSpan.class,
   EntityReference.class,
   ComplexLiteral.class,
   MultipleLiteral.class
})
@XmlAccessorType(XmlAccessType.NONE)
@JsonIgnoreProperties({"typeId", "list"})
@com.fasterxml.jackson.annotation.JsonIgnoreProperties({"typeId", "list"})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
   // In JSON each literal object carries a "type" property whose name picks the subclass, so
   // {"type":"complex", ...} reads back as a ComplexLiteral; JSON written under a name that is
   // later changed would no longer resolve.
   @JsonSubTypes.Type(value = BooleanLiteral.class, name = "boolean"),
   @JsonSubTypes.Type(value = DecimalLiteral.class, name = "decimal"),
   @JsonSubTypes.Type(value = IntegerLiteral.class, name = "integer"),
   @JsonSubTypes.Type(value = StringLiteral.class, name = "string"),
   @JsonSubTypes.Type(value = SecureStringLiteral.class, name = "secureString"),
   @JsonSubTypes.Type(value = DateTimeLiteral.class, name = "dateTime"),
   @JsonSubTypes.Type(value = Money.class, name = "money"),
   @JsonSubTypes.Type(value = MoneyRange.class, name = "moneyRange"),
   @JsonSubTypes.Type(value = MoneyTimeRate.class, name = "moneyTimeRate"),
   @JsonSubTypes.Type(value = TimeSpan.class, name = "timeSpan"),
   @JsonSubTypes.Type(value = EntityReference.class, name = "entityRef"),
   @JsonSubTypes.Type(value = EntityReferenceEx.class, name = "entityRefEx"),
   @JsonSubTypes.Type(value = ComplexLiteral.class, name = "complex"),
   @JsonSubTypes.Type(value = MultipleLiteral.class, name = "multiple")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
  // Same name table for the com.fasterxml annotations; if it drifts from the codehaus list above,
  // the two Jackson lines would read the same JSON into different types.
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = BooleanLiteral.class, name = "boolean"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DecimalLiteral.class, name = "decimal"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = IntegerLiteral.class, name = "integer"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = StringLiteral.class, name = "string"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = SecureStringLiteral.class, name = "secureString"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DateTimeLiteral.class, name = "dateTime"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = Money.class, name = "money"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MoneyRange.class, name = "moneyRange"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MoneyTimeRate.class, name = "moneyTimeRate"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = TimeSpan.class, name = "timeSpan"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EntityReference.class, name = "entityRef"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EntityReferenceEx.class, name = "entityRefEx"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ComplexLiteral.class, name = "complex"),
  @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MultipleLiteral.class, name = "multiple")
})
public abstract class Literal implements Comparable<Literal>, Serializable {
   private static final long serialVersionUID = 1L;

   // Results returned by compareLongs; compareDoubles passes on Double.compare's result instead,
   // which is guaranteed only by its sign.
   public static final int EQUAL = 0;
   public static final int LESS = -1;
   public static final int GREATER = 1;

   // These are read-only views derived from the subtype or its fields, which is why the
   // class-level JsonIgnoreProperties leaves typeId and list out of JSON.
   public abstract DataTypeId getTypeId();
   public abstract boolean isList();
   public abstract Object getValue();
   // Each subclass implements this as visitor.visit(this), so the visitor overload for its own
   // class runs.
   public abstract <T> T accept(LiteralVisitor<T> visitor);
   // Declared abstract so every subclass must define its own equality, hashing and text form
   // instead of inheriting Object's identity-based versions.
   @Override public abstract boolean equals(Object obj);

   // Returns false whenever either side's value is null, so two literals that both hold null are
   // not safe-equal even if equals would call them equal; only when both values are present does
   // it defer to equals.
   public boolean safeEquals(Literal obj) {
      if (this.getValue() == null || obj == null || obj.getValue() == null) {
         return false;
      } else {
         return  equals(obj);
      }
   }

   @Override public abstract int hashCode();
   @Override public abstract String toString();

   // Chooses the comparison by runtime type: if either number is a Double or Float, both are
   // widened to double, otherwise both go through longValue. For example, Integer 3 against Double
   // 2.5 compares 3.0 with 2.5 and gives a positive result, while Long 3 against Integer 3 gives
   // EQUAL.
   protected static int compareNumbers(Number thisValue, Number otherValue)  {
       // Null on either side is rejected rather than sorted to one end.
       if (thisValue == null || otherValue == null) {
           throw new IllegalArgumentException();
       }

       return isDecimal(thisValue) || isDecimal(otherValue) ? compareDoubles(thisValue.doubleValue(), otherValue.doubleValue()) : compareLongs(thisValue.longValue(), otherValue.longValue());
   }

   // Only Double and Float count as decimal; every other Number subclass is compared through
   // longValue.
   protected static boolean isDecimal(Number value) {
       return value instanceof Double || value instanceof Float;
   }

   protected static int compareDoubles(double thisValue, double otherValue) {
       // Double.compare orders NaN above every other value and -0.0 below 0.0, unlike the
       // primitive comparison operators.
       return Double.compare(thisValue, otherValue);
   }

   // Explicit branches avoid the overflow that subtracting two longs could cause.
   protected static int compareLongs(long thisValue, long otherValue) {
       if (thisValue == otherValue) {
           return EQUAL;
       } else {
           return thisValue > otherValue ? GREATER : LESS;
       }
   }

   // Flips the sign, so GREATER (1) becomes LESS (-1) and EQUAL stays 0.
   protected static int reverseComparisonResult(int result) {
       return result * -1;
   }
   // Jackson uses this factory when a Literal is read from a bare JSON integer, so 5 becomes an
   // IntegerLiteral without any "type" property.
   @JsonCreator
   @com.fasterxml.jackson.annotation.JsonCreator

   public static Literal fromInt(long lVal) {
     return new IntegerLiteral(lVal);
   }

   // Used for a bare JSON string, producing a StringLiteral.
   @JsonCreator
   @com.fasterxml.jackson.annotation.JsonCreator

   public static Literal fromString(String sVal) {
      return new StringLiteral(sVal);
   }

   // Returns the shared BooleanLiteral constants rather than new objects, so every true literal
   // read this way is the same instance.
   @JsonCreator
   @com.fasterxml.jackson.annotation.JsonCreator

   public static Literal fromBoolean(boolean bVal) {
      return bVal ? BooleanLiteral.TRUE : BooleanLiteral.FALSE;
   }

   // Used for a bare JSON floating-point number, producing a DecimalLiteral.
   @JsonCreator
   @com.fasterxml.jackson.annotation.JsonCreator

   public static Literal fromDecimal(double dVal) {
      return new DecimalLiteral(dVal);
   }


}
