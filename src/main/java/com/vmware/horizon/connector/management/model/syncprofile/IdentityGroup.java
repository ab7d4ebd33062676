/*
 * Records one group's selection state: its MappedGroupData entries, whether the group is selected,
 * and counts of selected and total users. Instances come from the public constructor or the
 * builder. The builder's list starts as an empty ArrayList, but the constructor stores whatever
 * list it receives, including null. numTotal has no setter, so it stays at the value given when
 * the object is made.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.Builder;

public class IdentityGroup implements Serializable {

    /**
     * Stored and returned by reference, so changes through getMappedGroupData() affect this group.
     */
    private List<MappedGroupData> mappedGroupData;
    private boolean isSelected;
    private int numSelected;  //selected users in group
    private int numTotal;     //total users in group

    private IdentityGroup() {
    }

    public IdentityGroup(List<MappedGroupData> mappedGroupData, boolean isSelected, int numSelected, int numTotal) {
        this.mappedGroupData = mappedGroupData;
        this.isSelected = isSelected;
        this.numSelected = numSelected;
        this.numTotal = numTotal;
    }

    public List<MappedGroupData> getMappedGroupData() {
        return mappedGroupData;
    }

    public int getNumSelected() {
        return numSelected;
    }

    public int getNumTotal() {
        return numTotal;
    }

    /**
     * Stores the value as given; keeping it between 0 and numTotal is up to callers.
     */
    public void setNumSelected(int numSelected) {
        this.numSelected = numSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setMappedGroupData(List<MappedGroupData> mappedGroupData) {
        this.mappedGroupData = mappedGroupData;
    }

    public static class IdentityGroupBuilder implements Builder<IdentityGroup> {
        private List<MappedGroupData> mappedGroupData = new ArrayList<>();
        private boolean isSelected;
        private int numSelected;
        private int numTotal;

        private IdentityGroupBuilder() {
        }

        public static IdentityGroupBuilder aIdentityGroupBuilder() {
            return new IdentityGroupBuilder();
        }

        /**
         * Replaces the builder's empty default list, and passing null makes the built group's list
         * null.
         */
        public IdentityGroupBuilder withMappedGroupData(List<MappedGroupData> mappedGroupData) {
            this.mappedGroupData = mappedGroupData;
            return this;
        }

        public IdentityGroupBuilder withIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        public IdentityGroupBuilder withNumSelected(int numSelected) {
            this.numSelected = numSelected;
            return this;
        }

        public IdentityGroupBuilder withNumTotal(int numTotal) {
            this.numTotal = numTotal;
            return this;
        }

        @Override
        public IdentityGroup build() {
            // The builder's list goes into the group by reference, so groups built twice from one
            // builder share it.
            return new IdentityGroup(mappedGroupData, isSelected, numSelected, numTotal);
        }
    }
}
