package com.vmware.horizon.connector.management.model;

import java.io.Serializable;

/**
 * The federation host of a connector.
 */
public class ConnectorFederationHostTO implements Serializable {
}
