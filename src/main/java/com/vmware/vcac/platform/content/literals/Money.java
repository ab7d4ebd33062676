package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Money literal: a double amount plus an optional currency code inherited from MonetaryValue.
 */
@XmlType(name = "money")
@VsoObject
public class Money extends MonetaryValue {
	private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
	protected double amount;

	/**
	 * Constructor for (de-)serialization.
	 */
	protected Money() {
	}

	/**
	 * Creates a new money literal with the specified amount. The money will be in unspecified currency.
	 * <br /><br />
	 * The amount can be negative.
	 *
	 * @param amount
	 * 	value amount
	 */
	@VsoConstructor
	public Money(double amount) {
		// No currency is passed up, so the currency code stays unspecified.
		this.amount = amount;
	}

	/**
	 * Creates a new money literal with the specified amount and currency.
	 *
	 * @param amount
	 * 	value amount
	 * @param currencyCode
	 * 	currency code
	 *
	 * @see #Money(double)
	 */
	@VsoConstructor
	public Money(double amount, String currencyCode) {
		super(currencyCode);
		this.amount = amount;
	}

	/**
	 * Gets the value amount. The amount can be negative.
	 *
	 * @return amount
	 */
	@VsoMethod
	public double getAmount() {
		return amount;
	}

	@Override
	@VsoMethod
	public final Money getValue() {
		return this;
	}

	@Override
	@VsoMethod
	public final DataTypeId getTypeId() {
		return DataTypeId.MONEY;
	}

	@Override
	public <T> T accept(LiteralVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public Money multiply(Number multiplier) {
		Assert.notNull(multiplier, "Multiplier was null");
		// The result keeps this currency, and the multiplier is read as a double. For example,
		// 12.5 multiplied by 3 gives 37.5 in the same currency.
		return new Money(multiplier.doubleValue() * this.amount, this.currencyCode);
	}

	@Override
	public boolean isInfinite() {
		return Double.isInfinite(amount);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		// The hash is taken from the bit pattern of the amount, with its high and low 32 bits
		// folded together.
		temp = Double.doubleToLongBits(amount);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((getCurrencyCode() == null) ? 0 : getCurrencyCode().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Money)) {
			return false;
		}

		Money other = (Money) obj;
		// Equal only when both the currency codes and the amounts match; the amounts are compared
		// through compareDoubles.
		return ObjectUtil.equalObjects(this.getCurrencyCode(), other.getCurrencyCode()) && compareDoubles(this.amount, other.getAmount()) == 0;
	}

	@Override
	public String toString() {
		return "Money[amount=" + amount + ",currencyCode=" + getCurrencyCode() + "]";
	}

	@Override
	protected int compareAmountTo(MonetaryValue other) {
		if (other instanceof MoneyRange) {
			MoneyRange otherRange = (MoneyRange) other;
			// The range compares itself against this amount, so its result is reversed to read
			// from this money's side.
			int result = otherRange.compareAmountTo(this.amount);
			return reverseComparisonResult(result);
		} else {
			// Any other value that is not a range must be a Money, or the cast throws
			// ClassCastException.
			Money otherMoney = (Money) other;
			return compareDoubles(this.amount, otherMoney.getAmount());
		}
	}
}
