/*
 * Names the single provider kind, EMAIL_PROVIDER, converting it to and from text by its exact
 * constant name.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for notificationProviderType.
 */
@XmlType(name = "notificationProviderType")
@XmlEnum
@VsoObject
public enum NotificationProviderType {

    EMAIL_PROVIDER;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static NotificationProviderType fromValue(String v) {
        // Any string other than "EMAIL_PROVIDER" throws IllegalArgumentException, and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
