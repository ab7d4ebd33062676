package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for scopeType complex type.
 */
@VsoObject
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopeType", propOrder = {
    "id",
    "name",
    "description",
    "status",
    "prereqAdminPermissions"
})
@XmlRootElement(name = "scopeType")
public class ScopeType
    implements Serializable, Serviceable
{

    // Changing this value makes Java deserialization reject instances serialized with the old
    // value.
    private static final long serialVersionUID = 1L;

    // Every mapped field must also be listed in propOrder above, in the order written. A field
    // missing there makes JAXB reject the class when the context is built.
    protected String id;
    protected String name;
    protected String description;
    protected String status;
    // A null entry inside the list is written as an explicit nil element instead of being dropped.
    @XmlElement(nillable = true)
    protected List<Permission> prereqAdminPermissions;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    @VsoConstructor
    public ScopeType() {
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

    @VsoMethod
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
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
    public String getStatus() {
        return status;
    }

    @VsoMethod
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the prereqAdminPermissions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the prereqAdminPermissions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrereqAdminPermissions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Permission }
     * 
     * 
     */
    @VsoMethod
    public List<Permission> getPrereqAdminPermissions() {
        // Never returns null. The first call replaces a null field with an empty list, and later
        // calls return that same list.
        if (prereqAdminPermissions == null) {
            prereqAdminPermissions = new ArrayList<Permission>();
        }
        return this.prereqAdminPermissions;
    }

}
