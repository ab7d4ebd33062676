/*
 * Bundles a current user principal, a list of principals and a list of subtenants for JAXB
 * field-based XML binding and Java serialization. Setters keep list references as passed, so the
 * caller and this object share each list afterwards. appendPrincipals is the one method that
 * changes a list in place, creating the principals list on first use.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "membershipContext")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class MembershipContext implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private PrincipalId currentUserPrincipal;
	
	@XmlElement
	private List<PrincipalId> principals;
	
	@XmlElement
	private List<Subtenant> subtenants;
	
	@VsoConstructor
	public MembershipContext() {
		// Default constructor
	}
	
	@VsoMethod
	public PrincipalId getCurrentUserPrincipal() {
		return currentUserPrincipal;
	}
	
	@VsoMethod
	public void setCurrentUserPrincipal(PrincipalId currentUserPrincipal) {
		this.currentUserPrincipal = currentUserPrincipal;
	}
	
	@VsoMethod
	public List<PrincipalId> getPrincipals() {
		return this.principals;
	}
	
	@VsoMethod
	public void setPrincipals(List<PrincipalId> principals) {
		this.principals = principals;
	}
	
	@VsoMethod
	public List<Subtenant> getSubtenants() {
		return subtenants;
	}
	
	@VsoMethod
	public void setSubtenants(List<Subtenant> subtenants) {
		this.subtenants = subtenants;
	}
	
	/**
	 * A null argument is ignored. When principals is null a new ArrayList sized to the input is
	 * made, so appending 3 ids to a null list yields exactly those 3. Duplicates are kept, and if
	 * setPrincipals stored an unmodifiable list, addAll throws UnsupportedOperationException.
	 */
	public void appendPrincipals(Collection<PrincipalId> principalIds) {
		
		if (null == principalIds)
			return;
		
		if (null == this.principals) {
			this.principals = new ArrayList<PrincipalId>(principalIds.size());
		}
		
		this.principals.addAll(principalIds);
	}
	
}
