/*
 * Tells whether a request is waiting, and if so, whether it waits for approval or for the
 * provider. value() returns the constant name, and fromValue() maps that exact name back, throwing
 * IllegalArgumentException for any other string.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for DO RequestWaitingStatus. 
 */
@XmlType(name = "requestWaitingStatus")
@XmlEnum
@VsoObject
public enum RequestWaitingStatus {

	NOT_WAITING, WAITING_FOR_APPROVAL, WAITING_FOR_PROVIDER;

	@VsoMethod
	public String value() {
		return name();
	}

    @VsoMethod
	public static RequestWaitingStatus fromValue(String v) {
		return valueOf(v);
	}

}
