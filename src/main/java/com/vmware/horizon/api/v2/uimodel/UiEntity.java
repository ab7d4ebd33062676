package com.vmware.horizon.api.v2.uimodel;

/**
 * A server side concept as the administrative user interface shows it: a type name and a value.
 */
public interface UiEntity {

    String getType();

    String getValue();
}
