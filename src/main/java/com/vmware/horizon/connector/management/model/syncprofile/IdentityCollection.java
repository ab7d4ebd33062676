/*
 * Holds a sync profile's identity data: a string-keyed map of IdentityGroup records, a
 * string-keyed map of IdentityUser records, a flag for excluding nested group members, and the
 * allGroupsSelectedGroupDns string list. Instances come from one of four constructors or from the
 * nested builder. The builder copies incoming maps into its own maps, while the constructors and
 * the list setter keep the references they are given. The getters return the live collections, so
 * a caller that changes them changes this object.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.Builder;

/*
This class holds the Group details and User details.
identityGroupInfo-Groups with Total users number , Selected Users
identityUserInfo--All the user details
 */
public class IdentityCollection implements Serializable {

    /**
     * False unless a constructor or the setter sets it.
     */
    private boolean excludeNestedGroupMembers;
    /**
     * These defaults give the no-arg constructor empty, non-null collections. The two-map and
     * three-argument constructors leave the list at its empty default.
     */
    private Map<String, IdentityGroup> identityGroupInfo = new HashMap<>();
    private Map<String, IdentityUser> identityUserInfo = new HashMap<>();
    private List<String> allGroupsSelectedGroupDns = new ArrayList<>();

    public IdentityCollection() {
    }

    /**
     * Both maps are stored by reference, and a null argument replaces the empty default with null.
     */
    public IdentityCollection(Map<String, IdentityGroup> identityGroup, Map<String, IdentityUser> identityUser) {
        identityGroupInfo = identityGroup;
        identityUserInfo = identityUser;
    }

    public IdentityCollection(Map<String, IdentityGroup> identityGroup, Map<String, IdentityUser> identityUser,
        boolean excludeNestedGroupMembers) {
        identityGroupInfo = identityGroup;
        identityUserInfo = identityUser;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
    }

    public IdentityCollection(Map<String, IdentityGroup> identityGroup, Map<String, IdentityUser> identityUser,
        boolean excludeNestedGroupMembers, List<String> allGroupsSelectedGroupDns) {
        identityGroupInfo = identityGroup;
        identityUserInfo = identityUser;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
        this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
    }

    public Map<String, IdentityGroup> getIdentityGroupInfo() {
        return identityGroupInfo;
    }

    public Map<String, IdentityUser> getIdentityUserInfo() {
        return identityUserInfo;
    }

    public boolean isExcludeNestedGroupMembers() {
        return excludeNestedGroupMembers;
    }

    public void setExcludeNestedGroupMembers(boolean excludeNestedGroupMembers) {
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
    }

    public List<String> getAllGroupsSelectedGroupDns() {
        return allGroupsSelectedGroupDns;
    }

    public void setAllGroupsSelectedGroupDns(List<String> allGroupsSelectedGroupDns) {
        this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
    }

    /**
     * Each instance has its own maps, so withIdentityGroup and withIdentityUser merge into them.
     * If the same key is given twice, the later value wins; for example, two calls that both
     * contain key "g1" keep the second IdentityGroup.
     */
    public static class IdentityCollectionBuilder implements Builder<IdentityCollection> {
        private boolean excludeNestedGroupMembers;
        private Map<String, IdentityGroup> identityGroupInfo = new HashMap<>();
        private Map<String, IdentityUser> identityUserInfo = new HashMap<>();
        private List<String> allGroupsSelectedGroupDns = new ArrayList<>();

        private IdentityCollectionBuilder() {
        }

        public static IdentityCollectionBuilder aIdentityCollectionBuilder() {
            return new IdentityCollectionBuilder();
        }

        public IdentityCollectionBuilder withIdentityGroup(Map<String, IdentityGroup> identityGroup) {
            // HashMap.putAll throws NullPointerException when given a null map.
            this.identityGroupInfo.putAll(identityGroup);
            return this;
        }

        public IdentityCollectionBuilder withIdentityUser(Map<String, IdentityUser> identityUser) {
            this.identityUserInfo.putAll(identityUser);
            return this;
        }

        public IdentityCollectionBuilder withExcludeNestedGroupMembers(boolean excludeNestedGroupMembers) {
            this.excludeNestedGroupMembers = excludeNestedGroupMembers;
            return this;
        }

        public IdentityCollectionBuilder withAllGroupsSelectedGroupsDns(List<String> allGroupsSelectedGroupDns) {
            // Unlike the map methods, this replaces the list reference instead of copying its
            // contents.
            this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
            return this;
        }

        @Override
        public IdentityCollection build() {
            // The builder's own maps and list are handed over, so two build() calls on one builder
            // return collections that share them.
            return new IdentityCollection(identityGroupInfo, identityUserInfo, excludeNestedGroupMembers,
                                          allGroupsSelectedGroupDns);
        }
    }
}
