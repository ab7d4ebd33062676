/*
 * Describes a directory group by type, NetBIOS name, name, fully qualified domain name, domain,
 * description and principal id, as a data bean bound to XML under the root element group. Values
 * come in only through the setters or JAXB field access and go out through the getters; nothing is
 * validated or derived.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written in the propOrder sequence, groupType first and principalId
 * last. JAXB requires propOrder to list every mapped field, so a field added to the class must be
 * added here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "group", propOrder = {"groupType", "netbios", "name", "fqdn", "domain", "description", "principalId"})
@XmlRootElement(name = "group")
@VsoObject
public class Group implements Serializable, Serviceable {

    // With the serial version fixed, older serialized forms still load after field changes, so an
    // incompatible change is not caught by a version mismatch.
    private static final long serialVersionUID = 1L;
    protected Type groupType;
    protected String netbios;
    protected String name;
    protected String fqdn;
    protected String domain;
    protected String description;
    protected PrincipalId principalId;

    @VsoConstructor
    public Group() {
    }

    @VsoMethod
    public Type getGroupType() {
        return groupType;
    }

    @VsoMethod
    public void setGroupType(Type value) {
        this.groupType = value;
    }

    @VsoMethod
    public String getNetbios() {
        return netbios;
    }

    @VsoMethod
    public void setNetbios(String value) {
        this.netbios = value;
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
    public String getFqdn() {
        return fqdn;
    }

    @VsoMethod
    public void setFqdn(String value) {
        this.fqdn = value;
    }

    @VsoMethod
    public String getDomain() {
        return domain;
    }

    @VsoMethod
    public void setDomain(String value) {
        this.domain = value;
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
    public PrincipalId getPrincipalId() {
        return principalId;
    }

    @VsoMethod
    public void setPrincipalId(PrincipalId value) {
        this.principalId = value;
    }

}
