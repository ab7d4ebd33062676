package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a Desktone desktop in the catalog.
 */
public class DesktoneDesktopResourceInfo extends DesktoneResourceInfo {
}
