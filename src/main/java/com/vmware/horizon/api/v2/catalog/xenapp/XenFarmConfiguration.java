package com.vmware.horizon.api.v2.catalog.xenapp;

/**
 * Connection data of one XenApp farm.
 */
public class XenFarmConfiguration {
}
