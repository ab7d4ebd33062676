package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for scopeRoleAssignment complex type.
 */
@VsoObject
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopeRoleAssignment", propOrder = {
    "id",
    "principal",
    "role"
})
@XmlRootElement(name = "scopeRoleAssignment")
public class ScopeRoleAssignment
    implements Serializable, Serviceable
{

    // Changing this value makes Java deserialization reject instances serialized with the old
    // value.
    private static final long serialVersionUID = 1L;

    // Every mapped field must also be listed in propOrder above, in the order written. A field
    // missing there makes JAXB reject the class when the context is built.
    protected String id;
    protected PrincipalExtension principal;
    // The field is typed as ScopeRole, so only scope roles can be assigned here. It is written
    // under the plain element name role, without the choice of names used in RoleExtension.
    protected ScopeRole role;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    @VsoConstructor
    public ScopeRoleAssignment() {
        super();
    }

    
    
    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the principal property.
     * 
     * @return
     *     possible object is
     *     {@link PrincipalExtension }
     *     
     */
    @VsoMethod
    public PrincipalExtension getPrincipal() {
        return principal;
    }

    /**
     * Sets the value of the principal property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrincipalExtension }
     *     
     */
    @VsoMethod
    public void setPrincipal(PrincipalExtension value) {
        this.principal = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link ScopeRole }
     *     
     */
    @VsoMethod
    public ScopeRole getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScopeRole }
     *     
     */
    @VsoMethod
    public void setRole(ScopeRole value) {
        this.role = value;
    }

}
