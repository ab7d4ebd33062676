package com.vmware.horizon.connector.management.model;

import java.io.Serializable;

/**
 * Maps a user attribute of the identity manager to a directory attribute.
 */
public class UserAttributeMapping implements Serializable {
}
