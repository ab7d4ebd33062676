/*
 * Lists five notification priorities from HIGHEST to LOWEST and converts each to and from its
 * exact constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for notificationPriority.
 */
@XmlType(name = "notificationPriority")
@XmlEnum
@VsoObject
public enum NotificationPriority {

    /**
     * Declaration order fixes ordinal and compareTo, so HIGHEST has ordinal 0 and LOWEST has 4;
     * reordering these constants changes any comparison by priority.
     */
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static NotificationPriority fromValue(String v) {
        return valueOf(v);
    }

}
