/*
 * Defines the abstract root of the resource-type-specific data that Jackson reads and writes
 * polymorphically. On input, the "type" property picks the concrete subclass by one of the names
 * listed below, and on output Jackson writes that same name back. Unknown properties are skipped
 * when reading. Jackson uses fields rather than getters, so subclasses need no accessors for their
 * data to appear in JSON.
 */
package com.vmware.horizon.api.v2.catalog;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.horizon.api.v2.catalog.wsfed.WSFed12ResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppDeliveryGroupResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppResourceInfo;

/**
 * Base type for the resource type specific data of a catalog {@link Resource},
 * serialized with its subtype name in the "type" property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
      // Each entry pairs a JSON "type" value with a subclass, for example {"type":"Saml20", ...}
      // is read as Saml20AuthInfo. Names do not always follow the class name ("XenApp" maps to
      // XenAppResourceInfo). A "type" value not listed here cannot be mapped to a subclass.
      // Renaming a value stops JSON already stored under the old name from being read back.
      @JsonSubTypes.Type(value = Saml11AuthInfo.class, name = "Saml11"),
      @JsonSubTypes.Type(value = Saml20AuthInfo.class, name = "Saml20"),
      @JsonSubTypes.Type(value = ReferredMobileAppTypeInfo.class, name = "ReferredMobileApp"),
      @JsonSubTypes.Type(value = ViewPoolResourceInfo.class, name = "ViewPoolResourceInfo"),
      @JsonSubTypes.Type(value = ViewAppResourceInfo.class, name = "ViewAppResourceInfo"),
      @JsonSubTypes.Type(value = ThinAppResourceInfo.class, name = "ThinAppResourceInfo"),
      @JsonSubTypes.Type(value = AppVResourceInfo.class, name = "AppVResourceInfo"),
      @JsonSubTypes.Type(value = XenAppResourceInfo.class, name = "XenApp"),
      @JsonSubTypes.Type(value = XenAppDeliveryGroupResourceInfo.class, name = "XenAppDeliveryGroupResourceInfo"),
      @JsonSubTypes.Type(value = WSFed12ResourceInfo.class, name = "WSFed12"),
      @JsonSubTypes.Type(value = ExchangeConfigTypeInfo.class, name = "ExchangeConfig"),
      @JsonSubTypes.Type(value = VPNConfigTypeInfo.class, name = "VPNConfig"),
      @JsonSubTypes.Type(value = WifiConfigTypeInfo.class, name = "WifiConfig"),
      @JsonSubTypes.Type(value = WebAppLinkInfo.class, name = "WebAppLink"),
      @JsonSubTypes.Type(value = DesktoneDesktopResourceInfo.class, name = "DesktoneDesktop"),
      @JsonSubTypes.Type(value = DesktoneApplicationResourceInfo.class, name = "DesktoneApplication"),
      @JsonSubTypes.Type(value = NativeAppResourceInfo.class, name = "NativeApp"),
      @JsonSubTypes.Type(value = AnyAppAuthInfo.class, name = "AnyAppAuthInfo")
})
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public abstract class AuthInfo {}
