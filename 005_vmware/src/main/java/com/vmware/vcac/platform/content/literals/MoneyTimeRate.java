package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "moneyTimeRate")
@VsoObject
public class MoneyTimeRate extends MoneyRate {
	private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
	protected TimeSpan basis;

	/**
	 * Constructor for (de-)serialization.
	 */
	protected MoneyTimeRate() {
	}

	/**
	 * Creates a new money time rate with the specified cost and basis.
	 *
	 * @param cost
	 * 	cost for the time span given by the basis
	 * @param basis
	 * 	time span basis
	 *
	 * @see #getCost()
	 * @see #getBasis()
	 */
	@VsoConstructor
	public MoneyTimeRate(MonetaryValue cost, TimeSpan basis) {
		// The superclass rejects a null cost before the basis is checked.
		super(cost);
		Assert.notNull(basis, "Basis was null");
		this.basis = basis;
	}

	/**
	 * @see #MoneyTimeRate(MonetaryValue, TimeSpan)
	 */
	@Override
	@VsoMethod
	public TimeSpan getBasis() {
		return this.basis;
	}

	@Override
	@VsoMethod
	public final DataTypeId getTypeId() {
		return DataTypeId.MONEY_TIME_RATE;
	}

	@Override
	@VsoMethod
	public final MoneyTimeRate getValue() {
		return this;
	}

	@Override
	public <T> T accept(LiteralVisitor<T> visitor) {
		return visitor.visit(this);
	}

	/**
	 * Charges fractional cycles. For example, 10 per 1 hour over 90 minutes gives 1.5 cycles, so
	 * the total is 15. Units that are not compatible throw IncompatibleUnitsException.
	 */
	public MonetaryValue calculateTotalForPeriodToNearestMillisecond(TimeSpan period) {
		Assert.notNull(period, "Period was null");

		double cycles = period.divide(this.basis);
		MonetaryValue total = getCost().multiply(cycles);

		return total;
	}

	public MonetaryValue calculateTotalForPeriodToNearestCycle(TimeSpan period) {
		Assert.notNull(period, "Period was null");

		double cycles = period.divide(this.basis);
		// For example, 1.5 cycles rounds up to 2 and costs 20, while exactly 2.0 stays 2. A result
		// of -1.5 floors to -2 and then becomes -1.
		double wholeCycles = Math.floor(cycles);

		// A partial cycle at the end is counted as a whole cycle
		if (cycles > wholeCycles) {
			wholeCycles++;
		}
		MonetaryValue total = getCost().multiply(wholeCycles);

		return total;
	}

	@Override
	public String toString() {
		return "MoneyTimeRate[cost=" + getCost() + ",basis=" + this.basis + "]";
	}
}
