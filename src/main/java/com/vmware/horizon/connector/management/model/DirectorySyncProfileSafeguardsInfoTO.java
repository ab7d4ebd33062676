/*
 * Wraps a sync profile's safeguards in a read-only object that only its nested builder can create.
 * The builder starts with a fresh Safeguards or copies the reference from an existing object,
 * takes a replacement through withSafeguardsInfo, and build hands that reference to the private
 * constructor. No copying happens at any step, so built objects and builders can share one
 * Safeguards instance.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.management.model.syncprofile.Safeguards;

import org.apache.commons.lang3.builder.Builder;

public class DirectorySyncProfileSafeguardsInfoTO {

    /**
     * Defaults to a new Safeguards only on the no-argument path; builder-made objects get whatever
     * the builder holds, including null.
     */
    private Safeguards safeguards = new Safeguards();

    private DirectorySyncProfileSafeguardsInfoTO() {}

    private DirectorySyncProfileSafeguardsInfoTO(Safeguards safeguards) {
        this.safeguards = safeguards;
    }

    public Safeguards getSafeguards() {
        return safeguards;
    }

    public static class DirectorySyncProfileSafeguardsInfoTOBuilder implements Builder<DirectorySyncProfileSafeguardsInfoTO> {

        private Safeguards safeguards = new Safeguards();

        private DirectorySyncProfileSafeguardsInfoTOBuilder() {}

        public static DirectorySyncProfileSafeguardsInfoTOBuilder aDirectorySyncProfileSafeguardsInfoTOBuilder() {
            return new DirectorySyncProfileSafeguardsInfoTOBuilder();
        }

        /**
         * Copies the source's Safeguards reference, so changes to it affect both the source and
         * anything built from this builder.
         */
        public static DirectorySyncProfileSafeguardsInfoTOBuilder aDirectorySyncProfileSafeguardsInfoTOBuilder(
                DirectorySyncProfileSafeguardsInfoTO directorySyncProfileTO) {

            DirectorySyncProfileSafeguardsInfoTOBuilder directorySyncProfileSafeguardInfoTOBuilder =
                    new DirectorySyncProfileSafeguardsInfoTOBuilder();
            directorySyncProfileSafeguardInfoTOBuilder.withSafeguardsInfo(directorySyncProfileTO.safeguards);
            return directorySyncProfileSafeguardInfoTOBuilder;
        }

        public DirectorySyncProfileSafeguardsInfoTOBuilder withSafeguardsInfo(Safeguards safeguards) {
            this.safeguards = safeguards;
            return this;
        }

        @Override
        public DirectorySyncProfileSafeguardsInfoTO build() {
            // Without a prior withSafeguardsInfo call this uses the builder's own default new
            // Safeguards.
            DirectorySyncProfileSafeguardsInfoTO directorySyncProfileDb = new DirectorySyncProfileSafeguardsInfoTO(safeguards);
            return directorySyncProfileDb;
        }
    }
}
