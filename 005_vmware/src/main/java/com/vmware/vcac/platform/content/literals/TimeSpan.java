package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.common.dates.TimeUnit;
import com.vmware.vcac.platform.content.exceptions.IncompatibleUnitsException;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Time span literal: a whole, possibly negative, amount of one time unit.
 */
@XmlType(name = "timeSpan")
@VsoObject
public class TimeSpan extends Literal {
	private static final long serialVersionUID = 1L;

	@XmlAttribute(required = true)
	protected TimeUnit unit;
	@XmlAttribute(required = true)
	protected long amount;

	/**
	 * Cached on the first call to getNormalizedValue. Being transient, it is not serialized and is
	 * rebuilt after deserialization.
	 */
	protected transient TimeSpan normalizedValue = null;
	/**
	 * Constructor for (de-)serialization.
	 */
	protected TimeSpan() {
	}

	/**
	 * Creates a new time span with the given unit of time and amount.
	 *
	 * @param unit
	 * 	unit of time
	 * @param amount
	 * 	amount of time units, can be negative
	 *
	 *
	 * @see #getUnit()
	 * @see #getValue()
	 */
	@VsoConstructor
	public TimeSpan(TimeUnit unit, long amount) {
		Assert.notNull(unit, "Unit was null");
		this.unit = unit;
		this.amount = amount;
	}

	@VsoConstructor
	public TimeSpan(TimeUnit unit, double amount) {
		// The amount is floored, so 2.7 becomes 2 and -2.3 becomes -3. Values outside the long
		// range clamp to Long.MIN_VALUE or Long.MAX_VALUE, and NaN becomes 0.
		this(unit, (long) Math.floor(amount));
	}

	@VsoMethod
	public TimeUnit getUnit() {
		return this.unit;
	}

	/**
	 * Gets the amount of time units, which can be negative.
	 *
	 * @return amount
	 *
	 * @see #getUnit()
	 * @see #getValue()
	 */
	@VsoMethod
	public long getAmount() {
		return this.amount;
	}

	@Override
	@VsoMethod
	public final DataTypeId getTypeId() {
		return DataTypeId.TIME_SPAN;
	}

	@Override
	public final boolean isList() {
		return false;
	}

	@Override
	@VsoMethod
	public final TimeSpan getValue() {
		return this;
	}

	@Override
	public <T> T accept(LiteralVisitor<T> visitor) {
		return visitor.visit(this);
	}

	/**
	 * Multiplies the time span by the given number. The unit of time remains the same.
	 *
	 * @param multiplier
	 * 	multiplier
	 * @return new time span
	 *
	 * @see #getValue()
	 * @see #getUnit()
	 *
	 */
	public TimeSpan multiply(long multiplier) {
		// The long product wraps silently on overflow.
		return new TimeSpan(this.unit, multiplier * this.amount);
	}

	/**
	 * Multiplies the time span by the given number. The unit of time remains the same.
	 *
	 * @param multiplier
	 * 	multiplier
	 * @return new time span
	 *
	 * @see #getValue()
	 * @see #getUnit()
	 *
	 */
	public TimeSpan multiply(double multiplier) {
		// The product is floored through the double constructor, so 3 multiplied by 1.5 gives 4.5,
		// stored as 4.
		return new TimeSpan(this.unit, multiplier * this.amount);
	}

	/**
	 * Divides the time span by the given number.
	 *
	 * @param divisor
	 * 	divisor
	 * @return new time span
	 *
	 * @see #getValue()
	 * @see #getUnit()
	 *
	 */
	public TimeSpan divide(long divisor) {
		// The quotient is floored, so 5 / 2 gives 2 and -5 / 2 gives -3. A zero divisor gives an
		// infinite double, which clamps to the long limits (0 / 0 becomes 0).
		return new TimeSpan(this.unit, (double) this.amount / divisor);
	}

	/**
	 * Divides the time span by the given number.
	 *
	 * @param divisor
	 * 	divisor
	 * @return new time span
	 *
	 * @see #getValue()
	 * @see #getUnit()
	 *
	 */
	public TimeSpan divide(double divisor) {
		return new TimeSpan(this.unit, this.amount / divisor);
	}

	/**
	 * Divides the time spans. The potentially different units are taken into account to reach mathematical correctness.
	 *
	 * @param divisor
	 * 	divisor
	 * @return result
	 *
	 * @throws IncompatibleUnitsException
	 * 	if the unit of time of the divisor is not compatible
	 *
	 * @see TimeUnit#isCompatibleWith(TimeUnit)
	 *
	 */
	public double divide(TimeSpan divisor) {
		Assert.notNull(divisor, "Divisor was null");

		// With equal units, the raw amounts are divided without normalizing.
		long self = amount, other = divisor.getAmount();
		if (!this.unit.equals(divisor.getUnit())) {
			// If the units aren't equal, the time spans are normalized so that the different time units are taken into
			// account, e.g. "2 days / 2 hours" gives 24 rather than 1.
			if (!this.unit.isCompatibleWith(divisor.getUnit())) {
				throw new IncompatibleUnitsException(this.unit, divisor.getUnit());
			}

			TimeSpan normalizedSelf = this.getNormalizedValue();
			TimeSpan normalizedOther = divisor.getNormalizedValue();

			self = normalizedSelf.getAmount();
			other = normalizedOther.getAmount();
		}
		// Double division, so a zero divisor gives Infinity or NaN instead of throwing.
		return (double) self / other;
	}

	public TimeSpan convert(TimeUnit targetUnit) {
		Assert.notNull(targetUnit, "Target unit was null");

		// The same instance is returned when no conversion is needed.
		if (targetUnit == this.unit) {
			return this;
		}

		// convert via the ratio between the two units
		double conversionRate = this.unit.getConversionRatio(targetUnit);
		// The converted amount is floored. For example, a ratio of 0.5 on 3 units gives 1.5,
		// stored as 1.
		TimeSpan converted = new TimeSpan(targetUnit, conversionRate * this.amount);
		return converted;
	}

	public TimeSpan round(TimeUnit targetUnit) {
		Assert.notNull(targetUnit, "Target unit was null");

		if (targetUnit == this.unit) {
			return this;
		}

		// convert via the ratio between the two units, rounded to the nearest whole amount
		double conversionRate = this.unit.getConversionRatio(targetUnit);
		// Math.round rounds halves up, so 1.5 gives 2 and -1.5 gives -1.
		TimeSpan converted = new TimeSpan(targetUnit, Math.round(conversionRate * this.amount));
		return converted;
	}
	/**
	 * Gets the normalized value.
	 *
	 * @return new normalized duration value
	 */
	@XmlTransient
	@VsoMethod
	public TimeSpan getNormalizedValue() {
		// Computed only once per instance, then reused.
		if (this.normalizedValue == null) {
			TimeSpan normalizedUnit = this.unit.getNormalizedValue();
			this.normalizedValue = normalizedUnit.multiply(this.amount);
		}

		return this.normalizedValue;
	}

	/**
	 * Gets the components of the time span. Consider a time span of 9025 seconds... The components of this time span
	 * would be 2 hours, 30 minutes and 25 seconds.
	 *
	 * @return list of components
	 */
	public List<TimeSpan> toComponents() {
		// No limit on the number of components, down to the unit's base unit.
		return toComponents(0, this.unit.getBaseUnit());
	}

	/**
	 * Gets the components of the time span. Consider a time span of 9025 seconds... The components of this time span
	 * would be 2 hours, 30 minutes and 25 seconds.
	 *
	 * @param maxComponents
	 * 	maximum number of components (0/negative values return all components)
	 * @param minUnit
	 * 	minimum allowed unit
	 *
	 * @return list of components
	 */
	public List<TimeSpan> toComponents(int maxComponents, TimeUnit minUnit) {
		Assert.notNull(minUnit, "Min unit was null");
		if (!this.unit.isCompatibleWith(minUnit)) {
			throw new IncompatibleUnitsException(this.unit, minUnit);
		}

		// Zero or negative means no limit. The number of time units bounds how many components can
		// exist.
		if (maxComponents < 1) {
			maxComponents = TimeUnit.values().length;
		}

		List<TimeSpan> components = new ArrayList<TimeSpan>(maxComponents);

		// "normalize" amount and work from there
		TimeSpan normalizedSpan = this.getNormalizedValue();

		long remainderAmount = normalizedSpan.getAmount();
		// Start from the largest compatible unit and walk down through predecessors.
		TimeUnit currentUnit = this.unit.getMaxCompatibleUnit();

		// Stops when nothing is left or the next unit ranks below minUnit by ordinal.
		while ((remainderAmount != 0) && (currentUnit.ordinal() >= minUnit.ordinal())) {
			if (components.size() >= maxComponents) {
				break;
			}

			TimeSpan normalizedCurrent = currentUnit.getNormalizedValue();
			long currentAmount = normalizedCurrent.getAmount();
			long total = remainderAmount / currentAmount;
			// Only nonzero counts become components, so a unit that does not fit is skipped.
			if (total != 0) {
				TimeSpan newComponent = new TimeSpan(currentUnit, total);
				components.add(newComponent);

				remainderAmount -= total * currentAmount;
			}

			if (!currentUnit.hasCompatiblePredecessor()) {
				break;
			}

			currentUnit = currentUnit.getPredecessor();
		}

		// A zero span, or one where no unit fits, yields a single zero-amount component in
		// minUnit.
		if (components.size() == 0) {
			TimeSpan zeroComponent = new TimeSpan(minUnit, 0);
			components.add(zeroComponent);
		}

		return components;
	}

	public static TimeSpan fromPeriod(Date start, Date end) {
		// Measured in milliseconds by default.
		return fromPeriod(start, end, TimeUnit.MILLISECONDS);
	}

	public static TimeSpan fromPeriod(Date start, Date end, TimeUnit unit) {
		Assert.notNull(start, "Start was null.");
		Assert.notNull(end, "End was null.");

		if (unit == null) {
			// A null unit falls back to milliseconds.
			unit = TimeUnit.MILLISECONDS;
		}

		Long unitsInPeriod = unit.getNumberOfUnitsInPeriod(start, end);

		TimeSpan span = new TimeSpan(unit, unitsInPeriod.longValue());
		return span;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (this.amount ^ (this.amount >>> 32));
		result = prime * result + ((this.unit == null) ? 0 : this.unit.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TimeSpan)) {
			return false;
		}

		TimeSpan other = (TimeSpan) obj;
		// Unit and amount must match exactly, so 60 minutes does not equal 1 hour here. compareTo
		// normalizes; equals does not.
		return ObjectUtil.equalObjects(this.unit, other.getUnit()) && compareLongs(this.amount, other.getAmount()) == 0;
	}

	@Override
	public String toString() {
		return "TimeSpan[unit=" + this.unit + ",amount=" + this.amount + "]";
	}

	@Override
	public int compareTo(Literal other) {
		if (other == null) {
			throw new IllegalArgumentException();
		}
		if (!(other instanceof TimeSpan)) {
			throw new UnsupportedOperationException("Time spans can only be compared to other time spans");
		}

		TimeSpan otherSpan = (TimeSpan) other;
		// Compatible units are compared by duration after normalizing, so 1 hour ranks above 59
		// minutes.
		if (this.unit.isCompatibleWith(otherSpan.getUnit())) {
			// The units of time are compatible -> normalize before comparing
			TimeSpan normalizedSelf = this.getNormalizedValue();
			TimeSpan normalizedOther = otherSpan.getNormalizedValue();
			return compareLongs(normalizedSelf.getAmount(), normalizedOther.getAmount());
		} else {
			// The units are incompatible, so use the order from the enum
			int result = this.unit.compareTo(otherSpan.getUnit());
			return result;
		}
	}
}
