/*
 * Registers this package's types with JAXB through @XmlRegistry. It offers a no-arg creator per
 * bound class and an @XmlElementDecl method per global element name, which JAXB consults when
 * mapping root elements to Java types. Each element method wraps the given value in a JAXBElement
 * built from one of the static QNames, all in the empty namespace. The null scope argument makes
 * each declaration global. The factory holds no state beyond those constant names, so its methods
 * can be called in any order.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	private final static QName _IdentityStoreConnectivityStatus_QNAME = new QName("", "IdentityStoreConnectivityStatus");
	private final static QName _PrincipalData_QNAME = new QName("", "principalData");
	/**
	 * This name binds to the imported platform PrincipalId class rather than a class of this
	 * package, letting a bare principalId appear as a root element.
	 */
	private final static QName _PrincipalId_QNAME = new QName("", "principalId");
	private final static QName _Subtenant_QNAME = new QName("", "subtenant");
	private final static QName _Tenant_QNAME = new QName("", "tenant");
	private final static QName _Wrapper_QNAME = new QName("", "wrapper");
	private final static QName _Directory_QNAME = new QName("", "directory");
	private final static QName _Group_QNAME = new QName("", "group");
	private final static QName _RelyingParty_QNAME = new QName("", "relyingParty");
	private final static QName _PrincipalValidateData_QNAME = new QName("", "principalValidateData");
	private final static QName _SubtenantRole_QNAME = new QName("", "subtenantRole");
	private final static QName _User_QNAME = new QName("", "user");

	public IdentityStoreConnectivityStatus createIdentityStoreConnectivityStatus() {
		return new IdentityStoreConnectivityStatus();
	}

	public PrincipalData createPrincipalData() {
		return new PrincipalData();
	}

	public UserGroupWrapper createUserGroupWrapper() {
		return new UserGroupWrapper();
	}

	public Tenant createTenant() {
		return new Tenant();
	}

	public Subtenant createSubtenant() {
		return new Subtenant();
	}

	public IdentityStore createIdentityStore() {
		return new IdentityStore();
	}

	public RelyingParty createRelyingParty() {
		return new RelyingParty();
	}

	public Group createGroup() {
		return new Group();
	}

	public User createUser() {
		return new User();
	}

	public SubtenantRole createSubtenantRole() {
		return new SubtenantRole();
	}

	public PrincipalValidationWrapper createPrincipalValidationWrapper() {
		return new PrincipalValidationWrapper();
	}

	/**
	 * CustomGroup and CustomGroupChild get instance creators but no element declaration below, so
	 * this registry offers no root element name for them.
	 */
	public CustomGroup createCustomGroup() {
		return new CustomGroup();
	}

	public CustomGroupChild createCustomGroupChild() {
		return new CustomGroupChild();
	}

	/**
	 * Overloads the no-arg creator: this one wraps an existing value under the
	 * IdentityStoreConnectivityStatus name instead of building a new object. The Class argument
	 * tells JAXB which mapping to use for the value.
	 */
	@XmlElementDecl(namespace = "", name = "IdentityStoreConnectivityStatus")
	public JAXBElement<IdentityStoreConnectivityStatus> createIdentityStoreConnectivityStatus(
			IdentityStoreConnectivityStatus value) {
		return new JAXBElement<IdentityStoreConnectivityStatus>(
				ObjectFactory._IdentityStoreConnectivityStatus_QNAME, IdentityStoreConnectivityStatus.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "principalData")
	public JAXBElement<PrincipalData> createPrincipalData(
			PrincipalData value) {
		return new JAXBElement<PrincipalData>(
				ObjectFactory._PrincipalData_QNAME, PrincipalData.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "principalId")
	public JAXBElement<PrincipalId> createPrincipalId(PrincipalId value) {
		return new JAXBElement<PrincipalId>(ObjectFactory._PrincipalId_QNAME,
				PrincipalId.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "subtenant")
	public JAXBElement<Subtenant> createSubtenant(Subtenant value) {
		return new JAXBElement<Subtenant>(ObjectFactory._Subtenant_QNAME,
				Subtenant.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "tenant")
	public JAXBElement<Tenant> createTenant(Tenant value) {
		return new JAXBElement<Tenant>(ObjectFactory._Tenant_QNAME,
				Tenant.class, null, value);
	}

	/**
	 * Element-wrapping method names follow the element name rather than the class, so
	 * createWrapper and createDirectory return elements holding UserGroupWrapper and
	 * IdentityStore.
	 */
	@XmlElementDecl(namespace = "", name = "wrapper")
	public JAXBElement<UserGroupWrapper> createWrapper(
			UserGroupWrapper value) {
		return new JAXBElement<UserGroupWrapper>(
				ObjectFactory._Wrapper_QNAME, UserGroupWrapper.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "directory")
	public JAXBElement<IdentityStore> createDirectory(IdentityStore value) {
		return new JAXBElement<IdentityStore>(
				ObjectFactory._Directory_QNAME, IdentityStore.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "group")
	public JAXBElement<Group> createGroup(Group value) {
		return new JAXBElement<Group>(ObjectFactory._Group_QNAME,
				Group.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "relyingParty")
	public JAXBElement<RelyingParty> createRelyingParty(
			RelyingParty value) {
		return new JAXBElement<RelyingParty>(
				ObjectFactory._RelyingParty_QNAME, RelyingParty.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "principalValidateData")
	public JAXBElement<PrincipalValidationWrapper> createPrincipalValidateData(
			PrincipalValidationWrapper value) {
		return new JAXBElement<PrincipalValidationWrapper>(
				ObjectFactory._PrincipalValidateData_QNAME, PrincipalValidationWrapper.class,
				null, value);
	}

	@XmlElementDecl(namespace = "", name = "subtenantRole")
	public JAXBElement<SubtenantRole> createSubtenantRole(
			SubtenantRole value) {
		return new JAXBElement<SubtenantRole>(
				ObjectFactory._SubtenantRole_QNAME, SubtenantRole.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "user")
	public JAXBElement<User> createUser(User value) {
		return new JAXBElement<User>(ObjectFactory._User_QNAME,
				User.class, null, value);
	}

}
