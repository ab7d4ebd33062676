package com.vmware.horizon.restapi.manager.media.attributes;

/**
 * The values of one attribute in an {@link Attributes} map.
 */
public abstract class AttributeValues {
}
