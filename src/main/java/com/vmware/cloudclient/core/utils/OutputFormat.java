package com.vmware.cloudclient.core.utils;

/**
 * The type of the commands' --format option: JSON returns the server's JSON as it came; without
 * the option the commands print a table.
 */
public enum OutputFormat {
	JSON
}
