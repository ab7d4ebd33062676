/*
 * Points to data held elsewhere through a pair of identifiers, a class id and an instance id, both
 * written as XML attributes marked required in the schema. The two-argument constructor insists
 * that both have text, while the setters and the no-argument constructor accept any value,
 * including null. Equality and hashing use both ids, and accept hands the object to the visitor's
 * matching visited overload.
 */
package com.vmware.vcac.platform.content.data;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "externalDataContext")
@VsoObject
public class ExternalDataContext extends DataContext {

    @XmlAttribute(required = true)
    protected String classId;

    @XmlAttribute(required = true)
    protected String instanceId;

    @VsoConstructor
    public ExternalDataContext() {
    }

    @VsoConstructor
    public ExternalDataContext(String classId, String instanceId) {
        Assert.hasText(classId, "Class id is null or empty");
        Assert.hasText(instanceId, "Instance id is null or empty");
        this.classId = classId;
        this.instanceId = instanceId;
    }

    @VsoMethod
    public String getClassId() {
        return classId;
    }

    @VsoMethod
    public void setClassId(String classId) {
        this.classId = classId;
    }

    @VsoMethod
    public String getInstanceId() {
        return instanceId;
    }

    @VsoMethod
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public <T> T accept(DataContextVisitor<T> visitor) {
        return visitor.visited(this);
    }

    @Override
    public int hashCode() {
        // The two ids are mixed with the usual factor of 31, and a null id counts as 0; with both
        // null the result is 31 * (31 * 1 + 0) + 0 = 961.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((classId == null) ? 0 : classId.hashCode());
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalDataContext)) {
            return false;
        }
        ExternalDataContext other = (ExternalDataContext) obj;
        // Compares instance ids first and then class ids, reading the other side through its
        // getters.
        return ObjectUtil.equalObjects(instanceId, other.getInstanceId())
                && ObjectUtil.equalObjects(classId, other.getClassId());
    }

    @Override
    public String toString() {
        return "ExternalDataContext[classId=" + classId + ", instanceId=" + instanceId + "]";
    }

}
