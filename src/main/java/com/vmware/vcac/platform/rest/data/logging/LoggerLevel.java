package com.vmware.vcac.platform.rest.data.logging;

/**
 * The level of a logger, as the logging API sets and reports it.
 */
public enum LoggerLevel {
    OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL
}
