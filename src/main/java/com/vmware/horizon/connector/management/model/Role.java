package com.vmware.horizon.connector.management.model;

/**
 * A role that a connector can take.
 */
public enum Role {
}
