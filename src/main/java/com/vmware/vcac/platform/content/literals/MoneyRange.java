package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A range of amounts in one currency. A null bound is open-ended; equal bounds are a single amount,
 * not a range.
 */
@XmlType(name = "moneyRange")
public class MoneyRange extends MonetaryValue {
    private static final long serialVersionUID = 1L;

    @XmlElement
    protected Double minValue;

    @XmlElement
    protected Double maxValue;

    protected MoneyRange() {
    }

    public MoneyRange(Double minValue, Double maxValue) {
        this(minValue, maxValue, null);
    }

    public MoneyRange(Double minValue, Double maxValue, String currencyCode) {
        super(currencyCode);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    /**
     * @return false when both bounds are the same amount
     */
    public boolean isRange() {
        return !ObjectUtil.equalObjects(minValue, maxValue);
    }

    @Override
    public final MoneyRange getValue() {
        return this;
    }

    @Override
    public final DataTypeId getTypeId() {
        return DataTypeId.MONEY_RANGE;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public MoneyRange multiply(Number factor) {
        Assert.notNull(factor, "Multiplier was null");
        double f = factor.doubleValue();
        return new MoneyRange(minValue == null ? null : minValue * f, maxValue == null ? null : maxValue * f,
                currencyCode);
    }

    @Override
    public boolean isInfinite() {
        return maxValue == null || Double.isInfinite(maxValue);
    }

    /**
     * Compares this range with an amount: LESS when the whole range is below it, GREATER when the
     * whole range is above it, EQUAL when the amount is within the range.
     */
    protected int compareAmountTo(double amount) {
        if (maxValue != null && compareDoubles(maxValue, amount) < 0) {
            return LESS;
        }
        if (minValue != null && compareDoubles(minValue, amount) > 0) {
            return GREATER;
        }
        return EQUAL;
    }

    @Override
    protected int compareAmountTo(MonetaryValue other) {
        if (other instanceof Money) {
            return compareAmountTo(((Money) other).getAmount());
        }
        MoneyRange otherRange = (MoneyRange) other;
        int result = compareBounds(minValue, otherRange.getMinValue(), LESS);
        if (result == EQUAL) {
            result = compareBounds(maxValue, otherRange.getMaxValue(), GREATER);
        }
        return result;
    }

    // An open bound sorts as the given side: an open minimum below any amount, an open maximum above.
    private static int compareBounds(Double lhs, Double rhs, int openSide) {
        if (lhs == null) {
            return rhs == null ? EQUAL : openSide;
        }
        if (rhs == null) {
            return reverseComparisonResult(openSide);
        }
        return compareDoubles(lhs, rhs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minValue, maxValue, currencyCode);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MoneyRange)) {
            return false;
        }
        MoneyRange other = (MoneyRange) obj;
        return ObjectUtil.equalObjects(currencyCode, other.getCurrencyCode())
                && ObjectUtil.equalObjects(minValue, other.getMinValue())
                && ObjectUtil.equalObjects(maxValue, other.getMaxValue());
    }

    @Override
    public String toString() {
        return "MoneyRange[min=" + minValue + ",max=" + maxValue + ",currencyCode=" + currencyCode + "]";
    }
}
