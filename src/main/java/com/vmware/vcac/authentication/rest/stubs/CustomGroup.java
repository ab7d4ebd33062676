/*
 * Describes a custom group by description, dn, group name, id, name and owning tenant name. It is
 * a data bean that JAXB fills and reads through its six fields, while the plug-in SDK exposes its
 * constructor and accessors. Nothing is checked or derived, and each setter overwrites its field,
 * null included.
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
 * propOrder is alphabetical here and must list every bound field. With no XmlRootElement, the type
 * is marshalled only as part of another element or inside a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customGroup", propOrder = {"description", "dn", "groupName", "id", "name", "tenantName"})
@VsoObject
public class CustomGroup implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String description;
    protected String dn;
    protected String groupName;
    protected String id;
    protected String name;
    protected String tenantName;

    @VsoConstructor
    public CustomGroup() {
    }

    @VsoMethod
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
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
    public String getGroupName() {
        return groupName;
    }

    @VsoMethod
    public void setGroupName(String value) {
        this.groupName = value;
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
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    public String getTenantName() {
        return tenantName;
    }

    @VsoMethod
    public void setTenantName(String value) {
        this.tenantName = value;
    }

}
