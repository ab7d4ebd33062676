package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a Desktone application in the catalog.
 */
public class DesktoneApplicationResourceInfo extends DesktoneResourceInfo {
}
