/*
 * Four states for static IPv4 entries, written to XML by exact constant name. fromValue throws on
 * unknown text.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "staticIPv4State")
@XmlEnum
public enum StaticIPv4State {

	DESTROYED, ALLOCATED, UNALLOCATED, EXPIRED;
	
	public String value() {
		return name();
	}

	public static StaticIPv4State fromValue(String v) {
		return valueOf(v);
	}

}
