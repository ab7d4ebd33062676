/*
 * Represents a plain string literal of type STRING, whose visitor dispatch and text form both come
 * straight from the stored string.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "stringLiteral")
@VsoObject
public class StringLiteral extends StringBasedLiteral {
	private static final long serialVersionUID = 1L;

	/** Shared empty String literal.  */
	public static final StringLiteral EMPTY = new StringLiteral("");

	/**
	 * Constructor for (de-)serialization.
	 */
	protected StringLiteral() {
	}

	@VsoConstructor
	public StringLiteral(String value) {
		super(value);
	}

	@Override
	@VsoMethod
	public final DataTypeId getTypeId() {
		return DataTypeId.STRING;
	}

	/**
	 * Calls the visitor's StringLiteral overload, which is separate from the secure-string
	 * overload.
	 */
	@Override
	public <T> T accept(LiteralVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public String toString() {
		// Returns the stored string with no wrapper text, unlike the secure variant, which always
		// masks it.
		return getValue();
	}
}
