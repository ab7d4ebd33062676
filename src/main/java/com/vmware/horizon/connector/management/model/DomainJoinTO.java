package com.vmware.horizon.connector.management.model;

import java.io.Serializable;

/**
 * The data a connector instance needs to join a domain.
 */
public class DomainJoinTO implements Serializable {
}
