/*
 * Lists every state a catalog request can be in, and binds each one to XML by its constant name.
 * value() and fromValue() convert between a constant and that name, so fromValue(s.value())
 * returns s for every constant.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for DO RequestState.
 */
@XmlType(name = "requestState")
@XmlEnum
@VsoObject
public enum RequestState {

	/**
	 * Declaration order sets each constant's ordinal(), so inserting or reordering constants
	 * changes ordinal() and compareTo results.
	 */
	UNSUBMITTED, 
	SUBMITTED, 
	DELETED, 
	PENDING_PRE_APPROVAL, 
	PRE_APPROVAL_SEND_ERROR, 
	PRE_APPROVED, 
	PRE_REJECTED, 
	IN_PROGRESS, 
	PROVIDER_SEND_ERROR, 
	PROVIDER_COMPLETED, 
	PROVIDER_FAILED, 
	PENDING_POST_APPROVAL, 
	POST_APPROVAL_SEND_ERROR, 
	POST_APPROVED, 
	POST_REJECTION_RECEIVED, 
	ROLLBACK_ERROR, 
	POST_REJECTED, 
	SUCCESSFUL, 
	FAILED;

	@VsoMethod
	public String value() {
		return name();
	}

	@VsoMethod
	public static RequestState fromValue(String v) {
		return valueOf(v);
	}

}
