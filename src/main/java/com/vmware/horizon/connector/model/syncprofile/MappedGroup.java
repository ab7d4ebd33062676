package com.vmware.horizon.connector.model.syncprofile;

import java.io.Serializable;

/**
 * A directory group mapped for sync.
 */
public class MappedGroup implements Serializable {

    private String dn;

    private MappedGroup() {
    }

    /**
     * The group's distinguished name.
     */
    public String getDn() {
        return dn;
    }
}
