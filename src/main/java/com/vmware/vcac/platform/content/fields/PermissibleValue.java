package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.rest.data.adapters.RestLocalizableStringAdapter;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a possible value that can be assigned to an attribute. Possible
 * values can optionally be labeled.
 */
@XmlRootElement(name = "value")
@XmlType(name = "permissibleValue")
@XmlAccessorType(XmlAccessType.FIELD)
public class PermissibleValue implements Serializable {
	/**
	 * Equality and hashing use only the underlying value, never the label.
	 */
	private static final long serialVersionUID = 1L;

	/** A simple value. */
	@XmlElement
	protected Literal underlyingValue;

	/** An optional label for this permissible value */
	@XmlElement
	@XmlJavaTypeAdapter(RestLocalizableStringAdapter.class)
	protected String label;

	public PermissibleValue() {
	}

	/**
	 * Leaves the label null.
	 */
	public PermissibleValue(Literal underlyingValue) {
		this(underlyingValue, null);
	}

	public PermissibleValue(Literal underlyingValue, String label) {
		this.underlyingValue = underlyingValue;
		this.label = label;
	}

	/**
	 * Gets the simple value.
	 * 
	 * @return the simple value.
	 */
	public Literal getUnderlyingValue() {
		return underlyingValue;
	}

	/**
	 * Gets the optional label for this value. May be null.
	 * 
	 * @return the optional label for this value
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the optional label for this value. May be null.
	 * 
	 * @param label
	 *            the optional label for this value
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * A null underlying value hashes as Integer 0, that is 0, so equal values keep equal hashes.
	 */
	@Override
	public int hashCode() {
		Object val = this.underlyingValue == null ? Integer.valueOf(0) : this.underlyingValue;
		return val.hashCode();
	}

	/**
	 * Two values that differ only in label are equal, so in a set or a list lookup the label of
	 * whichever entry is found first wins.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof PermissibleValue)) {
			return false;
		}

		PermissibleValue other = (PermissibleValue) obj;

		return ObjectUtil.equalObjects(this.underlyingValue, other.getUnderlyingValue());
	}

	@Override
	public String toString() {
		return "PermissibleValue[underlyingValue=" + underlyingValue + ", label=" + label + "]";
	}
}
