package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Abstract base class representing a monetary value. Supports equality, but not addition or
 * subtraction. Direct instantiations of a money value are unsupported; use one of the concrete
 * subclasses.
 * 
 */
@XmlType(name = "monetaryValue")
@XmlAccessorType(XmlAccessType.NONE)
@XmlSeeAlso({
    Money.class,
    MoneyRange.class
})
@JsonIgnoreProperties({"typeId", "list"})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(value = {
        @JsonSubTypes.Type(value = Money.class, name = "money"),
        @JsonSubTypes.Type(value = MoneyRange.class, name = "moneyRange") })
@com.fasterxml.jackson.annotation.JsonIgnoreProperties({"typeId", "list"})
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonSubTypes(value = {
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = Money.class, name = "money"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MoneyRange.class, name = "moneyRange") })
@VsoObject
public abstract class MonetaryValue extends Literal {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    protected String currencyCode;

    protected MonetaryValue() {
        super();
    }

    // The currency code is not checked and may be null.
    protected MonetaryValue(String currencyCode) {
        super();

        this.currencyCode = currencyCode;
    }

    @VsoMethod
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public final boolean isList() {
        return false;
    }

    /**
     * Multiply this monetary value by a number
     * 
     * @param factor the factor
     * @return this value's product
     */
    public abstract MonetaryValue multiply(Number factor);

    /**
     * @return whether the amount has no upper bound
     */
    public abstract boolean isInfinite();

    // Orders by currency code first and by amount only within the same currency.
    @Override
    public int compareTo(final Literal other) {
        if (other == null) {
            throw new IllegalArgumentException();
        }

        // Any non-monetary literal throws rather than being ordered.
        if (!(other instanceof MonetaryValue)) {
            throw new UnsupportedOperationException(
                    "Monetary values can only be compared to other monetary values");
        }

        MonetaryValue otherValue = (MonetaryValue) other;

        int result = compareCurrencyCodes(otherValue);

        // With currencies "USD" and "EUR", "EUR" sorts first, so EUR 100 is LESS than USD 5
        // whatever the amounts.
        if (result == 0) {
            result = compareAmountTo(otherValue);
        }

        return result;
    }

    protected int compareCurrencyCodes(MonetaryValue other) {
        Assert.notNull(other, "Other was null");

        String otherCurrencyCode = other.getCurrencyCode();

        // A null currency sorts before any code, and two nulls are equal.
        if (currencyCode == null) {
            return otherCurrencyCode == null ? EQUAL : LESS;
        }
        if (otherCurrencyCode == null) {
            return GREATER;
        }

        // String.compareTo is case-sensitive and may return any negative or positive number, not
        // just LESS or GREATER.
        return currencyCode.compareTo(otherCurrencyCode);
    }

    /**
     * Compares the value amounts of two monetary values. Assumes that other is non-null.
     * 
     * @param other the monetary value
     * @return this value's amount's partial order compared to the other
     */
    protected abstract int compareAmountTo(MonetaryValue other);
}
