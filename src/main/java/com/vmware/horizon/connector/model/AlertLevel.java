package com.vmware.horizon.connector.model;

/**
 * Severity of a connector alert.
 */
public enum AlertLevel {
}
