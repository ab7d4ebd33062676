package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import java.io.Serializable;

/**
 * Whether one domain of a directory was saved.
 */
public class DomainSaveStatus implements Serializable {
}
