/*
 * Lists three work item states, bound to the workItemState XML simple type and exposed to plugin
 * scripting.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This VSO class abstracts the following types:
 * <ul>
 * <li><xs:simpleType name="workItemState"></li>
 * </ul>
 */
@XmlType(name = "workItemState")
@XmlEnum
@VsoObject
public enum WorkItemState {
	ACTIVE,
	COMPLETED,
	CANCELLED;

	@VsoMethod
    public String value() {
        return name();
    }

    /**
     * Matches by exact, case-sensitive constant name, so value() round-trips; "active" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    @VsoMethod
    public static WorkItemState fromValue(String v) {
        return valueOf(v);
    }
}
