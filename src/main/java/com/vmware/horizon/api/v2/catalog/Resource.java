/*
 * Models one catalog entry: its identity (uuid, name, package and product version), display data
 * such as icon and description, provisioning settings, and a polymorphic AuthInfo whose concrete
 * class fixes the ResourceType. Jackson maps fields directly, and fields marked @JsonIgnore stay
 * out of JSON. Bean Validation checks required values and lengths, and errors carry message keys.
 * equals and hashCode use only uuid, name and the two versions, so entries that differ only in
 * other fields count as equal.
 */
package com.vmware.horizon.api.v2.catalog;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.vmware.horizon.api.v2.catalog.validation.AdapterInstalled;
import com.vmware.horizon.api.v2.catalog.validation.group.Basic;
import com.vmware.horizon.api.v2.catalog.wsfed.WSFed12ResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppDeliveryGroupResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppResourceInfo;

import java.net.URL;
import java.util.Date;
import java.util.UUID;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.validation.groups.Default;

import org.hibernate.validator.constraints.NotBlank;

/**
 * <p>
 * Resource represents an entry in the Horizon entitlement catalog.
 * </p>
 * <ul>
 * <li>name - a human readable name identifying resource</li>
 * <li>packageVersion / productVersion - the versions of the resource</li>
 * <li>uuid - a unique identifier for the resource</li>
 * <li>authInfo - contains resource type specific data</li>
 * </ul>
 * <ul>
 * <li>provisioningAdapterId - Id of the provisioning adapter associated with the resource</li>
 * <li>isProvisioningEnabled - flag to indicate whether provisioning is enabled for the resource</li>
 * </ul>
 * <p>
 * The ResourceType is derived from the type of the authInfo.
 * </p>
 */

@JsonPropertyOrder({"className", "uuid", "name", "version", "description", "provisioningAdapter", "icon", "launchInfo"})
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Resource {
    // Static, so it is shared by all instances rather than stored per object. It holds the
    // canonical name of this class.
    private static final String className = Resource.class.getCanonicalName();

    // Constraints without a groups attribute belong to Default only. Validating with just the
    // Basic group therefore checks name and description, not uuid or packageVersion.
    @NotNull(message = "catalogitem.uuid.required")
    private UUID uuid;

    /* Package version must not be blank */
    @NotBlank(message = "catalogitem.packageVersion.required")
    private String packageVersion;

    // Must be non-blank and at most 255 characters under both groups. For example, a 256-character
    // name fails with "catalogitem.name.invalid".
    @NotBlank(message = "catalogitem.name.required", groups = {Basic.class, Default.class})
    @Size(max = 255, message = "catalogitem.name.invalid", groups = {Basic.class, Default.class})
    private String name;

    private String productVersion;

    @Size(max = 1024, message = "catalogitem.description.invalid", groups = {Basic.class, Default.class})
    private String description;

    @AdapterInstalled
    private String provisioningAdapter;

    // Kept out of JSON, so the adapter id and the provisioning flag are set only through their
    // setters in code.
    @JsonIgnore
    private Integer provisioningAdapterId;

    @JsonIgnore
    private Boolean isProvisioningEnabled;

    // @Valid cascades validation into the AuthInfo, so a blank required field inside it fails
    // validation of the whole Resource.
    @Valid
    private AuthInfo authInfo;

    @JsonIgnore
    private UUID accessPolicySetUuid;

    // Never read from JSON and has no setter. Only setAuthInfo assigns it, so it follows whichever
    // AuthInfo was last set that way.
    @JsonIgnore
    private ResourceType resourceType;

    private String icon;

    /* Hash of the icon */
    private String iconHash;

    // Like isInternal and isVisible, this defaults to false when not supplied.
    private boolean isMandatory;


    private ResourceConfiguration resourceConfiguration;

    /*
     * transient fields used to hold temporary data during processing
     */

    /* Raw bytes of the icon */
    @JsonIgnore
    private byte[] iconBytes;

    // Kept out of JSON, like iconBytes and iconURL, so these values exist only while the object is
    // being processed in memory.
    @JsonIgnore
    private Date createDate;

    @JsonIgnore
    private URL iconURL;

    private boolean isInternal;

    private boolean isVisible;

    // Leaves every field at its default, so uuid, authInfo and resourceType are null until set.
    public Resource() {

    }

    public String getIconHash() {
        return iconHash;
    }

    public void setIconHash(String iconHash) {
        this.iconHash = iconHash;
    }

    // Sets only name and description. authInfo stays null, so resourceType is null as well.
    public Resource(String name, String description) {
        this.name = name;
        this.description = description;
    }

    // Stores nothing and only checks the value. Anything other than this class's canonical name,
    // including null, throws IllegalArgumentException.
    public void setClassName(String className) {
        if (!Resource.className.equals(className)) {
            throw new IllegalArgumentException("Invalid class name: " + className);
        }
    }

    public String getClassName() {
        return className;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getAccessPolicySetUuid() {
        return accessPolicySetUuid;
    }

    public void setAccessPolicySetUuid(UUID accessPolicySetUuid) {
        this.accessPolicySetUuid = accessPolicySetUuid;
    }

    public String getPackageVersion() {
        return packageVersion;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
        // Recomputed on every call, so passing null sets resourceType to null. If the subclass is
        // not mapped, the exception comes after authInfo is already assigned, so resourceType
        // keeps its earlier value.
        resourceType = getTypeForAuthInfo();
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProvisioningAdapter() {
        return provisioningAdapter;
    }

    public void setProvisioningAdapter(String provisioningAdapter) {
        this.provisioningAdapter = provisioningAdapter;
    }

    @JsonIgnore
    public byte[] getIconBytes() {
        return iconBytes;
    }

    @JsonIgnore
    public void setIconBytes(byte[] iconBytes) {
        this.iconBytes = iconBytes;
    }

    public ResourceConfiguration getResourceConfiguration() {
        return resourceConfiguration;
    }

    public void setResourceConfiguration(ResourceConfiguration resourceConfiguration) {
        this.resourceConfiguration = resourceConfiguration;
    }

    // Returns the AuthInfo cast to clazz when clazz is its class or a supertype, so AuthInfo.class
    // always matches. When no AuthInfo is set, getAuthInfo().getClass() throws
    // NullPointerException.
    @SuppressWarnings("unchecked")
    public <T extends AuthInfo> T getAuthInfoOfType(Class<T> clazz) {
        if (clazz.isAssignableFrom(getAuthInfo().getClass())) {
            return (T) getAuthInfo();
        }
        // Reports both the requested type and the actual class to show the mismatch.
        throw new IllegalArgumentException("Illegal type specified " + clazz + " when class if of type "
           + getAuthInfo().getClass());
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class. Resource is final, so this means another Resource.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Resource resource = (Resource) o;

        // Each field is compared null-safely: two nulls match, and a null against a non-null value
        // does not.
        if (name != null ? !name.equals(resource.name) : resource.name != null) {
            return false;
        }
        if (packageVersion != null ? !packageVersion.equals(resource.packageVersion) : resource.packageVersion !=
           null) {
            return false;
        }
        if (productVersion != null ? !productVersion.equals(resource.productVersion) : resource.productVersion !=
           null) {
            return false;
        }
        if (uuid != null ? !uuid.equals(resource.uuid) : resource.uuid != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the multiplier 31, so equal objects get
        // equal hashes. For example, all four null gives 0. A field added to equals must be added
        // here too.
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (packageVersion != null ? packageVersion.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (productVersion != null ? productVersion.hashCode() : 0);
        return result;
    }

    // Tests the AuthInfo against each subclass in order and returns the first match. It also maps
    // HostedMobileAppTypeInfo and VvpImageTypeInfo to their ResourceType values.
    private ResourceType getTypeForAuthInfo() {
        if (authInfo == null) {
            return null;
        }
        if (authInfo instanceof Saml11AuthInfo) {
            return ResourceType.Saml11;
        }
        if (authInfo instanceof Saml20AuthInfo) {
            return ResourceType.Saml20;
        }
        if (authInfo instanceof WSFed12ResourceInfo) {
            return ResourceType.WSFed12;
        }

        if (authInfo instanceof ThinAppResourceInfo) {
            return ResourceType.ThinApp;
        }
        if (authInfo instanceof AppVResourceInfo) {
            return ResourceType.AppV;
        }
        if (authInfo instanceof ViewPoolResourceInfo) {
            return ResourceType.ViewPool;
        }
        if (authInfo instanceof ViewAppResourceInfo) {
            return ResourceType.ViewApp;
        }

        if (authInfo instanceof XenAppResourceInfo) {
            return ResourceType.XenApp;
        }
        if (authInfo instanceof XenAppDeliveryGroupResourceInfo) {
            return ResourceType.XenAppDeliveryGroup;
        }

        if (authInfo instanceof ReferredMobileAppTypeInfo) {
            return ResourceType.ReferredMobile;
        }
        if (authInfo instanceof HostedMobileAppTypeInfo) {
            return ResourceType.HostedMobile;
        }
        if (authInfo instanceof VvpImageTypeInfo) {
            return ResourceType.VvpImage;
        }

        if (authInfo instanceof ExchangeConfigTypeInfo) {
            return ResourceType.ExchangeConfig;
        }
        if (authInfo instanceof VPNConfigTypeInfo) {
            return ResourceType.VPNConfig;
        }
        if (authInfo instanceof WifiConfigTypeInfo) {
            return ResourceType.WifiConfig;
        }

        if (authInfo instanceof WebAppLinkInfo) {
            return ResourceType.WebAppLink;
        }

        if (authInfo instanceof DesktoneDesktopResourceInfo) {
            return ResourceType.DesktoneDesktop;
        }
        if (authInfo instanceof DesktoneApplicationResourceInfo) {
            return ResourceType.DesktoneApplication;
        }

        if (authInfo instanceof NativeAppResourceInfo) {
            return ResourceType.NativeApp;
        }

        if (authInfo instanceof AnyAppAuthInfo) {
            return ResourceType.AnyApp;
        }

        // Any AuthInfo subclass without a branch above ends here, and its class name appears in
        // the message.
        throw new RuntimeException(authInfo.getClass() + " - not supported resource type in horizon catalog");
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setIconURL(URL iconURL) {
        this.iconURL = iconURL;
    }

    public URL getIconURL() {
        return iconURL;
    }

    public Integer getProvisioningAdapterId() {
        return provisioningAdapterId;
    }

    public void setProvisioningAdapterId(Integer provisioningAdapterId) {
        this.provisioningAdapterId = provisioningAdapterId;
    }

    // Returns null until a value is set, since the field is a Boolean rather than a primitive.
    public Boolean getIsProvisioningEnabled() {
        return isProvisioningEnabled;
    }

    public void setIsProvisioningEnabled(Boolean provisioningEnabled) {
        isProvisioningEnabled = provisioningEnabled;
    }

    public boolean isInternal() {
        return isInternal;
    }

    public void setInternal(boolean anyOneInternal) {
        isInternal = anyOneInternal;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

}
