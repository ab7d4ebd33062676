package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for provisionSourceType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="provisionSourceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BLUEPRINT"/>
 *     &lt;enumeration value="RESOURCE_OPERATION"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "provisionSourceType")
@XmlEnum
@VsoObject
public enum ProvisionSourceType {

	/**
	 * Without XmlEnumValue, the constant names are the XML values themselves. Renaming a constant
	 * changes what is written and accepted on the wire.
	 */
	BLUEPRINT, RESOURCE_OPERATION;

	@VsoMethod
	public String value() {
		return name();
	}

	@VsoMethod
	public static ProvisionSourceType fromValue(String v) {
		// valueOf matches exact, case-sensitive names. It throws IllegalArgumentException for any
		// other string and NullPointerException for null.
		return valueOf(v);
	}

}
