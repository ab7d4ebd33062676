/*
 * A plain data holder for one catalog item entitlement: an active flag, an approval policy id and
 * a reference to the catalog item. JAXB reads and writes the three fields directly, because of
 * field access, in the propOrder given. The @VsoMethod getters and setters expose the same values
 * to plug-in scripting. No method checks, copies or transforms what it is given.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledCatalogItem", propOrder = {
    "active",
    "approvalPolicyId",
    "catalogItemRef"
})
@VsoObject
public class EntitledCatalogItem
    implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{

    // Fixed at 1L, so Java serialization keeps treating instances as compatible; changing it makes
    // bytes written under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    protected boolean active;
    protected String approvalPolicyId;
    protected LabelledReference catalogItemRef;

    // The no-arg constructor that scripting uses; it leaves active false and both string and
    // reference fields null until the setters run.
    @VsoConstructor
    public EntitledCatalogItem() {
      super();
    }

    @VsoMethod
    public boolean isActive() {
        return active;
    }

    @VsoMethod
    public void setActive(boolean value) {
        this.active = value;
    }

    @VsoMethod
    public String getApprovalPolicyId() {
        return approvalPolicyId;
    }

    @VsoMethod
    public void setApprovalPolicyId(String value) {
        this.approvalPolicyId = value;
    }

    @VsoMethod
    public LabelledReference getCatalogItemRef() {
        return catalogItemRef;
    }

    @VsoMethod
    public void setCatalogItemRef(LabelledReference value) {
        this.catalogItemRef = value;
    }

}
