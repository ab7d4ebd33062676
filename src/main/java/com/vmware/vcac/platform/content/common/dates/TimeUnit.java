package com.vmware.vcac.platform.content.common.dates;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.exceptions.IncompatibleUnitsException;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.util.Assert;

import java.util.Date;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "timeUnit")
@XmlEnum
@VsoObject
public enum TimeUnit {

	/**
	 * Declaration order is significant: predecessor, successor and max-compatible-unit all walk
	 * ordinals, so units must stay in ascending size.
	 */
	MILLISECONDS {
		@Override
		public TimeUnit getBaseUnit() {
			return MILLISECONDS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_MILLISECOND;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			// Each constant dispatches to its own handler method. A new constant needs a matching
			// method on TimeUnitHandler.
			return handler.handleMilliseconds();
		}

	},
	SECONDS {
		@Override
		public TimeUnit getBaseUnit() {
			return MILLISECONDS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_SECOND;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			return handler.handleSeconds();
		}
	},
	MINUTES {
		@Override
		public TimeUnit getBaseUnit() {
			return MILLISECONDS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_MINUTE;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			return handler.handleMinutes();
		}
	},
	HOURS {
		@Override
		public TimeUnit getBaseUnit() {
			return MILLISECONDS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_HOUR;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			return handler.handleHours();
		}
	},
	DAYS {
		@Override
		public TimeUnit getBaseUnit() {
			return MILLISECONDS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_DAY;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			return handler.handleDays();
		}
	},
	WEEKS {
		@Override
		public TimeUnit getBaseUnit() {
			return MILLISECONDS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_WEEK;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			return handler.handleWeeks();
		}
	},
	/**
	 * MONTHS starts a second base family because month lengths vary and cannot be expressed as a
	 * fixed number of milliseconds.
	 */
	MONTHS {
		@Override
		public TimeUnit getBaseUnit() {
			return MONTHS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_MONTH;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			return handler.handleMonths();
		}
	},
	YEARS {
		@Override
		public TimeUnit getBaseUnit() {
			return MONTHS;
		}

		@Override
		public TimeSpan getNormalizedValue() {
			return NORMALIZED_YEAR;
		}

		@Override
		public <Result> Result handle(final TimeUnitHandler<Result> handler) {
			return handler.handleYears();
		}
	};

	// The vast majority of time units are normalized to MILLISECONDS.
	private static final TimeSpan NORMALIZED_MILLISECOND = new TimeSpan(MILLISECONDS, 1);
	private static final TimeSpan NORMALIZED_SECOND = new TimeSpan(MILLISECONDS, 1000);
	private static final TimeSpan NORMALIZED_MINUTE = new TimeSpan(MILLISECONDS, 60 * 1000);
	private static final TimeSpan NORMALIZED_HOUR = new TimeSpan(MILLISECONDS, 60 * 60 * 1000);
	private static final TimeSpan NORMALIZED_DAY = new TimeSpan(MILLISECONDS, 24 * 60 * 60 * 1000);
	/**
	 * 7 * 24 * 60 * 60 * 1000 = 604,800,000, which still fits in an int before being widened.
	 */
	private static final TimeSpan NORMALIZED_WEEK = new TimeSpan(MILLISECONDS, 7 * 24 * 60 * 60 * 1000);

	// 'Months' and 'Years' however, are normalized to 'MONTHS'
	private static final TimeSpan NORMALIZED_MONTH = new TimeSpan(MONTHS, 1);
	/**
	 * YEARS is 12 MONTHS, so YEARS to MONTHS gives a ratio of 12 and MONTHS to YEARS gives 1/12.
	 */
	private static final TimeSpan NORMALIZED_YEAR = new TimeSpan(MONTHS, 12);

	/**
	 * True only for MILLISECONDS and MONTHS, the two units that return themselves as base.
	 */
	public boolean isBaseUnit() {
		return this.equals(getBaseUnit());
	}

	@VsoMethod
	public abstract TimeUnit getBaseUnit();

	/**
	 * The time unit may be normalized to a related, but more granular time unit of measurement.
	 * For example, YEARS can be represented as some number of MONTHS.
	 *
	 * @return The normalized value
	 */
	@VsoMethod
	public abstract TimeSpan getNormalizedValue();

	/**
	 * Only the MILLISECONDS family (MILLISECONDS to WEEKS) or the MONTHS family (MONTHS, YEARS)
	 * are compatible. WEEKS and MONTHS are not.
	 */
	public boolean isCompatibleWith(final TimeUnit other) {
		// Time unit is compatible with any value that has the same base unit
		return this.getBaseUnit().equals(other.getBaseUnit());
	}

	/*
	 * Get a ratio between this unit of time and another. The return value R is the ratio of this value to
	 * the given 'target'.
	 *
	 * For example, if SECONDS is converted to MINUTES, the result would be:
	 *
	 * 		1 SECONDS = R MINUTES
	 * 		==> R = 1/60
	 *
	 * Inversely, if MINUTES is converted to SECONDS, the result would be:
	 *
	 * 		1 MINUTES = R SECONDS
	 * 		==> R = 60
	 *
	 * @param target The target unit, to which conversion should be calculated
	 * @return A ratio representing the relative magnitude of this unit versus the target.
	 * @throws IncompatibleUnitsException if the units are not compatible.
	 */
	public double getConversionRatio(final TimeUnit target) {
		// Compatibility must be checked before dividing, since amounts in different bases are not
		// comparable.
		Assert.notNull(target, "Target was null");
		if (!this.isCompatibleWith(target)) {
			throw new IncompatibleUnitsException(this, target);
		}

		// Determine the ratio at which each value can be normalized
		final TimeSpan normalizedSelf = this.getNormalizedValue();
		final TimeSpan normalizedTarget = target.getNormalizedValue();

		// Determine the ratio by which this value would need to be scaled to match the target
		return (double) normalizedSelf.getAmount() / normalizedTarget.getAmount();
	}

	/**
	 * Returns the number of units that fit between the two dates, rounded to the nearest number.
	 *
	 * @param start The lower date limit
	 * @param end The upper date limit
	 * @return the number of units, or null if it can't be calculated
	 */
	public Long getNumberOfUnitsInPeriod(final Date start, final Date end) {
		// Units less than a MONTH are precisely defined to a number of milliseconds
		if (this.getBaseUnit() == MILLISECONDS) {
			// A null date fails here with NullPointerException. If end is before start, the result
			// is negative.
			final long diffInMilliseconds = end.getTime() - start.getTime();
			// Example: 90,000 ms in MINUTES is 90,000 * (1/60,000) = 1.5, which Math.round turns
			// into 2.
			return Math.round(diffInMilliseconds * MILLISECONDS.getConversionRatio(this));
		}
		else if (this.getBaseUnit() == MONTHS) {
			// Months vary in length, but there are precise number of months in each year.
			// Therefore, as YEARS must be derived from an integral number of MONTHS, we can use
			// MONTHS as the basis of measurement.
			final long startInMonths = 12 * start.getYear() + start.getMonth();
			// Only year and month count; the day of month is ignored. Example: Jan 2020 to Mar
			// 2021 is 14 months, so YEARS gives round(14 / 12) = 1.
			final long endInMonths = 12 * end.getYear() + end.getMonth();
			final long diffInMonths = endInMonths - startInMonths;

			return Math.round(diffInMonths * MONTHS.getConversionRatio(this));
		}

		// Can't calculate a value
		return null;
	}

	/*
	 * Some TimeUnits may have predecessors in ascending order. When this is true, it is possible to chain the
	 * predecessors together to create a series of values. For example, starting from 1 day the predecessor chain would be:
	 *
	 *  [ day, hour, minute ]
	 *
	 * This chain can then be inverted to enable the conversion of a larger unit:
	 *
	 *  [ minute, hour, day ]
	 */

	public boolean hasPredecessor() {
		// Predecessor is purely by ordinal and does not consider compatibility.
		return this.ordinal() > 0;
	}

	/**
	 * The predecessor of a time unit is a smaller granule.
	 * This requires that:
	 * <ul>
	 *   <li>the predecessor is compatible with this time unit.</li>
	 * <ul>
	 * @return true if this time unit has a compatible predecessor with which to form a chain.
	 */
	public boolean hasCompatiblePredecessor() {
		// For MONTHS this is false, because its predecessor WEEKS has a different base unit.
		return this.hasPredecessor() && this.isCompatibleWith(this.getPredecessor());
	}

	@VsoMethod
	public TimeUnit getPredecessor() {
		// Callers must check hasPredecessor first. On MILLISECONDS this would index -1 and throw.
		return TimeUnit.values()[this.ordinal() - 1];
	}

	/*
	 * Some TimeUnits may have successors in ascending order. When this is true, it is possible to chain the
	 * successors together to create a series of values. For example, starting from 1 minute the successor chain would be:
	 *
	 *  [ minute, hour, day ]
	 *
	 * Note that it is possible to get chains of length 1. For example, year's successor is nothing. Therefore year
	 * is of chain length 1.
	 */

	public boolean hasSuccessor() {
		return this.ordinal() < TimeUnit.values().length-1;
	}

	/**
	 * The successor of a time unit is a larger granule.
	 * @return true if this time unit is compatible with its successor (see isCompatibleWith)
	 */
	public boolean hasCompatibleSuccessor() {
		return this.hasSuccessor() && this.isCompatibleWith(this.getSuccessor());
	}

	@VsoMethod
	public TimeUnit getSuccessor() {
		// Callers must check hasSuccessor first. On YEARS this would index past the end and throw.
		return TimeUnit.values()[this.ordinal() + 1];
	}

	@VsoMethod
	public TimeUnit getMaxCompatibleUnit() {
		// Climbs while the next unit shares the base. SECONDS yields WEEKS, MONTHS yields YEARS,
		// and YEARS yields itself.
		TimeUnit maxUnit = this;
		while (maxUnit.hasCompatibleSuccessor()) {
			maxUnit = maxUnit.getSuccessor();
		}
		return maxUnit;
	}

	public abstract <Result> Result handle(TimeUnitHandler<Result> handler);

}
