package com.vmware.horizon.connector.model;

/**
 * Result of one run of a directory sync.
 */
public class SyncRunResult extends BaseSyncRunResult {
}
