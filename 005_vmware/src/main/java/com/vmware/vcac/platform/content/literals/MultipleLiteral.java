/*
 * Holds a list-valued literal: a sequence of item literals together with the data type id of those
 * items. Equality and hashing treat the items as a multiset: order is ignored but repeat counts
 * matter. Ordering is not supported for this type.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.GwtCollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * FIELD access binds the fields directly: the type id becomes the elementTypeId attribute and each
 * item becomes an item element.
 */
@XmlRootElement(name = "multipleLiteral")
@XmlType(name = "multipleLiteral")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class MultipleLiteral extends Literal {
	private static final long serialVersionUID = 1L;

	@XmlAttribute(name = "elementTypeId", required = true)
	@JsonProperty("elementTypeId")
	@com.fasterxml.jackson.annotation.JsonProperty("elementTypeId")
	protected DataTypeId typeId;
	@XmlElement(name = "item", type = Literal.class)
	@JsonProperty("items")
	@com.fasterxml.jackson.annotation.JsonProperty("items")
	protected List<Literal> value;

	/**
	 * Constructor for (de-)serialization.
	 */
	protected MultipleLiteral() {
	}

	@VsoConstructor
	public MultipleLiteral(List<? extends Literal> value, DataTypeId dataTypeId) {
		Assert.notNull(dataTypeId, "Data type id was null");
		Assert.notNull(value, "Value was null");

		this.typeId = dataTypeId;
		// Copying before wrapping means later changes to the caller's list do not show here, and
		// the stored list rejects modification.
		this.value = Collections.unmodifiableList(new ArrayList<Literal>(value));
	}

	@VsoConstructor
	public MultipleLiteral(DataTypeId dataTypeId) {
		Assert.notNull(dataTypeId, "Data type id was null");

		this.typeId = dataTypeId;
		this.value = Collections.emptyList();
	}

	/**
	 * True both for an empty list and for a null list, which the no-arg constructor leaves.
	 */
	public boolean isEmpty() {
		return GwtCollectionUtil.isNullOrEmpty(this.value);
	}

	@Override
	@VsoMethod
	public List<Literal> getValue() {
		// Callers can iterate the result without a null check, even when no items were set.
		if (this.value == null) return Collections.emptyList();
		return this.value;
	}

	@Override
	@VsoMethod
	public DataTypeId getTypeId() {
		return this.typeId;
	}

	@Override
	public final boolean isList() {
		return true;
	}

	@Override
	public <T> T accept(LiteralVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + getTypeId().hashCode();
		// Multiplies by the prime once and then adds the item hashes, so the result is 31 * (31 +
		// typeHash) + sum of item hashes and does not depend on order: [a, b] and [b, a] hash
		// alike.
		result = prime * result;
		for (Literal item : getValue()) {
			result += item.hashCode();
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			// A null argument is never equal to a list literal.
			return false;
		}
		if (!(obj instanceof MultipleLiteral)) {
			return false;
		}

		MultipleLiteral other = (MultipleLiteral) obj;
		DataTypeId ownTypeId = getTypeId();
		List<?> ownValue = getValue();
		DataTypeId otherTypeId = other.getTypeId();
		List<?> otherValue = other.getValue();

		// Check that the lists contain the same data type information
		if (!ownTypeId.equals(otherTypeId)) {
			return false;
		}
		// Check that the LISTS have the same size
		if (ownValue.size() != otherValue.size()) {
			// Sizes must match before the frequency check: [x, x, y] and [x, y, y] pass here, then
			// fail because x occurs twice in one list and once in the other.
			return false;
		}
		// Check that the items exist in the other list
		for (Object item : ownValue) {
			// Order is ignored; each item must occur as often in the other list as in this one.
			if (Collections.frequency(ownValue, item) != Collections.frequency(otherValue, item)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int compareTo(Literal o) {
		// Throws for every argument, including null.
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		// Shows only the items, not the element type id.
		return "MultipleLiteral[" + getValue() + "]";
	}
}
