/*
 * Carries a directory sync profile as a REST media type: its sync schedule, sync provider id,
 * safeguards, identity collection and user filters, plus links for starting a sync or a dry run.
 * Jackson builds it through the annotated constructor, and the getters hand out the held objects
 * rather than copies. Each action link is kept in the link set inherited from AbstractMediaType,
 * stored by a setter and read back by the matching getter under the same relation constant.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.management.model.syncprofile.IdentityCollection;
import com.vmware.horizon.connector.management.model.syncprofile.SyncSchedule;
import com.vmware.horizon.connector.management.model.syncprofile.Safeguards;
import com.vmware.horizon.connector.model.UserFilter;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the DirectorySyncProfile thru which various configurations for dir sync
 * are done.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncProfile extends AbstractMediaType
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile+json";
    /**
     * Relation names that key the two action links; a setter and its getter must use the same
     * constant or the lookup misses the link.
     */
    public static final String REL_SYNC = "hw-sync";
    public static final String REL_SYNC_DRY_RUN = "hw-sync-dry-run";

    private SyncSchedule syncSchedule = new SyncSchedule();

    private UUID syncProviderId;
    private Safeguards safeguards = new Safeguards();
    private IdentityCollection identityInfo = new IdentityCollection();
    private List<UserFilter> userFilters = new ArrayList<>();

    private DirectorySyncProfile() { }

    @JsonCreator
    public DirectorySyncProfile(@JsonProperty("safeguards") Safeguards safeguards,
                                @JsonProperty("identityInfo") IdentityCollection identityInfo,
                                @JsonProperty("userFilters") List<UserFilter> userFilters,
                                @JsonProperty("syncSchedule") SyncSchedule syncSchedule,
                                @JsonProperty("syncProviderId") UUID syncProviderId)
    {
        // Arguments are stored as given, with no null checks; a property missing from the JSON
        // normally arrives as null, which then replaces the field initializer's default.
        this.safeguards = safeguards;
        this.userFilters = userFilters;
        this.syncSchedule = syncSchedule;
        this.syncProviderId = syncProviderId;
        this.identityInfo = identityInfo;
    }

    public SyncSchedule getSyncSchedule()
    {
        return syncSchedule;
    }

    public UUID getSyncProviderId()
    {
        return syncProviderId;
    }

    public Safeguards getSafeguards()
    {
        return safeguards;
    }

    /**
     * Returns the held list itself, so adding or removing filters through it changes this profile.
     */
    public List<UserFilter> getUserFilters()
    {
        return userFilters;
    }

    public IdentityCollection getIdentityInfo()
    {
        return identityInfo;
    }

    /**
     * Adds the link to trigger a directory sync under the sync relation.
     */
    public void setDirSyncUri(URI uri)
    {
        addLink(REL_SYNC, new Link(uri));
    }

    /**
     * Kept out of Jackson output, so the URI is not written as a separate property beside the
     * link.
     */
    @JsonIgnore
    public URI getDirSyncUri()
    {
        return getUri(REL_SYNC);
    }

    public void setDryRunUri(URI uri)
    {
        // Uses the dry-run relation rather than the sync relation, so both links can be present on
        // one profile at once.
        addLink(REL_SYNC_DRY_RUN, new Link(uri));
    }

    @JsonIgnore
    public URI getDryRunUri()
    {
        return getUri(REL_SYNC_DRY_RUN);
    }
}
