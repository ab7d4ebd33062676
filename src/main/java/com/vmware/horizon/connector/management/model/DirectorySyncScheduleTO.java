/*
 * Wraps a directory sync schedule in a read-only object that only its nested builder can create,
 * with the schedule marked as required for bean validation. The builder starts empty or from an
 * existing object, takes a schedule through withSyncSchedule, and build hands the reference to the
 * private constructor.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.management.model.syncprofile.SyncSchedule;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.Builder;

public class DirectorySyncScheduleTO {

    /**
     * Checked only when a validator runs; the builder and constructor still accept null here.
     */
    @NotNull(message = "syncschedule.is.mandatory")
    private SyncSchedule syncSchedule;

    private DirectorySyncScheduleTO() {}

    private DirectorySyncScheduleTO(SyncSchedule syncSchedule) {
        this.syncSchedule = syncSchedule;
    }

    public SyncSchedule getSyncSchedule() {
        return syncSchedule;
    }

    public static class DirectorySyncScheduleTOBuilder implements Builder<DirectorySyncScheduleTO> {

        /**
         * Null until withSyncSchedule is called, so build on a fresh builder yields an object that
         * fails the not-null constraint.
         */
        private SyncSchedule syncSchedule;

        private DirectorySyncScheduleTOBuilder() {}

        public static DirectorySyncScheduleTOBuilder aDirectorySyncScheduleTOBuilder() {
            return new DirectorySyncScheduleTOBuilder();
        }

        /**
         * Seeds a builder with the source's schedule reference, so a later build shares that same
         * schedule instance.
         */
        public static DirectorySyncScheduleTOBuilder aDirectorySyncProfileTOBuilder(
                DirectorySyncScheduleTO directorySyncScheduleTO) {

            DirectorySyncScheduleTOBuilder directorySyncScheduleTOBuilder = new DirectorySyncScheduleTOBuilder();
            directorySyncScheduleTOBuilder.withSyncSchedule(directorySyncScheduleTO.syncSchedule);
            return directorySyncScheduleTOBuilder;
        }

        public DirectorySyncScheduleTOBuilder withSyncSchedule(SyncSchedule syncSchedule) {
            this.syncSchedule = syncSchedule;
            return this;
        }

        @Override
        public DirectorySyncScheduleTO build() {

            return new DirectorySyncScheduleTO(syncSchedule);
        }
    }
}
