/*
 * Defines an abstract literal that pairs a monetary cost with a basis that each subclass supplies
 * through getBasis. Equality, hashing and ordering all combine the type id, the basis and the
 * cost, so a subclass only has to provide the basis and its type id. The JAXB and both Jackson
 * annotation sets describe one wire shape, and JSON carries a "type" property naming the concrete
 * subtype.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * With XmlAccessType.NONE only the annotated cost field is bound here, so a subclass must bind its
 * own basis; typeId and list are left out of JSON.
 */
@XmlType(name = "moneyRate")
@XmlAccessorType(XmlAccessType.NONE)
@XmlSeeAlso({MoneyTimeRate.class})
@JsonIgnoreProperties({"typeId", "list"})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(@JsonSubTypes.Type(value = MoneyTimeRate.class, name = "moneyTimeRate"))
@com.fasterxml.jackson.annotation.JsonIgnoreProperties({"typeId", "list"})
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonSubTypes(@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MoneyTimeRate.class, name = "moneyTimeRate"))
@VsoObject
public abstract class MoneyRate extends Literal {
	private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
	protected MonetaryValue cost;

	/**
	 * Constructor for (de-)serialization.
	 */
	protected MoneyRate() {
	}

	/**
	 * Constructor for subclasses.
	 */
	protected MoneyRate(MonetaryValue cost) {
		// The no-arg constructor leaves cost null, which is why hashCode below checks for a null
		// cost.
		Assert.notNull(cost, "Cost was null");
		this.cost = cost;
	}

	@Override
	public final boolean isList() {
		return false;
	}

	@VsoMethod
	public MonetaryValue getCost() {
		return this.cost;
	}

	@VsoMethod
	public abstract Literal getBasis();

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.cost == null) ? 0 : this.cost.hashCode());
		// Hashes the same two values that equals compares, so equal rates give equal hash codes.
		result = prime * result + ((getBasis() == null) ? 0 : getBasis().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MoneyRate)) {
			return false;
		}

		MoneyRate other = (MoneyRate) obj;
		// The type ids must match, so rates of different subtypes are unequal even when their cost
		// and basis are equal.
		return getTypeId() == other.getTypeId() && ObjectUtil.equalObjects(this.cost, other.getCost()) && ObjectUtil.equalObjects(getBasis(), other.getBasis());
	}

	@Override
	public int compareTo(Literal other) {
		if (other == null) {
			throw new IllegalArgumentException();
		}
		if (!(other instanceof MoneyRate)) {
			throw new UnsupportedOperationException("Money rates can only be compared to other money rates");
		}

		MoneyRate otherRate = (MoneyRate) other;

		// Orders by type id, then basis, then cost, so the basis wins over the cost: with TimeSpan
		// bases, a rate per 1 hour sorts before a rate per 2 hours whatever the costs.
		int result = getTypeId().compareTo(other.getTypeId());
		if (result == 0) {
			result = getBasis().compareTo(otherRate.getBasis());
			if (result == 0) {
				result = this.cost.compareTo(otherRate.getCost());
			}
		}
		return result;
	}
}
