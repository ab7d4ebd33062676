/*
 * Holds a literal of the DATE_TIME type and compares values by whole minutes since the epoch.
 * equals, hashCode and compareTo all reduce the Date to getTime() divided by 60000, so dates
 * within the same minute are equal and hash alike. The public constructor rejects null, and
 * compareDateTimes is static so other code can apply the same minute rule to plain Dates.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dateTimeLiteral")
@VsoObject
/**
 * Date/time values are compared with a granularity of one minute.
 */
public class DateTimeLiteral extends Literal {

    private static final long serialVersionUID = 1L;
    /**
     * Milliseconds per minute: 60 * 1000.
     */
    private static final long MINUTE_DIVISOR = 60000;

    @XmlElement
    protected Date value;

    protected DateTimeLiteral() {
    }

    @VsoConstructor
    public DateTimeLiteral(Date value) {
        if (value == null) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }

    @Override
    @VsoMethod
    public Date getValue() {
        return value;
    }

    @Override
    @VsoMethod
    public final DataTypeId getTypeId() {
        return DataTypeId.DATE_TIME;
    }

    @Override
    public final boolean isList() {
        return false;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also handles null.
        if (!(obj instanceof DateTimeLiteral)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        DateTimeLiteral other = (DateTimeLiteral) obj;

        Date thisValue = getValue();
        Date otherValue = other.getValue();

        return (compareDateTimes(thisValue, otherValue) == 0);

    }

    @Override
    public String toString() {
        // Prints the full Date with seconds, so two literals that are equal by minute may print
        // differently.
        return value.toString();
    }

    @Override
    public int hashCode() {

        // Uses the same minute value as equals, so equal literals share a hash code.
        long normalizedValue = normalizeForComparison(value);
        return Long.valueOf(normalizedValue).hashCode();

    }

    @Override
    public int compareTo(Literal other) {
        if (other == null) {
            throw new IllegalArgumentException();
        }
        if (!(other instanceof DateTimeLiteral)) {
            throw new UnsupportedOperationException("Date/time values can only be compared "
                    + "to other date/time values");
        }
        DateTimeLiteral otherDateTime = (DateTimeLiteral) other;
        Date thisValue = getValue();
        Date otherValue = otherDateTime.getValue();

        return compareDateTimes(thisValue, otherValue);

    }

    /**
     * Compares the dates, with a granularity to the minute.
     *
     * @param thisValue
     * @param otherValue
     * @return if thisValue < otherValue, then negative; if thisValue > otherValue, then positive;
     *         else zero.
     */
    public static int compareDateTimes(Date thisValue, Date otherValue) {

        if (thisValue == null || otherValue == null) {
            throw new IllegalArgumentException();
        }

        long thisValueNormalized = normalizeForComparison(thisValue);
        long otherValueNormalized = normalizeForComparison(otherValue);

        // Returns exactly -1, 0 or 1. For example, 90000 ms and 119999 ms both give minute 1 and
        // compare as 0, while 120000 ms gives minute 2 and compares as 1 against either.
        if (thisValueNormalized == otherValueNormalized) {
            return 0;
        } else if (thisValueNormalized > otherValueNormalized) {
            return 1;
        } else {
            return -1;
        }
    }

    protected static long normalizeForComparison(Date value) {
        // Long division discards the remainder, so 150000 ms / 60000 = 2.
        long normalizedValue = value.getTime() / MINUTE_DIVISOR;
        return normalizedValue;
    }

}
