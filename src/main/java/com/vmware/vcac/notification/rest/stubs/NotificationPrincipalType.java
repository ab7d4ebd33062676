/*
 * Two principal kinds, USER and GROUP, whose XML text is the constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "notificationPrincipalType")
@XmlEnum
public enum NotificationPrincipalType {

    USER,
    GROUP;

    public String value() {
        return name();
    }

    /**
     * Passes straight to valueOf, so an unknown name throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static NotificationPrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
