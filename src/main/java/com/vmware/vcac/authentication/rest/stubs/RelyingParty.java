/*
 * Holds three strings (name, service id and signing certificate), bound by JAXB field access into
 * a relyingParty element in that order. The accessors, exposed through the plugin SDK, only read
 * or replace the fields. Nothing parses or checks the certificate text, so any string, including
 * null, is stored as given.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relyingParty", propOrder = { "name", "serviceId",
		"signingCertificate" })
@XmlRootElement(name = "relyingParty")
@VsoObject
public class RelyingParty implements Serializable, Serviceable {

	// Fixed at 1, so Java serialization accepts stored instances as long as the fields stay
	// compatible.
	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public RelyingParty() {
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
	public String getServiceId() {
		return serviceId;
	}

	@VsoMethod
	public void setServiceId(String value) {
		this.serviceId = value;
	}

	@VsoMethod
	public String getSigningCertificate() {
		return signingCertificate;
	}

	@VsoMethod
	public void setSigningCertificate(String value) {
		this.signingCertificate = value;
	}

	protected String name;
	protected String serviceId;
	protected String signingCertificate;

}
