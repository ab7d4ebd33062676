package com.vmware.horizon.api.v2;

/**
 * An enum whose constants stand for string values of the API.
 */
public interface StringEnum {

    String getStringValue();
}
