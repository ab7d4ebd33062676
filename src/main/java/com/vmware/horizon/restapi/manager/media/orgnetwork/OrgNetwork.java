package com.vmware.horizon.restapi.manager.media.orgnetwork;

/**
 * A network range of the organization.
 */
public class OrgNetwork {
}
