package com.vmware.horizon.connector.model.syncprofile;

import java.io.Serializable;

/**
 * A directory user as a sync profile lists it.
 */
public class User implements Serializable {
}
