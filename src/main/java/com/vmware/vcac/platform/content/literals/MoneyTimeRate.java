/*
 * Money-per-time-span rate: the concrete MoneyRate whose basis is a TimeSpan, and the argument
 * constructor requires a non-null cost and basis. Both total calculations divide a requested
 * period by the basis through TimeSpan.divide, which normalizes differing compatible units and
 * throws IncompatibleUnitsException for incompatible ones. They then scale the cost by either the
 * exact or the rounded-up number of cycles.
 */
package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@ApiModel(description = "Represents a rate of money over time.")
@XmlRootElement(name = "moneyTimeRate")
@XmlType(name = "moneyTimeRate")
public class MoneyTimeRate extends MoneyRate {
	private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "The span of time to calculate the rate of money for.")
    @XmlElement(required = true)
    protected TimeSpan basis;

	/**
	 * Not publicly callable but needed for JAXB et. al.
	 */
	protected MoneyTimeRate() { }

    @JsonCreator
    public MoneyTimeRate(
            @JsonProperty("cost") MonetaryValue cost,
            @JsonProperty("basis") TimeSpan basis) {
		// The superclass rejects a null cost before the basis is checked.
		super(cost);

        Assert.notNull(basis, "Basis was null");
        this.basis = basis;
	}

    @Override
    public TimeSpan getBasis() {
        return this.basis;
    }

    @Override
    public final DataTypeId getTypeId() {
        return DataTypeId.MONEY_TIME_RATE;
    }

    @Override
    public final MoneyTimeRate getValue() {
        return this;
    }

    /**
     * Dispatches to the visitor's MoneyTimeRate overload.
     */
    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Charges for the exact fraction of cycles: with a basis of 2 days and a period of 5 days,
     * cycles is 2.5 and the result is the cost times 2.5.
     */
    public MonetaryValue calculateTotalForPeriodToNearestMillisecond(TimeSpan period) {
        Assert.notNull(period, "Period was null");

        double cycles = period.divide(basis);
        return this.getCost().multiply(cycles);
    }

	public MonetaryValue calculateTotalForPeriodToNearestCycle(TimeSpan period) {
		Assert.notNull(period, "Period was null");

		double cycles = period.divide(basis);
		// Rounds the cycle count up: 5 days over a 2-day basis gives 2.5, floored to 2, then
		// raised to 3 because 2.5 > 2, while exactly 4 days gives 2.0 and stays 2.
		double wholeCycles = Math.floor(cycles);
		if (cycles > wholeCycles) wholeCycles++; // if there is a fractional amount left over, round up to account for that period.

		return this.getCost().multiply(wholeCycles);
	}

	public boolean isInfinite() {
		// getValue returns this, so only a null cost, possible after the no-arg constructor,
		// yields false.
		if (this.getValue() == null || this.getValue().getCost() == null) {
			return false;
		} else {
			return this.getValue().getCost().isInfinite();
		}
	}

	@Override
	public String toString() {
		return "MoneyTimeRate[cost=" + getCost() + ",basis=" + this.basis + "]";
	}
}
