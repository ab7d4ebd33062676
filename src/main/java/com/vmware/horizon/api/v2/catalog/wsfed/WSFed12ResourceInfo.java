package com.vmware.horizon.api.v2.catalog.wsfed;

import com.vmware.horizon.api.v2.catalog.AuthInfo;

/**
 * Type specific data of a WS-Federation 1.2 web application in the catalog.
 */
public class WSFed12ResourceInfo extends AuthInfo {
}
