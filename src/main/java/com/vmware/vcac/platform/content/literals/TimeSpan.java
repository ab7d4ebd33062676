package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.exceptions.IncompatibleUnitsException;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@ApiModel(description = "A literal defining period of time. This period is represented some integral number of a specified timeUnit.e.g. 6 days.")
@XmlRootElement(name = "timeSpan")
@XmlType(name = "timeSpan")
public class TimeSpan extends Literal {
	private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "The unit of measure for the time span. e.g: days.")
    @XmlAttribute(required = true)
	protected TimeUnit unit;

    @ApiModelProperty(value = "The amount for the time span.")
    @XmlAttribute(required = true)
	protected long amount;
	/**
	 * Cached on first use and never reset, so unit and amount must not change once it is computed.
	 * Because it is transient, it is rebuilt after deserialization.
	 */
	protected transient TimeSpan normalizedValue = null; // computed lazily by getNormalizedValue()

	/**
     * Not publicly callable but needed for JAXB et. al.
     */
    protected TimeSpan() { }

    @JsonCreator
    public TimeSpan(
            @JsonProperty("unit") TimeUnit unit,
            @JsonProperty("amount") long amount) {
        Assert.notNull(unit, "Unit was null");

        this.unit = unit;
        this.amount = amount;
    }

    public TimeSpan(TimeUnit unit, double amount) {
        // Fractions are dropped with floor, so 2.9 becomes 2 and -1.5 becomes -2.
        this(unit, (long) Math.floor(amount));
    }

	public TimeUnit getUnit() {
		return this.unit;
	}

    public long getAmount() {
        return this.amount;
    }

	@Override
    public final DataTypeId getTypeId() {
	    return DataTypeId.TIME_SPAN;
	}

	@Override
    public final boolean isList() {
        return false;
	}

    @Override
    public final TimeSpan getValue() {
        return this;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

	public TimeSpan multiply(long multiplier) {
		return new TimeSpan(this.unit, multiplier * this.amount);
	}

	public TimeSpan multiply(double multiplier) {
		return new TimeSpan(this.unit, multiplier * this.amount);
	}

	public TimeSpan divide(long divisor) {
		// Divides in floating point and the result is then floored, so 7 / 2 gives 3 of the same
		// unit.
		return new TimeSpan(this.unit, ((double)this.amount) / divisor);
	}

	public TimeSpan divide(double divisor) {
		return new TimeSpan(this.unit, this.amount / divisor);
	}

	/**
	 * Equal units divide their raw amounts, and compatible but differing units divide their
	 * normalized amounts. A zero divisor amount yields Infinity or NaN rather than an exception.
	 */
	public double divide(TimeSpan divisor) {
		Assert.notNull(divisor, "Divisor was null");

		long self  = this.amount;
		long other = divisor.getAmount();
		if (!this.unit.equals(divisor.getUnit())) {
		    if (!this.unit.isCompatibleWith(divisor.getUnit())) {
                throw new IncompatibleUnitsException(this.unit, divisor.getUnit());
            }

		    // the units are not equivalent but they are compatible so we can normalize them to accurately calculate the quotient even with differing base units
		    TimeSpan normalizedSelf  = getNormalizedValue();
            TimeSpan normalizedOther = divisor.getNormalizedValue();

		    self  = normalizedSelf.getAmount();
		    other = normalizedOther.getAmount();
		}

        return (double)self / other;
	}

	public TimeSpan convert(TimeUnit targetUnit) {
	    Assert.notNull(targetUnit, "Target unit was null");

		// The same unit returns this instance, not a new one.
		if (targetUnit == this.unit) return this;

		double conversionRate = this.unit.getConversionRatio(targetUnit);
		// The result is floored by the double constructor, so a product just below a whole number
		// loses one unit; round below rounds to the nearest instead.
		return new TimeSpan(targetUnit, (conversionRate * this.amount));
	}

	public TimeSpan round(TimeUnit targetUnit) {
		Assert.notNull(targetUnit, "Target unit was null");

		if (targetUnit == this.unit) return this;

		double conversionRate = this.unit.getConversionRatio(targetUnit);
		return new TimeSpan(targetUnit, Math.round(conversionRate * this.amount));
	}

	/**
	 * @return this time span expressed in the normalized value of its unit.
	 */
	@XmlTransient
	public TimeSpan getNormalizedValue() {
		if (this.normalizedValue == null) {
		    TimeSpan normalizedUnit = this.unit.getNormalizedValue();
			this.normalizedValue = normalizedUnit.multiply(this.amount);
		}

		return this.normalizedValue;
	}

	public List<TimeSpan> toComponents() {
	    return toComponents(0, this.unit.getBaseUnit());
	}

	/**
	 * Splits this time span into a list of time spans of decreasing, compatible units.
	 * @param maxComponents the maximum number of items to return in the final list (a value below 1 implies no restriction).
	 * @param minUnit the smallest unit that the time span may be broken down into.
	 * @return a list of time spans that together represent this time span.
	 */
	public List<TimeSpan> toComponents(int maxComponents, TimeUnit minUnit) {
		Assert.notNull(minUnit, "Min unit was null");
	    if (!this.unit.isCompatibleWith(minUnit)) {
	        throw new IncompatibleUnitsException(this.unit, minUnit);
	    }

	    // Below 1, the cap becomes the number of time units, which a split can never exceed
	    // because each unit is visited at most once.
	    if (maxComponents < 1) maxComponents = TimeUnit.values().length;
		List<TimeSpan> components = new ArrayList<TimeSpan>(maxComponents);

		TimeSpan normalizedSpan = getNormalizedValue();
		long remainderAmount = normalizedSpan.getAmount();

	    // A greedy split from the largest compatible unit down through its predecessors. It stops
	    // when nothing remains, when the ordinal drops below minUnit's, or when the cap is
	    // reached. Any remainder left then is dropped, so the components can sum to less than this
	    // span.
	    for (TimeUnit currentUnit = this.unit.getMaxCompatibleUnit(); (remainderAmount != 0) && (currentUnit.ordinal() >= minUnit.ordinal()) && (components.size() < maxComponents); currentUnit = currentUnit.getPredecessor()) {
		    TimeSpan normalizedCurrent = currentUnit.getNormalizedValue();
		    long currentAmount = normalizedCurrent.getAmount();

		    long total = remainderAmount / currentAmount; // int division (i.e. no remainder included)

		    // if we have some amount of the current unit then we need to create a respective subcomponent to represent that amount
		    if (total != 0) {
		        // Only a nonzero quotient reaches here, so units with a zero count are skipped.
		        TimeSpan newComponent = new TimeSpan(currentUnit, total);
		        components.add(newComponent);

		        // subtract the total amount of the previous unit from the remainderAmount so we only process the leftover amounts
		        remainderAmount -= (total * currentAmount);
		    }

		    // stop once there is no smaller compatible unit
		    if (!currentUnit.hasCompatiblePredecessor()) {
		        break;
		    }
		}

		// if there are no nested units then we just add the 0 value at the level of the min threshold
		if (components.size() == 0) {
			// An empty result, for instance from a zero span, becomes a single zero of minUnit, so
			// callers always get at least one item.
			TimeSpan zeroComponent = new TimeSpan(minUnit, 0);
			components.add(zeroComponent);
		}

		return components;
	}

	/**
	 * Gets the period between the two dates in milliseconds.
	 * @param start First boundary of period.
	 * @param end Second boundary of period.
	 * @return A TimeSpan representing the time between the two dates in milliseconds.
	 */
	public static TimeSpan fromPeriod(Date start, Date end) {
		return fromPeriod(start, end, TimeUnit.MILLISECONDS);
	}
	/**
	 * Gets the period between the two dates in the specified unit.
	 * @param start First boundary of period.
	 * @param end Second boundary of period.
	 * @return A TimeSpan representing the time between the two dates in the specified unit.
	 */
	public static TimeSpan fromPeriod(Date start, Date end, TimeUnit unit) {
		Assert.notNull(start, "Start was null.");
		Assert.notNull(end, "End was null.");

		// A null unit falls back to milliseconds, like the two-argument overload.
		if (unit == null) unit = TimeUnit.MILLISECONDS;

		Long unitsInPeriod = unit.getNumberOfUnitsInPeriod(start, end);
		return new TimeSpan(unit, unitsInPeriod.longValue());
	}

	@Override
    public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit amount into an int the same way Long.hashCode does.
		result = prime * result + (int) (this.amount ^ (this.amount >>> 32));
		result = prime * result + ((this.unit == null) ? 0 : this.unit.hashCode());
		return result;
	}

	@Override
    public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof TimeSpan)) return false;

		TimeSpan other = (TimeSpan)obj;
		// Equality uses unit and amount as stored, so spans in different units are unequal even
		// when their normalized amounts match and compareTo returns 0.
		return ObjectUtil.equalObjects(this.unit, other.getUnit())
                && compareLongs(this.amount, other.getAmount()) == 0;
	}

	@Override
    public String toString() {
	    return "TimeSpan[unit=" + this.unit + ",amount=" + this.amount + "]";
	}

	@Override
    public int compareTo(Literal other) {
		if (other == null) throw new IllegalArgumentException();
		if (!(other instanceof TimeSpan)) throw new UnsupportedOperationException("Time spans can only be compared to other time spans");

		TimeSpan otherSpan = (TimeSpan)other;
		// Compatible units compare by normalized amount. Incompatible ones fall back to the unit
		// enum's declaration order and ignore the amounts.
		if (this.unit.isCompatibleWith(otherSpan.getUnit())) {
			// if the 2 time spans use compatible units we need to use the normalized values to make sure they are being compared by the same units
			TimeSpan normalizedSelf  = getNormalizedValue();
			TimeSpan normalizedOther = otherSpan.getNormalizedValue();

			return compareLongs(normalizedSelf.getAmount(),
								normalizedOther.getAmount());
		} else {
			// the time spans use incompatible units!
			// we can only compare them by the enum ordinal of the units to sort them
			return this.unit.compareTo(otherSpan.getUnit());
		}
	}
}
