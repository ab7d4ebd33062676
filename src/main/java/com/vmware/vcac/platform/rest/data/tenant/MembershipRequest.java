/*
 * Carries a current user id and a list of principals as a JAXB root element named
 * membershipRequest, binding fields directly. Unlike MembershipContext it is not Serializable and
 * has no append helper; the principals list is stored and returned as the same reference.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "membershipRequest")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class MembershipRequest {
	
	/**
	 * Bound to XML through FIELD access even without an annotation.
	 */
	private PrincipalId currentUserId;
	
	@XmlElement
	private List<PrincipalId> principals;
	
	@VsoConstructor
	public MembershipRequest() {
		// Default constructor
	}
	
	@VsoMethod
	public PrincipalId getCurrentUserId() {
		return currentUserId;
	}
	
	@VsoMethod
	public void setCurrentUserId(PrincipalId currentUserId) {
		this.currentUserId = currentUserId;
	}
	
	@VsoMethod
	public List<PrincipalId> getPrincipals() {
		return this.principals;
	}
	
	@VsoMethod
	public void setPrincipals(List<PrincipalId> principals) {
		this.principals = principals;
	}
	
}
