/*
 * One immutable choice in an allowed-value list from ProvisioningAdapter.getAllowedValues, pairing
 * the canonical value to store with the label to show. The constructor does not check its
 * arguments for null.
 */
package com.vmware.horizon.api.v2.provisioning;

import javax.annotation.Nonnull;

public class ProvisioningEnumValue {

    @Nonnull
    private final String canonicalValue;

    @Nonnull
    private final String displayName;

    public ProvisioningEnumValue(@Nonnull String canonicalValue, @Nonnull String displayName) {
        this.canonicalValue = canonicalValue;
        this.displayName = displayName;
    }

    @Nonnull
    public String getCanonicalValue() {
        return canonicalValue;
    }

    @Nonnull
    public String getDisplayName() {
        return displayName;
    }

}
