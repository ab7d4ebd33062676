/*
 * Names three communication types as plain enum constants that carry no data.
 */
package com.vmware.horizon.connector.management.model.datatypes;

public enum CommunicationType {
    HTTP,
    WEB_SOCKET,
    LONG_POLLING,
}
