/*
 * Marks a principal as either a user or a group; the XML and scripting value is the constant name.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "workItemPrincipalType")
@XmlEnum
@VsoObject
public enum WorkItemPrincipalType {

    USER,
    GROUP;

    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive: fromValue("user") throws IllegalArgumentException.
     */
    @VsoMethod
    public static WorkItemPrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
