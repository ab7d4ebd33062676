/*
 * Holds one member entry of a custom group: its dn and id, its MemberType, and the dn and id of
 * its parent. JAXB reads and writes the five fields directly, and the plug-in SDK annotations
 * expose the constructor and every accessor.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field, so a new field has to be added there as well. With no
 * XmlRootElement, the type is marshalled only inside another element or wrapped in a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customGroupChild", propOrder = {"dn", "id", "memberType", "parentDn", "parentId"})
@VsoObject
public class CustomGroupChild implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String dn;
    protected String id;
    // Written to XML by constant name, for example SSO_GROUP; a null value leaves the element out.
    protected MemberType memberType;
    protected String parentDn;
    protected String parentId;

    @VsoConstructor
    public CustomGroupChild() {
    }

    @VsoMethod
    public String getDn() {
        return dn;
    }

    @VsoMethod
    public void setDn(String value) {
        this.dn = value;
    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    public MemberType getMemberType() {
        return memberType;
    }

    @VsoMethod
    public void setMemberType(MemberType value) {
        this.memberType = value;
    }

    @VsoMethod
    public String getParentDn() {
        return parentDn;
    }

    @VsoMethod
    public void setParentDn(String value) {
        this.parentDn = value;
    }

    @VsoMethod
    public String getParentId() {
        return parentId;
    }

    @VsoMethod
    public void setParentId(String value) {
        this.parentId = value;
    }

}
