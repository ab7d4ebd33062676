/*
 * Holds a literal's single string value and makes it compare and hash without regard to case.
 * equals needs the same concrete class, while compareTo accepts any string-based literal. The
 * value constructor rejects null, and only the no-argument path leaves value null.
 */
package com.vmware.vcac.platform.content.literals;

import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class StringBasedLiteral extends Literal {
	private static final long serialVersionUID = 1L;

    /** The string based value. */
	@ApiModelProperty(value = "The string value.")
    @XmlElement(name = "value")
	protected String value;

	/**
	 * Leaves value null for JAXB; hashCode then returns 0.
	 */
	protected StringBasedLiteral() { }

	protected StringBasedLiteral(String value) {
		if (value == null) throw new IllegalArgumentException();

		this.value = value;
	}
	
	@Override
    public final boolean isList() {
	    return false;
	}

	@Override
    public String getValue() {
		return this.value;
	}

	@Override
    public int hashCode() {
		String value = getValue();
		if (value == null) return 0;

		// Lower-casing keeps the hash consistent with the case-insensitive equals below.
		return caseInsensitiveHash(value);
	}

	private static int caseInsensitiveHash(String s) {
		int h = 0;
		for (int i = 0; i < s.length(); i++) {
			// Upper-casing and then lower-casing each character folds case the way
			// compareToIgnoreCase does, so "Ab" and "aB" both hash as 31*'a'+'b'.
			h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
		}
		return h;
	}

	@Override
    public boolean equals(Object obj) {
		if (obj == this) return true;
		if (obj == null) return false;

		// Only instances of exactly the same class can be equal, although compareTo accepts any
		// string-based subclass.
		if (!this.getClass().equals(obj.getClass())) return false;
        if (!(obj instanceof StringBasedLiteral)) return false;

		StringBasedLiteral other = (StringBasedLiteral)obj;
		String otherValue = other.getValue();
		// When either value is null, the two are equal only if both are null.
		if (getValue() == null || otherValue == null) return getValue() == otherValue;
		assert getValue() != null;
		assert otherValue != null;

		return getValue().compareToIgnoreCase(otherValue) == 0;
	}

	@Override
    public int compareTo(Literal other) {
		if (other == null) throw new IllegalArgumentException();
		// Any other literal kind is rejected rather than ordered.
		if (!(other instanceof StringBasedLiteral)) throw new UnsupportedOperationException("String values can only be compared to other string values");

		StringBasedLiteral otherString = (StringBasedLiteral)other;
		String thisValue = getValue();
		String otherValue = otherString.getValue();
		// A negative, zero or positive result follows case-insensitive order, so "abc" against
		// "ABD" is negative.
		return thisValue.compareToIgnoreCase(otherValue);
	}
}
