package com.vmware.cloudclient.appd.utils;

/**
 * 
 * Data associated to an AppDSession that can be persisted
 *
 */

public class AppDSessionData {
    public static final String HelperName = "AppDHelper";
    public String appDPort = "8443";
    public String appdServer = "";
    public String appdUsername = "";
    public String appdPassword = "";
    public boolean wasAuthenticated=false;
}
