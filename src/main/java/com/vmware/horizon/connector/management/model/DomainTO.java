/*
 * Carries one directory domain's names, its domain controllers and a selected flag; only the flag
 * can change after construction.
 */
package com.vmware.horizon.connector.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * Value object of a directory domain: its names, its domain controllers and whether it is selected.
 */
public class DomainTO implements Serializable {

    private String name;
    private String netBiosName;
    private List<DomainController> domainControllers;
    /**
     * Not set by the constructor, so every new instance starts unselected until setSelected is
     * called.
     */
    private boolean selected;

    public DomainTO(String name, String netBiosName, List<DomainController> domainControllers) {
        this.name = name;
        this.netBiosName = netBiosName;
        // The list is kept by reference, not copied, so later changes to it by the caller show
        // through getDomainControllers.
        this.domainControllers = domainControllers;
    }

    public String getName() {
        return name;
    }

    public String getNetBiosName() {
        return netBiosName;
    }

    public List<DomainController> getDomainControllers() {
        return domainControllers;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
