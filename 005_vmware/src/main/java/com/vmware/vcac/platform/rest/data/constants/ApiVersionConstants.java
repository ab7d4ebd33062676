/*
 * Holds header-name strings; VERSION_PREFIX evaluates to "version=", so changing
 * VERSION_HEADER_NAME changes the prefix with it.
 */
package com.vmware.vcac.platform.rest.data.constants;

public class ApiVersionConstants {
	
	public static final String ACCEPT_HEADER = "Accept";
	
	public static final String VERSION_HEADER_NAME = "version";
	
	public static final String VERSION_PREFIX = VERSION_HEADER_NAME + "=";
}
