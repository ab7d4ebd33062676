/*
 * Carries a sync profile's identity user map and its list of user filters, and marks the list for
 * user filter validation. Objects are read-only and come only from the nested builder, which
 * starts empty or from an existing object's values. Build passes the builder's current map and
 * list straight to the private constructor, so the same collection instances are shared between
 * source, builder and result.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.management.model.syncprofile.IdentityUser;
import com.vmware.horizon.connector.management.model.validation.ValidUserFilter;
import com.vmware.horizon.connector.model.UserFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.Builder;

public class DirectorySyncProfileUserInfoTO {

    private Map<String, IdentityUser> identityUserInfo = new HashMap<>();
    /**
     * The custom constraint applies only when a bean validator checks this object; the builder
     * itself does not check the filters.
     */
    @ValidUserFilter
    private List<UserFilter> userFilters = new ArrayList<>();

    private DirectorySyncProfileUserInfoTO() {}

    /**
     * Keeps the given collections as they are, so null or shared instances pass through unchanged.
     */
    private DirectorySyncProfileUserInfoTO(Map<String, IdentityUser> identityUserInfo, List<UserFilter> userFilters) {
        this.identityUserInfo = identityUserInfo;
        this.userFilters = userFilters;
    }

    public List<UserFilter> getUserFilters() {
        return userFilters;
    }

    public Map<String, IdentityUser> getIdentityUserInfo() {
        return identityUserInfo;
    }

    public static class DirectorySyncProfileUserInfoTOBuilder implements Builder<DirectorySyncProfileUserInfoTO> {

        private Map<String, IdentityUser> identityUserInfo = new HashMap<>();
        private List<UserFilter> userFilters = new ArrayList<>();

        private DirectorySyncProfileUserInfoTOBuilder() {}

        public static DirectorySyncProfileUserInfoTOBuilder aDirectorySyncProfileUserInfoTOBuilder() {
            return new DirectorySyncProfileUserInfoTOBuilder();
        }

        /**
         * Copies both collection references from the source, so editing the returned lists or maps
         * also edits the source object.
         */
        public static DirectorySyncProfileUserInfoTOBuilder aDirectorySyncProfileUserInfoTOBuilder(DirectorySyncProfileUserInfoTO
                directorySyncProfileUserInfoTO) {
            DirectorySyncProfileUserInfoTOBuilder directorySyncProfileUserInfoTOBuilder = new DirectorySyncProfileUserInfoTOBuilder();
            directorySyncProfileUserInfoTOBuilder.withUserFilters(directorySyncProfileUserInfoTO.userFilters);
            directorySyncProfileUserInfoTOBuilder.withIdentityUserInfo(directorySyncProfileUserInfoTO.identityUserInfo);
            return directorySyncProfileUserInfoTOBuilder;
        }

        /**
         * Replaces the whole map rather than merging into the builder's current entries.
         */
        public DirectorySyncProfileUserInfoTOBuilder withIdentityUserInfo(Map<String, IdentityUser> identityUserInfo) {
            this.identityUserInfo = identityUserInfo;
            return this;
        }

        /**
         * Replaces the whole filter list; a null list reaches the built object and its validation.
         */
        public DirectorySyncProfileUserInfoTOBuilder withUserFilters(List<UserFilter> userFilters) {
            this.userFilters = userFilters;
            return this;
        }

        @Override
        public DirectorySyncProfileUserInfoTO build() {
            // Repeated calls give objects that share the same map and list instances.
            return new DirectorySyncProfileUserInfoTO(identityUserInfo, userFilters);
        }
    }
}
