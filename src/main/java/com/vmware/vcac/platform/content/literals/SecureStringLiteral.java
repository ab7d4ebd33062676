/*
 * Represents a string literal of type SECURE_STRING whose text form is always a fixed mask. Shared
 * instances cover the empty string and the mask itself.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "secureString")
@VsoObject
public class SecureStringLiteral extends StringBasedLiteral {
	private static final long serialVersionUID = 1L;

	/** Empty string. */
	public static final SecureStringLiteral EMPTY = new SecureStringLiteral("");

	/**
	 * Used both by toString and as the value of MASKED.
	 */
	public static final String MASKED_VALUE = "********";

	/**
	 * Holds the mask text itself as its value.
	 */
	public static final SecureStringLiteral MASKED = new SecureStringLiteral(MASKED_VALUE);

	/**
	 * Constructor for (de-)serialization.
	 */
	protected SecureStringLiteral() {
	}

	@VsoConstructor
	public SecureStringLiteral(String value) {
		super(value);
	}

	@Override
	@VsoMethod
	public final DataTypeId getTypeId() {
		return DataTypeId.SECURE_STRING;
	}

	@Override
	public <T> T accept(LiteralVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public String toString() {
		// Ignores the stored string, so any printed form shows only the mask.
		return "SecureString[" + MASKED_VALUE + "]";
	}
}
