package com.vmware.horizon.api.v2.catalog;

import com.google.common.collect.Lists;
import com.vmware.horizon.api.v2.StringEnum;
import com.vmware.horizon.api.v2.uimodel.UiEntity;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Resource type definition.
 * The type of the resource as displayed in the administrative User Interface
 * Addional to the UI JSON resource types, the web application resource type
 * implements the UIEntity interface to map the server side concepts to the UI representation.
 */
public enum ResourceType implements StringEnum, Serializable, UiEntity {

    // JSON UI resources
    Saml11("Saml11"),
    Saml20("Saml20"),
    ReferredMobile("ReferredMobile"),
    HostedMobile("HostedMobile"),
    VvpImage("VvpImage"),
    DataModule("DataModule"), // Mobility Configuration in UI
    ViewPool("ViewPool"),
    ViewApp("ViewApp"),
    ThinApp("ThinApp"),
    AppV("AppV"),
    AppBlast("AppBlast"),
    XenApp("XenApp"),
    XenAppDeliveryGroup("XenAppDeliveryGroup"),
    WSFed12("WSFed12"),
    ExchangeConfig("ExchangeConfig"),
    VPNConfig("VPNConfig"),
    WifiConfig("WifiConfig"),
    // Server-To-UI type resources
    WebAppLink("WebAppLink"),
    DesktoneDesktop("DesktoneDesktop"),
    DesktoneApplication("DesktoneApplication"),
    NativeApp("NativeApp"),
    AnyApp("AnyApp");

    private final String value;

    private ResourceType(String value) {
        this.value = value;
    }

    @Override
    public String getStringValue() {
        return value;
    }

    @Override
    public String getType() {
        // Every constant reports the same type name, "ResourceType". Only getValue tells the
        // constants apart.
        return ResourceType.class.getSimpleName();
    }

    @Override
    public String getValue() {
        return value;
    }

    @Nonnull
    public static final ResourceType getResourceType(String value) {
        for (ResourceType curr : values()) {
            if (curr.getStringValue().equalsIgnoreCase(value)) {
                return curr;
            }
        }
        throw new IllegalArgumentException("No ResourceType defined with value = " + value);
    }

    @Nonnull
    public static final List<ResourceType> getAllResourceTypes() {
        // Each call builds a new mutable list in declaration order, so a caller changing it leaves
        // values() and other callers unaffected.
        return Lists.newArrayList(values());
    }
}
