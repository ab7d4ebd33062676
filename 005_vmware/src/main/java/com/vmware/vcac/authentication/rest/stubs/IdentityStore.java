/*
 * Carries the connection settings of an identity store: alias, description, domain, URL, type, the
 * user and group search DNs, the user name DN and the password, bound to XML under the root
 * element directory. It also holds vcoId, which VcoInventoryAspect initialises in the constructor
 * and reads and writes through the two callbacks near the end of the class. The finder reads that
 * id through getVcoId. Every other accessor only stores or returns its field.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * The XML root name directory differs from the XmlType name identityStore. propOrder must list
 * every bound field, and it includes password, so the password is written to XML like the other
 * settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStore", propOrder = {"alias", "description", "domain", "groupBaseSearchDn", "name", "password", "type", "url", "userBaseSearchDn", "userNameDn"})
@XmlRootElement(name = "directory")
@VsoObject
@VsoFinder(name = "IdentityStore", description = "Identity Store", idAccessor = "getVcoId()")
public class IdentityStore implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable {

    private static final long serialVersionUID = 1L;
    protected String alias;
    protected String description;
    protected String domain;
    protected String groupBaseSearchDn;
    protected String name;
    // Bound like any other field: with FIELD access and no XmlTransient, it is included whenever
    // the object is marshalled.
    protected String password;
    protected IdentityStoreType type;
    protected String url;
    protected String userBaseSearchDn;
    protected String userNameDn;

    // Used as a Vco unique identifier.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    @VsoConstructor
    public IdentityStore() {
        // Passes the new instance to VcoInventoryAspect so the aspect can set up vcoId; without
        // this call the field starts as null.
        VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
    }

    @VsoMethod
    @VsoProperty
    public String getAlias() {
        return alias;
    }

    @VsoMethod
    public void setAlias(String value) {
        this.alias = value;
    }

    @VsoMethod
    @VsoProperty
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoMethod
    @VsoProperty
    public String getDomain() {
        return domain;
    }

    @VsoMethod
    public void setDomain(String value) {
        this.domain = value;
    }

    @VsoMethod
    @VsoProperty
    public String getGroupBaseSearchDn() {
        return groupBaseSearchDn;
    }

    @VsoMethod
    public void setGroupBaseSearchDn(String value) {
        this.groupBaseSearchDn = value;
    }

    @VsoMethod
    @VsoProperty
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    // Unlike the other getters of stored settings, this one carries no VsoProperty annotation.
    @VsoMethod
    public String getPassword() {
        return password;
    }

    @VsoMethod
    public void setPassword(String value) {
        this.password = value;
    }

    @VsoMethod
    @VsoProperty
    public IdentityStoreType getType() {
        return type;
    }

    @VsoMethod
    public void setType(IdentityStoreType value) {
        this.type = value;
    }

    @VsoMethod
    @VsoProperty
    public String getUrl() {
        return url;
    }

    @VsoMethod
    public void setUrl(String value) {
        this.url = value;
    }

    @VsoMethod
    @VsoProperty
    public String getUserBaseSearchDn() {
        return userBaseSearchDn;
    }

    @VsoMethod
    public void setUserBaseSearchDn(String value) {
        this.userBaseSearchDn = value;
    }

    @VsoMethod
    @VsoProperty
    public String getUserNameDn() {
        return userNameDn;
    }

    @VsoMethod
    public void setUserNameDn(String value) {
        this.userNameDn = value;
    }

    // Returns the field itself to VcoInventoryAspect, unlike getVcoId, which asks the aspect for
    // its result.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    // Writes the field itself on behalf of VcoInventoryAspect, whereas setVcoId routes the new id
    // through the aspect.
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    // The VsoFinder idAccessor names this method, so the id the finder uses is whatever the aspect
    // returns for this instance.
    @VsoProperty
    @Override
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    // Passes this instance and the new id to VcoInventoryAspect, which decides how vcoId is
    // updated.
    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this,
                id);
    }
}
