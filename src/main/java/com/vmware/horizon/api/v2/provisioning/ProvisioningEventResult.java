package com.vmware.horizon.api.v2.provisioning;

/**
 * Outcome of a provisioning or deprovisioning event.
 */
public class ProvisioningEventResult {
}
