package com.vmware.horizon.connector.management.model;

import java.io.Serializable;

/**
 * The version of a connector.
 */
public class ConnectorVersionTO implements Serializable {
}
