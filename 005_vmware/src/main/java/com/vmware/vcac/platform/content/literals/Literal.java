/*
 * Abstract base for typed data values that JAXB and both the codehaus and fasterxml Jackson
 * libraries read and write; the Jackson annotations write a "type" property naming the subtype, so
 * a field declared as Literal is read back as the right concrete class. Subclasses supply the type
 * id, list flag, value, visitor dispatch, equality, hash and text form. The static helpers give
 * subclasses one numeric ordering: compareNumbers chooses a double or a long comparison and, in
 * the long case, returns the LESS, EQUAL or GREATER constants.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Abstract base class for data values. Provides an indicator of the type, plus methods for equality
 * and comparisons.
 * 
 */
@XmlRootElement(name="literal")
@XmlType(name="literal")
@XmlSeeAlso({
    // JAXB only binds the subclasses named here when a context is built from Literal, so a new
    // subclass must be added to this list as well as to both JsonSubTypes lists below.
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
@JsonSubTypes(value = {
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
        @JsonSubTypes.Type(value = MultipleLiteral.class, name = "multiple") })
@com.fasterxml.jackson.annotation.JsonSubTypes(value = {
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
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MultipleLiteral.class, name = "multiple") })
@VsoObject
public abstract class Literal implements Comparable<Literal>, Serializable {
    private static final long serialVersionUID = 1L;

    // Fixed results of compareLongs, also returned by MonetaryValue.compareCurrencyCodes, so
    // callers may test for exact values and not just the sign.
    public static final int EQUAL = 0;
    public static final int LESS = -1;
    public static final int GREATER = 1;

    @VsoConstructor
    public Literal() {
        // No-op
    }

    // Each subclass returns a constant, for example INTEGER for IntegerLiteral and
    // ENTITY_REFERENCE for EntityReference.
    @VsoMethod
    public abstract DataTypeId getTypeId();

    /**
     * Returns {@code true} if data is a list
     * 
     * @return a boolean
     */
    public abstract boolean isList();

    // Subclasses narrow the return type: IntegerLiteral returns a Long, and EntityReference
    // returns itself.
    @VsoMethod
    public abstract Object getValue();

    // Each subclass implements this as visitor.visit(this), so the overload for its own class is
    // chosen at compile time.
    public abstract <T> T accept(LiteralVisitor<T> visitor);

    // Kept abstract so every subclass defines its own equality; EntityReference, for instance,
    // compares id, classId and componentId but not label.
    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    /**
     * Compare two {@link Number} instances. Compares as doubles if either is a decimal, otherwise as
     * longs.
     * 
     * @param thisValue the first number
     * @param otherValue the second number
     * @return {@link #LESS}, {@link #EQUAL} or {@link #GREATER} for longs, the sign of the
     *         comparison for decimals
     */
    protected static int compareNumbers(Number thisValue, Number otherValue) {
        // Both arguments must be non-null; a null fails here with IllegalArgumentException rather
        // than later inside doubleValue or longValue.
        if (thisValue == null || otherValue == null) {
            throw new IllegalArgumentException();
        }

        // Only Double and Float count as decimal, and either one is enough: Integer 3 against
        // Double 2.5 compares 3.0 with 2.5 and gives a positive result, while any other Number
        // pair goes through longValue.
        if (isDecimal(thisValue) || isDecimal(otherValue)) {
            return compareDoubles(thisValue.doubleValue(), otherValue.doubleValue());
        } else {
            return compareLongs(thisValue.longValue(), otherValue.longValue());
        }
    }

    protected static boolean isDecimal(Number value) {
        return value instanceof Double || value instanceof Float;
    }

    // Double.compare orders NaN above every other value and -0.0 below 0.0; its result carries
    // only a sign.
    protected static int compareDoubles(double thisValue, double otherValue) {
        return Double.compare(thisValue, otherValue);
    }

    // Explicit comparisons instead of subtraction, which could overflow: Long.MIN_VALUE minus 1
    // wraps to a positive value and would give the wrong sign.
    protected static int compareLongs(long thisValue, long otherValue) {
        if (thisValue == otherValue) {
            return EQUAL;
        }
        return thisValue > otherValue ? GREATER : LESS;
    }

    // Flips the direction of a comparison result, so GREATER becomes LESS and EQUAL stays 0.
    protected static int reverseComparisonResult(int result) {
        return (-1 * result);
    }
}
