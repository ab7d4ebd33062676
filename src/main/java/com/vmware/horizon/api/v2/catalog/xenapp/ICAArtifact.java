package com.vmware.horizon.api.v2.catalog.xenapp;

/**
 * The ICA launch data of a XenApp application.
 */
public class ICAArtifact {
}
