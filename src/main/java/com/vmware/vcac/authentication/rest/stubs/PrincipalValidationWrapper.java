/*
 * Pairs an input PrincipalId with a PrincipalData record, bound to XML as a principalValidateData
 * root whose children appear as inputPrincipalId then principalData. JAXB reads and writes both
 * fields directly under field access. The SDK-exposed accessors only get or replace them, so
 * either stays null until set or unmarshalled.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalValidationWrapper", propOrder = {
		"inputPrincipalId", "principalData" })
@XmlRootElement(name = "principalValidateData")
@VsoObject
public class PrincipalValidationWrapper implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public PrincipalValidationWrapper() {
	}

	@VsoMethod
	public PrincipalId getInputPrincipalId() {
		return inputPrincipalId;
	}

	@VsoMethod
	public void setInputPrincipalId(PrincipalId value) {
		this.inputPrincipalId = value;
	}

	@VsoMethod
	public PrincipalData getPrincipalData() {
		return principalData;
	}

	@VsoMethod
	public void setPrincipalData(PrincipalData value) {
		this.principalData = value;
	}

	protected PrincipalId inputPrincipalId;
	// The nested PrincipalData is marshalled inline as a principalData child, using that class's
	// own field order.
	protected PrincipalData principalData;

}
