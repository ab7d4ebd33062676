/*
 * Abstract literal for an amount of money charged per some basis: this class holds the cost, and
 * subclasses supply the basis through getBasis and their own type id. Equality, hashing and
 * ordering all combine the type id, the cost and the basis, so a subclass only has to provide
 * those two values. Polymorphic JSON uses a "type" property, with "moneyTimeRate" mapped to
 * MoneyTimeRate, and this is declared for both the codehaus and the fasterxml Jackson annotations.
 */
package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@ApiModel(description = "A base type for literals representing a rate of some monetary value over a specified basis. E.g. $5 / hour; $1-2 / GB.", subTypes = MoneyTimeRate.class)
@XmlRootElement(name = "moneyRate")
@XmlType(name = "moneyRate")
@XmlAccessorType(XmlAccessType.NONE)
@XmlSeeAlso({MoneyTimeRate.class})
@JsonIgnoreProperties({"typeId", "list"})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(value = MoneyTimeRate.class, name="moneyTimeRate")})
@com.fasterxml.jackson.annotation.JsonIgnoreProperties({"typeId", "list"})
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY, property = "type")
@com.fasterxml.jackson.annotation.JsonSubTypes({@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MoneyTimeRate.class, name="moneyTimeRate")})
public abstract class MoneyRate extends Literal {
	private static final long serialVersionUID = 1L;

    // Required in XML and set non-null by the argument constructor, but left null by the no-arg
    // constructor until unmarshalling fills it in.
    @ApiModelProperty(value = "The cost (including optional currency code).")
    @XmlElement(required = true)
	protected MonetaryValue cost;

	/**
     * Not publicly callable but needed for JAXB et. al.
     */
    protected MoneyRate() { }

    // Rejects a null cost through Assert, so every rate built here or by Jackson carries a cost.
    @JsonCreator
    protected MoneyRate(@JsonProperty("cost") MonetaryValue cost) {
        Assert.notNull(cost, "Cost was null");

    	this.cost = cost;
    }
	
	@Override
    public final boolean isList() {
		return false;
	}

	public MonetaryValue getCost() {
		return this.cost;
	}

    // The rate's denominator; it feeds equals, hashCode and compareTo, so what a subclass returns
    // here decides those results.
    public abstract Literal getBasis();

	@Override
    public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The null checks cover instances made by the no-arg constructor before the cost is set.
		result = prime * result + ((this.cost == null) ? 0 : this.cost.hashCode());
        result = prime * result + ((getBasis() == null) ? 0 : getBasis().hashCode());
		return result;
	}

	@Override
    public boolean equals(Object obj) {
		if (obj == this) return true;
        if (!(obj instanceof MoneyRate)) return false;

        MoneyRate other = (MoneyRate)obj;
        // Two rates with equal cost and basis are still unequal when their type ids differ.
        return getTypeId() == other.getTypeId()
                && ObjectUtil.equalObjects(this.cost,      other.getCost())
                && ObjectUtil.equalObjects(this.getBasis(), other.getBasis());
	}

	@Override
    public int compareTo(Literal other) {
		// Comparing to null or to a literal that is not a rate throws instead of returning an
		// order.
		if (other == null) throw new IllegalArgumentException();
		if (!(other instanceof MoneyRate)) throw new UnsupportedOperationException("Money rates can only be compared to other money rates");

		MoneyRate otherRate = (MoneyRate)other;
		// Orders by type id, then basis, then cost, so for two MoneyTimeRates with the same basis
		// of 1 day, the cheaper cost sorts first.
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
