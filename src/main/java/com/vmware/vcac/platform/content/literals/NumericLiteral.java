/*
 * Abstract base of numeric literals. compareTo accepts only other numeric literals and compares
 * their values through compareNumbers. hashCode and equals combine the type id with the value, and
 * toString prints the value.
 */
package com.vmware.vcac.platform.content.literals;

import javax.xml.bind.annotation.XmlType;

/**
 * Base of the number literals. Numbers compare by value across integer and decimal literals (see
 * {@link Literal#compareNumbers(Number, Number)}); equality also needs the same type.
 */
@XmlType(name = "numericLiteral")
public abstract class NumericLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    protected NumericLiteral() {
        super();
    }

    @Override
    public abstract Number getValue();

    @Override
    public final boolean isList() {
        return false;
    }

    @Override
    public int compareTo(Literal other) {
        // A null operand is rejected outright rather than treated as smaller.
        if (other == null) {
            throw new IllegalArgumentException();
        }
        // Comparing a number with a non-numeric literal, such as a string, throws instead of
        // returning an order.
        if (!(other instanceof NumericLiteral)) {
            throw new UnsupportedOperationException("Numeric values can only be compared to other numeric values");
        }
        return compareNumbers(getValue(), ((NumericLiteral) other).getValue());
    }

    @Override
    public int hashCode() {
        // Equal literals have the same type id and equal values, so the XOR of the two hashes
        // matches as well.
        return getTypeId().hashCode() ^ getValue().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericLiteral)) {
            return false;
        }
        NumericLiteral other = (NumericLiteral) obj;
        // The type ids are enum-like constants compared by identity; the values are then compared
        // with Number.equals.
        return getTypeId() == other.getTypeId() && getValue().equals(other.getValue());
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
