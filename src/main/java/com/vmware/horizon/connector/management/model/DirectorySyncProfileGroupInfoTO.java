/*
 * Holds the identity group map and the nested-member exclusion flag for a sync profile as a
 * read-only object that only its nested builder can create. Callers start the builder empty or
 * from an existing instance, change fields with the chained with methods, then call build, which
 * passes the builder's current values to the private constructor. Maps are passed by reference at
 * every step, so a built object shares its map with the builder and with any object that builder
 * was seeded from.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.management.model.syncprofile.IdentityGroup;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.Builder;

public class DirectorySyncProfileGroupInfoTO {

    /**
     * Starts as an empty map and stays so only when the no-argument constructor is used; the
     * builder path always replaces it with the builder's map, which may be null.
     */
    private Map<String, IdentityGroup> identityGroupInfo = new HashMap<>();
    private boolean excludeNestedGroupMembers;

    private DirectorySyncProfileGroupInfoTO() {}

    /**
     * Stores the given map itself rather than a copy, so later changes to it through the builder
     * or the getter show up here.
     */
    private DirectorySyncProfileGroupInfoTO(Map<String, IdentityGroup> identityGroupInfo, boolean excludeNestedGroupMembers) {
        this.identityGroupInfo = identityGroupInfo;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;

    }

    public Map<String, IdentityGroup> getIdentityGroupInfo() {
        return identityGroupInfo;
    }

    public boolean isExcludeNestedGroupMembers() {
        return excludeNestedGroupMembers;
    }

    public static class DirectorySyncProfileGroupInfoTOBuilder implements Builder<DirectorySyncProfileGroupInfoTO> {

        private Map<String, IdentityGroup> identityGroupInfo = new HashMap<>();
        private boolean excludeNestedGroupMembers;

        private DirectorySyncProfileGroupInfoTOBuilder() {}

        public static DirectorySyncProfileGroupInfoTOBuilder aDirectorySyncProfileGroupInfoTOBuilder() {
            return new DirectorySyncProfileGroupInfoTOBuilder();
        }

        /**
         * Seeds a builder with the source's current values, so build on an unchanged builder gives
         * an equal object backed by the same map instance.
         */
        public static DirectorySyncProfileGroupInfoTOBuilder aDirectorySyncProfileGroupInfoTOBuilder(DirectorySyncProfileGroupInfoTO
                directorySyncProfileTO) {
            DirectorySyncProfileGroupInfoTOBuilder directorySyncProfileGroupInfoTOBuilder = new DirectorySyncProfileGroupInfoTOBuilder();
            directorySyncProfileGroupInfoTOBuilder.withIdentityGroupInfo(directorySyncProfileTO.identityGroupInfo);
            directorySyncProfileGroupInfoTOBuilder.withExcludeNestedGroupMembers(directorySyncProfileTO.excludeNestedGroupMembers);
            return directorySyncProfileGroupInfoTOBuilder;
        }

        /**
         * A null map is accepted and is passed on unchanged to the built object.
         */
        public DirectorySyncProfileGroupInfoTOBuilder withIdentityGroupInfo(Map<String, IdentityGroup> identityGroupInfo) {
            this.identityGroupInfo = identityGroupInfo;
            return this;
        }

        public DirectorySyncProfileGroupInfoTOBuilder withExcludeNestedGroupMembers(boolean excludeNestedGroupMembers) {
            this.excludeNestedGroupMembers = excludeNestedGroupMembers;
            return this;
        }

        @Override
        public DirectorySyncProfileGroupInfoTO build() {
            // Can be called more than once; each result shares the builder's current map.
            DirectorySyncProfileGroupInfoTO directorySyncProfileDb = new DirectorySyncProfileGroupInfoTO(identityGroupInfo,
                    excludeNestedGroupMembers);
            return directorySyncProfileDb;
        }
    }
}
