/*
 * Holds a directory sync profile's identifier, schedule, provider, directory config, safeguards,
 * identity collection and user filters, and can be created only through its nested builder because
 * both constructors are private. A builder starts empty or from an existing profile, takes values
 * through chainable with-methods, and build() hands all seven values to the full constructor in
 * one step. The getters return the stored references. A list or Safeguards taken from one profile
 * is therefore the same object seen by every profile or builder that shares it.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.management.model.syncprofile.IdentityCollection;
import com.vmware.horizon.connector.management.model.syncprofile.SyncSchedule;
import com.vmware.horizon.connector.management.model.validation.ValidUserFilter;
import com.vmware.horizon.connector.management.model.syncprofile.Safeguards;
import com.vmware.horizon.connector.model.UserFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.Builder;

/**
 * Full sync profile transfer object. The constraint annotations take effect only when a validator
 * runs. Neither the builder nor the constructor checks them.
 */
public class DirectorySyncProfileTO {

    /**
     * Carries no constraint annotation, so a null uuid passes validation.
     */
    private UUID uuid;
    @NotNull(message = "syncschedule.is.mandatory")
    private SyncSchedule syncSchedule;
    /**
     * Null is allowed, unlike schedule, directory config, safeguards and user filters.
     */
    @Nullable
    private UUID syncProvider;
    @NotNull(message = "directoryConfig.is.mandatory")
    private UUID directoryConfig;
    @NotNull(message = "safeguards.is.mandatory")
    private Safeguards safeguards = new Safeguards();
    /**
     * Not null when built this way, but the builder's default for this field is null. A profile
     * built without withIdentityInfo therefore has no identity collection.
     */
    private IdentityCollection identityInfo = new IdentityCollection();
    @ValidUserFilter
    @NotNull(message = "userFilters.is.mandatory")
    private List<UserFilter> userFilters = new ArrayList<>();

    /**
     * Leaves the field defaults: new Safeguards, empty IdentityCollection and empty filter list.
     */
    private DirectorySyncProfileTO() {}

    /**
     * The parameter order must match the call in build(). syncProvider and directoryConfig are
     * both UUID, so swapping them would still compile and would silently put each value in the
     * other's field.
     */
    private DirectorySyncProfileTO(UUID uuid, SyncSchedule syncSchedule, UUID syncProvider, UUID directoryConfig,
            Safeguards safeguards, IdentityCollection identityInfo, List<UserFilter> userFilters) {
        this.uuid = uuid;
        this.syncSchedule = syncSchedule;
        this.syncProvider = syncProvider;
        this.directoryConfig = directoryConfig;
        this.safeguards = safeguards;
        this.identityInfo = identityInfo;
        // Stores the references as given, with no copy and no null check.
        this.userFilters = userFilters;
    }

    public UUID getUuid() {
        return uuid;
    }

    public SyncSchedule getSyncSchedule() {
        return syncSchedule;
    }

    /**
     * Repeats the field's Nullable so callers of the getter know no provider may be set.
     */
    @Nullable
    public UUID getSyncProvider() {
        return syncProvider;
    }

    public UUID getDirectoryConfig() {
        return directoryConfig;
    }

    public Safeguards getSafeguards() {
        return safeguards;
    }

    /**
     * Returns the live list. Adding a filter through it changes this profile and anything else
     * holding the same list.
     */
    public List<UserFilter> getUserFilters() {
        return userFilters;
    }

    public IdentityCollection getIdentityInfo() {
        return identityInfo;
    }

    public static class DirectorySyncProfileTOBuilder implements Builder<DirectorySyncProfileTO> {

        private UUID uuid;
        private SyncSchedule syncSchedule;
        private UUID syncProvider;
        private UUID directoryConfig;
        private IdentityCollection identityInfo;
        private Safeguards safeguards = new Safeguards();
        private List<UserFilter> userFilters = new ArrayList<>();

        private DirectorySyncProfileTOBuilder() {}

        public static DirectorySyncProfileTOBuilder aDirectorySyncProfileTOBuilder() {
            return new DirectorySyncProfileTOBuilder();
        }

        /**
         * Copies all seven fields. Safeguards, identity info and the filter list stay shared with
         * the source object.
         */
        public static DirectorySyncProfileTOBuilder aDirectorySyncProfileTOBuilder(
                DirectorySyncProfileTO directorySyncProfileTO) {

            DirectorySyncProfileTOBuilder directorySyncProfileTOBuilder = new DirectorySyncProfileTOBuilder();
            // Each setter writes only its own field, so the order of these seven calls does not
            // affect the result.
            directorySyncProfileTOBuilder.withSyncSchedule(directorySyncProfileTO.syncSchedule);
            directorySyncProfileTOBuilder.withUserFilters(directorySyncProfileTO.userFilters);
            directorySyncProfileTOBuilder.withUuid(directorySyncProfileTO.uuid);
            directorySyncProfileTOBuilder.withSafeguards(directorySyncProfileTO.safeguards);
            directorySyncProfileTOBuilder.withSyncProvider(directorySyncProfileTO.syncProvider);
            directorySyncProfileTOBuilder.withDirectoryConfig(directorySyncProfileTO.directoryConfig);
            directorySyncProfileTOBuilder.withIdentityInfo(directorySyncProfileTO.identityInfo);
            return directorySyncProfileTOBuilder;
        }

        /**
         * Setters overwrite without checks, and when one is called twice the last value wins.
         */
        public DirectorySyncProfileTOBuilder withUuid(UUID uuid) {
            this.uuid = uuid;
            return this;
        }

        public DirectorySyncProfileTOBuilder withSyncSchedule(SyncSchedule syncSchedule) {
            this.syncSchedule = syncSchedule;
            return this;
        }

        public DirectorySyncProfileTOBuilder withDirectoryConfig(UUID directoryConfig) {
            this.directoryConfig = directoryConfig;
            return this;
        }

        public DirectorySyncProfileTOBuilder withSafeguards(Safeguards safeguards) {
            this.safeguards = safeguards;
            return this;
        }

        public DirectorySyncProfileTOBuilder withIdentityInfo(IdentityCollection identityInfo) {
            this.identityInfo = identityInfo;
            return this;
        }

        public DirectorySyncProfileTOBuilder withUserFilters(List<UserFilter> userFilters) {
            this.userFilters = userFilters;
            return this;
        }

        public DirectorySyncProfileTOBuilder withSyncProvider(UUID syncProvider) {
            this.syncProvider = syncProvider;
            return this;
        }

        /**
         * The builder stays usable after build(). Each call creates a new profile, but profiles
         * built from the same builder share its Safeguards, IdentityCollection and filter list
         * instances.
         */
        @Override
        public DirectorySyncProfileTO build() {

            // Passes the fields through as they are. Any null left in the builder ends up in the
            // object, and validation is left to the caller.
            DirectorySyncProfileTO directorySyncProfileDb = new DirectorySyncProfileTO(uuid,syncSchedule,syncProvider,
                            directoryConfig,safeguards,identityInfo,userFilters);
            return directorySyncProfileDb;
        }
    }
}
