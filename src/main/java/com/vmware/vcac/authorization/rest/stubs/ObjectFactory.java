package com.vmware.vcac.authorization.rest.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.vmware.vcac.authorization.rest.stubs
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _ScopeRoleAssignment_QNAME = new QName("", "scopeRoleAssignment");
    private final static QName _Scope_QNAME = new QName("", "scope");
    private final static QName _ScopeType_QNAME = new QName("", "scopeType");
    private final static QName _Principal_QNAME = new QName("", "principal");
    private final static QName _RoleExtension_QNAME = new QName("", "roleExtension");
    /**
     * "extendedContext" and "context" are the root names of AuthoritiesExtendedContext and
     * AuthoritiesContext, the bodies returned by AuthoritiesService.
     */
    private final static QName _ExtendedContext_QNAME = new QName("", "extendedContext");
    private final static QName _Context_QNAME = new QName("", "context");
    private final static QName _PrincipalRef_QNAME = new QName("", "principalRef");
    /**
     * "role" is declared for the abstract Role, so any value wrapped under it must be an instance
     * of a subclass.
     */
    private final static QName _Role_QNAME = new QName("", "role");
    private final static QName _SystemRole_QNAME = new QName("", "systemRole");
    private final static QName _Permission_QNAME = new QName("", "permission");
    private final static QName _TenantRole_QNAME = new QName("", "tenantRole");
    private final static QName _ScopeRole_QNAME = new QName("", "scopeRole");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.vmware.vcac.authorization.rest.stubs
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link ScopeRoleAssignment }
     * 
     */
    public ScopeRoleAssignment createScopeRoleAssignment()
    {
        return new ScopeRoleAssignment();
    }

    /**
     * Create an instance of {@link ScopeType }
     * 
     */
    public ScopeType createScopeType()
    {
        return new ScopeType();
    }

    /**
     * Create an instance of {@link Scope }
     * 
     */
    public Scope createScope()
    {
        return new Scope();
    }

    /**
     * Create an instance of {@link RoleExtension }
     * 
     */
    public RoleExtension createRoleExtension()
    {
        return new RoleExtension();
    }

    /**
     * Create an instance of {@link PrincipalExtension }
     * 
     */
    public PrincipalExtension createPrincipalExtension()
    {
        // This is the bean for the "principal" element. Its JAXBElement wrapper is
        // createPrincipal, not a method named after PrincipalExtension.
        return new PrincipalExtension();
    }

    /**
     * Create an instance of {@link AuthoritiesExtendedContext }
     * 
     */
    public AuthoritiesExtendedContext createAuthoritiesExtendedContext()
    {
        // Returns an empty context whose lists stay null until one of its getters creates them.
        return new AuthoritiesExtendedContext();
    }

    /**
     * Create an instance of {@link PrincipalRef }
     * 
     */
    public PrincipalRef createPrincipalRef()
    {
        // PrincipalRef is the element type that AuthoritiesService sends as its request list.
        return new PrincipalRef();
    }

    /**
     * Create an instance of {@link AuthoritiesContext }
     * 
     */
    public AuthoritiesContext createAuthoritiesContext()
    {
        return new AuthoritiesContext();
    }

    /**
     * Create an instance of {@link SystemRole }
     * 
     */
    public SystemRole createSystemRole()
    {
        // There is no no-arg factory for Role because the class is abstract. The concrete types
        // listed in Role's @XmlSeeAlso are created here instead.
        return new SystemRole();
    }

    /**
     * Create an instance of {@link Permission }
     * 
     */
    public Permission createPermission()
    {
        return new Permission();
    }

    /**
     * Create an instance of {@link TenantRole }
     * 
     */
    public TenantRole createTenantRole()
    {
        return new TenantRole();
    }

    /**
     * Create an instance of {@link ScopeRole }
     * 
     */
    public ScopeRole createScopeRole()
    {
        return new ScopeRole();
    }

    /**
     * Create an instance of {@link ScopeAuthoritiesEntry }
     * 
     */
    public ScopeAuthoritiesEntry createScopeAuthoritiesEntry()
    {
        return new ScopeAuthoritiesEntry();
    }

    /**
     * Create an instance of {@link ScopeAuthoritiesExtendedEntry }
     * 
     */
    public ScopeAuthoritiesExtendedEntry createScopeAuthoritiesExtendedEntry()
    {
        return new ScopeAuthoritiesExtendedEntry();
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link ScopeRoleAssignment }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link ScopeRoleAssignment }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "scopeRoleAssignment")
    public JAXBElement<ScopeRoleAssignment> createScopeRoleAssignment(ScopeRoleAssignment value)
    {
        // A null scope marks these as global element declarations, usable as document roots,
        // rather than elements local to one enclosing type.
        return new JAXBElement<ScopeRoleAssignment>(_ScopeRoleAssignment_QNAME, ScopeRoleAssignment.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link Scope }{@code >}
     * .
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link Scope }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "scope")
    public JAXBElement<Scope> createScope(Scope value)
    {
        return new JAXBElement<Scope>(_Scope_QNAME, Scope.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement}{@code <}{@link ScopeType }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link ScopeType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "scopeType")
    public JAXBElement<ScopeType> createScopeType(ScopeType value)
    {
        return new JAXBElement<ScopeType>(_ScopeType_QNAME, ScopeType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrincipalExtension }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link PrincipalExtension }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "principal")
    public JAXBElement<PrincipalExtension> createPrincipal(PrincipalExtension value)
    {
        // Wraps the value under the name "principal". JAXB writes the element with this name
        // whatever the Java class is called.
        return new JAXBElement<PrincipalExtension>(_Principal_QNAME, PrincipalExtension.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RoleExtension }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link RoleExtension }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "roleExtension")
    public JAXBElement<RoleExtension> createRoleExtension(RoleExtension value)
    {
        return new JAXBElement<RoleExtension>(_RoleExtension_QNAME, RoleExtension.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthoritiesExtendedContext }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link AuthoritiesExtendedContext }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "extendedContext")
    public JAXBElement<AuthoritiesExtendedContext> createExtendedContext(AuthoritiesExtendedContext value)
    {
        // Lets a caller marshal an AuthoritiesExtendedContext under "extendedContext" explicitly,
        // the same name its @XmlRootElement gives.
        return new JAXBElement<AuthoritiesExtendedContext>(_ExtendedContext_QNAME, AuthoritiesExtendedContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthoritiesContext }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link AuthoritiesContext }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "context")
    public JAXBElement<AuthoritiesContext> createContext(AuthoritiesContext value)
    {
        return new JAXBElement<AuthoritiesContext>(_Context_QNAME, AuthoritiesContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrincipalRef }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link PrincipalRef }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "principalRef")
    public JAXBElement<PrincipalRef> createPrincipalRef(PrincipalRef value)
    {
        return new JAXBElement<PrincipalRef>(_PrincipalRef_QNAME, PrincipalRef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Role }{@code >}
     * .
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link Role }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "role")
    public JAXBElement<Role> createRole(Role value)
    {
        // Role is abstract, so value is always a subclass instance. JAXB then adds an xsi:type
        // naming the subclass's schema type, because it differs from the declared type.
        return new JAXBElement<Role>(_Role_QNAME, Role.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemRole }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link SystemRole }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "systemRole")
    public JAXBElement<SystemRole> createSystemRole(SystemRole value)
    {
        return new JAXBElement<SystemRole>(_SystemRole_QNAME, SystemRole.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Permission }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link Permission }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "permission")
    public JAXBElement<Permission> createPermission(Permission value)
    {
        // Permission is bound here as a root element and also appears as nested list items in Role
        // and in Permission itself.
        return new JAXBElement<Permission>(_Permission_QNAME, Permission.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TenantRole }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link TenantRole }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "tenantRole")
    public JAXBElement<TenantRole> createTenantRole(TenantRole value)
    {
        return new JAXBElement<TenantRole>(_TenantRole_QNAME, TenantRole.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScopeRole }
     * {@code >}.
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link ScopeRole }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "scopeRole")
    public JAXBElement<ScopeRole> createScopeRole(ScopeRole value)
    {
        return new JAXBElement<ScopeRole>(_ScopeRole_QNAME, ScopeRole.class, null, value);
    }

}
