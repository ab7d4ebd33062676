package com.vmware.horizon.api.v2.catalog;

/**
 * One on-demand rule of a VPN configuration.
 */
public class VPNConfigOnDemandMapping {
}
