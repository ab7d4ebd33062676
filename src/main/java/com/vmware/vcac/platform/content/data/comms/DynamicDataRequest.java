/*
 * Carries the ids of the values a dynamic data provider is asked for, with an optional tenant id,
 * in a form that binds to XML, JSON and the plugin SDK. The ids collection is kept by reference,
 * not copied, and it has no setter, so only the constructors or binding set it. The tenant id can
 * be set or changed at any time.
 */
package com.vmware.vcac.platform.content.data.comms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dynamicDataRequest")
@XmlRootElement
@VsoObject
public class DynamicDataRequest {

    /**
     * In XML each id is written as a repeated id element, while JSON writes the whole collection
     * under the name ids.
     */
    @XmlElement(name = "id", type = String.class)
    @JsonProperty("ids")
    protected Collection<String> ids;

    private String tenantId;

    protected DynamicDataRequest() {
    }

    @VsoConstructor
    public DynamicDataRequest(Collection<String> ids) {
        Assert.notNull(ids, "Ids was null");
        this.ids = ids;
    }

    @VsoConstructor
    public DynamicDataRequest(Collection<String> ids, String tenantId) {
        Assert.notNull(ids, "Ids was null");
        this.ids = ids;
        this.tenantId = tenantId;
    }

    @VsoMethod
    public Collection<String> getIds() {
        // Returns an immutable empty list for a request built without ids, such as one made by the
        // protected no-argument constructor.
        if (ids == null) {
            return Collections.emptyList();
        }
        return ids;
    }

    @VsoMethod
    public String getTenantId() {
        return tenantId;
    }

    @VsoMethod
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DynamicDataRequest)) {
            return false;
        }
        DynamicDataRequest other = (DynamicDataRequest) obj;
        // Uses the raw ids field, not getIds, so a request with null ids is not equal to one with
        // an empty collection, even though getIds returns an empty list for both.
        return ObjectUtil.equalObjects(ids, other.ids) && ObjectUtil.equalObjects(tenantId, other.tenantId);
    }

    @Override
    public int hashCode() {
        // A null ids field and a null tenant id each count as 0, so a request with neither set
        // hashes to 0.
        return 31 * Objects.hashCode(ids) + Objects.hashCode(tenantId);
    }

    @Override
    public String toString() {
        return "DynamicDataRequest[ids=" + ids + ",tenantId=" + tenantId + "]";
    }

}
