/*
 * Lists the two principal kinds, USER and GROUP, converting each to and from text by its exact
 * constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for notificationPrincipalType.
 */
@XmlType(name = "notificationPrincipalType")
@XmlEnum
@XmlRootElement(name = "notificationPrincipalType")
@VsoObject
public enum NotificationPrincipalType {

    USER,
    GROUP
    ;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static NotificationPrincipalType fromValue(String v) {
        // Matching is case-sensitive, so "user" throws IllegalArgumentException instead of
        // returning USER, and null throws NullPointerException.
        return valueOf(v);
    }

}
