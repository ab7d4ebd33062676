package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a specfic Identity Store.
 * An Identity Store can be an external or internal source of users and
 * groups for the IDP to search and authenticate against.
 * It can be an Active Directory domain, LDAP directory, or
 * internal directory store.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStore", propOrder = {
    "alias", "description", "domain", "groupBaseSearchDn", "name", "password",
    "type", "url", "userBaseSearchDn", "userNameDn", "domainAdminUsername", "domainAdminPassword", "subdomains",
    "groupBaseSearchDns", "userBaseSearchDns", "useGlobalCatalog", "groupObjectQuery", "bindUserObjectQuery",
    "userObjectQuery", "customDirectorySearchAttribute", "membershipAttribute", "objectUuidAttribute",
    "distinguishedNameAttribute"
})
@XmlRootElement(name = "directory")
public class IdentityStore implements Serializable, Serviceable {

    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    // JAXB reads these fields directly. propOrder, not declaration order, fixes the XML element
    // order. Each mapped field must appear in propOrder exactly once, or JAXB context creation
    // fails.
    protected String alias;
    protected String description;
    protected String domain;
    // The deprecated single value and the groupBaseSearchDns list are stored and marshalled
    // independently. Nothing here copies one into the other, so a reader must check both.
    protected String groupBaseSearchDn;
    protected String name;
    // This and domainAdminPassword are plain fields. They go into the body whenever this object is
    // posted or put, and into its Java serialized form.
    protected String password;
    // The IdentityStoreType constant is written as its name because the schema type is string.
    @XmlSchemaType(name = "string")
    protected IdentityStoreType type;
    protected String url;
    // Like groupBaseSearchDn, this single value is not kept in step with userBaseSearchDns.
    protected String userBaseSearchDn;
    protected String userNameDn;
    protected String domainAdminUsername;
    protected String domainAdminPassword;
    // These lists have no setters and stay null until their getter first runs. Callers add entries
    // through the list the getter returns.
    protected List<String> subdomains;
    protected List<String> groupBaseSearchDns;
    protected List<String> userBaseSearchDns;
    // Primitive field, so an absent element leaves it false. "Not sent" cannot be told apart from
    // "false".
    protected boolean useGlobalCatalog;
    protected String groupObjectQuery;
    protected String bindUserObjectQuery;
    protected String userObjectQuery;
    protected String customDirectorySearchAttribute;
    protected String membershipAttribute;
    protected String objectUuidAttribute;
    protected String distinguishedNameAttribute;

    /**
     * Gets the value of the alias property.
     * Identity Store alias
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     * Identity Store alias
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the description property.
     * Read-only identity store description
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * Read-only identity store description
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the domain property.
     * Identity Store domain
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     * Identity Store domain
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * This property is marked deprecated, the property {@link #groupBaseSearchDns} should be used instead.
     * In {@link #groupBaseSearchDns}, multivalued baseDns are supported. For backwards compatibility
     * the single value property is retained.
     * 
     * @return 
     *     object is
     *     {@link String} 
     */
    @Deprecated
    public String getGroupBaseSearchDn() {
        return groupBaseSearchDn;
    }

    /**
     * This property is marked deprecated, the property {@link #groupBaseSearchDns} should be used instead.
     * In {@link #groupBaseSearchDns}, multivalued baseDns are supported. For backwards compatibility
     * the single value property is retained.
     * 
     * @param value 
     *     allowed object is
     *     {@link String} 
     */
    @Deprecated
    public void setGroupBaseSearchDn(String value) {
        this.groupBaseSearchDn = value;
    }

    /**
     * Gets the value of the name property.
     * Identity Store name
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * Identity Store name
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the password property.
     * Identity Store password
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * Identity Store password
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the type property.
     * Identity Store type
     * 
     * @return
     *     possible object is
     *     {@link IdentityStoreType }
     *     
     */
    public IdentityStoreType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * Identity Store type
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityStoreType }
     *     
     */
    public void setType(IdentityStoreType value) {
        this.type = value;
    }

    /**
     * Gets the value of the url property.
     * Identity Store url
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * Identity Store url
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * This property is marked deprecated, the property {@link #userBaseSearchDns} should be used instead.
     * In {@link #userBaseSearchDns}, multivalued baseDns are supported. For backwards compatibility
     * the single value property is retained.
     * 
     * @return 
     *     object is
     *     {@link String} 
     */
    @Deprecated
    public String getUserBaseSearchDn() {
        return userBaseSearchDn;
    }

    /**
     * This property is marked deprecated, the property {@link #userBaseSearchDns} should be used instead.
     * In {@link #userBaseSearchDns}, multivalued baseDns are supported. For backwards compatibility
     * the single value property is retained.
     * 
     * @param value 
     *     allowed object is
     *     {@link String} 
     */
    @Deprecated
    public void setUserBaseSearchDn(String value) {
        this.userBaseSearchDn = value;
    }

    /**
     * Gets the value of the userNameDn property.
     * Base distinguished name to use when binding for user 
     * authentication. 
     *
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserNameDn() {
        return userNameDn;
    }

    /**
     * Sets the value of the userNameDn property.
     * Base distinguished name to use when binding for user 
     * authentication.     
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserNameDn(String value) {
        this.userNameDn = value;
    }

    /**
     * Gets the value of the domainAdminUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomainAdminUsername() {
        return domainAdminUsername;
    }

    /**
     * Sets the value of the domainAdminUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomainAdminUsername(String value) {
        this.domainAdminUsername = value;
    }

    /**
     * Gets the value of the domainAdminPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomainAdminPassword() {
        return domainAdminPassword;
    }

    /**
     * Sets the value of the domainAdminPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomainAdminPassword(String value) {
        this.domainAdminPassword = value;
    }

    /**
     * Gets the value of the subdomains property.
     * List of subdomains of the Identity Store
     * 
     * Objects of the following type are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSubdomains() {
        // The list is created once and stored, so this getter never returns null. Changes made to
        // the returned list change this object.
        if (subdomains == null) {
            subdomains = new ArrayList<String>();
        }
        return this.subdomains;
    }

    /**
     *  Returns the list of group base search dns. If none is set, an empty List is
     *  stored and returned.
     *  
     * Objects of the following type are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getGroupBaseSearchDns() {
        // Same lazy pattern as the subdomains list. An empty list means none were set or sent.
        if( this.groupBaseSearchDns == null ) {
            groupBaseSearchDns = new ArrayList<>();
        }

        return this.groupBaseSearchDns;
    }

    /**
     *  Returns the list of user base search dns. If none is set, an empty List is
     *  stored and returned.
     *  
     * Objects of the following type are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUserBaseSearchDns() {
        // Same lazy pattern. Changes to the returned list are kept in this object.
        if( this.userBaseSearchDns == null ) {
            userBaseSearchDns = new ArrayList<>();
        }
        
        return this.userBaseSearchDns;
    }
    
    /**
     * Gets the value of the useGlobalCatalog property.
     * Whether this directory is a global catalog.
     * 
     */
    public boolean isUseGlobalCatalog() {
        // Returns false when the element was absent, because the field is a primitive.
        return useGlobalCatalog;
    }

    /**
     * Sets the value of the useGlobalCatalog property.
     * Whether this directory is a global catalog.
     * 
     */
    public void setUseGlobalCatalog(boolean value) {
        this.useGlobalCatalog = value;
    }

    /**
     * Gets the value of the groupObjectQuery property.
     * Group object query
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupObjectQuery() {
        return groupObjectQuery;
    }

    /**
     * Sets the value of the groupObjectQuery property.
     * Group object query
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupObjectQuery(String value) {
        this.groupObjectQuery = value;
    }

    /**
     * Gets the value of the bindUserObjectQuery property.
     * Bind user object query
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindUserObjectQuery() {
        return bindUserObjectQuery;
    }

    /**
     * Sets the value of the bindUserObjectQuery property.
     * Bind user object query
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindUserObjectQuery(String value) {
        this.bindUserObjectQuery = value;
    }

    /**
     * Gets the value of the userObjectQuery property.
     * User object query
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserObjectQuery() {
        return userObjectQuery;
    }

    /**
     * Sets the value of the userObjectQuery property.
     * User object query
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserObjectQuery(String value) {
        this.userObjectQuery = value;
    }

    /**
     * Gets the value of the customDirectorySearchAttribute property.
     * Custom directory search attribute
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomDirectorySearchAttribute() {
        return customDirectorySearchAttribute;
    }

    /**
     * Sets the value of the customDirectorySearchAttribute property.
     * Custom directory search attribute
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomDirectorySearchAttribute(String value) {
        this.customDirectorySearchAttribute = value;
    }

    /**
     * Gets the value of the membershipAttribute property.
     * Distinguished name of member attribute.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMembershipAttribute() {
        return membershipAttribute;
    }

    /**
     * Sets the value of the membershipAttribute property.
     * Distinguished name of member attribute.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMembershipAttribute(String value) {
        this.membershipAttribute = value;
    }

    /**
     * Gets the value of the objectUuidAttribute property.
     * Universal ID attribute.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObjectUuidAttribute() {
        return objectUuidAttribute;
    }

    /**
     * Sets the value of the objectUuidAttribute property.
     * Universal ID attribute.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObjectUuidAttribute(String value) {
        this.objectUuidAttribute = value;
    }

    /**
     * Gets the value of the distinguishedNameAttribute property.
     * Distinguished name attribute.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDistinguishedNameAttribute() {
        return distinguishedNameAttribute;
    }

    /**
     * Sets the value of the distinguishedNameAttribute property.
     * Distinguished name attribute.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDistinguishedNameAttribute(String value) {
        this.distinguishedNameAttribute = value;
    }    
}
