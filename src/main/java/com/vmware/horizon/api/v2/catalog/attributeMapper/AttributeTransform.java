package com.vmware.horizon.api.v2.catalog.attributeMapper;

/**
 * One transformation applied to a mapped attribute's value.
 */
public class AttributeTransform {
}
