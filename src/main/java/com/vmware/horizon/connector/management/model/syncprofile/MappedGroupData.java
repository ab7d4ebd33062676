/*
 * Pairs a MappedGroup with a selected flag. Instances are made directly or through the builder. A
 * comparator orders entries by the wrapped group's getDn() value.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.vmware.horizon.connector.model.syncprofile.MappedGroup;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.commons.lang3.builder.Builder;

public class MappedGroupData implements Serializable {

    private MappedGroup mappedGroup;
    private boolean isSelected;

    private MappedGroupData() {
    }

    public MappedGroupData(MappedGroup mappedGroup, boolean isSelected) {
        this.mappedGroup = mappedGroup;
        this.isSelected = isSelected;
    }

    public MappedGroup getMappedGroup() {
        return mappedGroup;
    }

    public void setMappedGroup(MappedGroup mappedGroup) {
        this.mappedGroup = mappedGroup;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public static class MappedGroupDataBuilder implements Builder<MappedGroupData> {

        /**
         * Stays null unless withMappedGroup is called, and build() passes that null into the
         * object.
         */
        private MappedGroup mappedGroup;
        private boolean isSelected;

        private MappedGroupDataBuilder() {
        }

        public static MappedGroupDataBuilder aMappedGroupDataBuilder() {
            return new MappedGroupDataBuilder();
        }

        public MappedGroupDataBuilder withMappedGroup(MappedGroup mappedGroup) {
            this.mappedGroup = mappedGroup;
            return this;
        }

        public MappedGroupDataBuilder withIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }

        @Override
        public MappedGroupData build() {
            return new MappedGroupData(mappedGroup, isSelected);
        }
    }

    public static class Comparators {
        /**
         * Sorts in ascending natural order of getDn(). If an entry has a null mapped group or a
         * null DN, compare throws NullPointerException, so every entry in a sorted list needs
         * both.
         */
        public static Comparator<MappedGroupData> DISTINGUISHED_NAME = new Comparator<MappedGroupData>() {
            @Override
            public int compare(MappedGroupData o1, MappedGroupData o2) {
                // A negative result puts o1 first; swapping o1 and o2 reverses the order.
                return o1.getMappedGroup().getDn().compareTo(o2.getMappedGroup().getDn());
            }
        };
    }

}
