package com.vmware.horizon.restapi.manager.media.sync.entity;

import java.util.List;

/**
 * One named attribute of a synced entity with its values.
 */
public class SyncAttribute {

    private String name;
    private List<String> values;

    public SyncAttribute() {
    }

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
