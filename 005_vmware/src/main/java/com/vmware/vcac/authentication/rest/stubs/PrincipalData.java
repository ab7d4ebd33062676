/*
 * Carries a principal's name, its PrincipalId and its PrincipalType as one JAXB-bound record. With
 * field access, marshalling reads and writes the three protected fields directly rather than the
 * getters, in the order name, principalId, principalType, under a principalData root. The @Vso
 * annotations expose the no-arg constructor and accessors to the plugin SDK. The accessors just
 * read or replace fields with no checks, so any of the three may be null.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.PrincipalType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalData", propOrder = { "name", "principalId",
		"principalType" })
@XmlRootElement(name = "principalData")
@VsoObject
public class PrincipalData implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public PrincipalData() {
	}

	@VsoMethod
	public String getName() {
		return name;
	}

	@VsoMethod
	public void setName(String value) {
		this.name = value;
	}

	@VsoMethod
	public PrincipalId getPrincipalId() {
		return principalId;
	}

	@VsoMethod
	public void setPrincipalId(PrincipalId value) {
		this.principalId = value;
	}

	@VsoMethod
	public PrincipalType getPrincipalType() {
		return principalType;
	}

	@VsoMethod
	public void setPrincipalType(PrincipalType value) {
		this.principalType = value;
	}

	protected String name;
	protected PrincipalId principalId;
	protected PrincipalType principalType;

}
