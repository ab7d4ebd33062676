/*
 * Exposes a sync profile's group selection as a media type, extending AbstractSyncProfileInfo. It
 * pairs a string-keyed map of IdentityGroup entries with a flag to exclude nested group members.
 * The map can only be replaced through the constructor, while the flag also has a setter.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.management.model.syncprofile.IdentityGroup;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncProfileGroupInfo extends AbstractSyncProfileInfo
{
    /**
     * One class serves three media type names that differ only in their suffix, so the same
     * payload shape is used under each of them.
     */
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.groups+json";
    public static final String MEDIA_TYPE_NAME_FROM_AD =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.groups.from.ad+json";
    public static final String MEDIA_TYPE_NAME_FROM_DB =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.groups.from.db+json";

    private boolean excludeNestedGroupMembers;

    private Map<String, IdentityGroup> identityGroupInfo = new HashMap<>();

    private DirectorySyncProfileGroupInfo() { }

    public DirectorySyncProfileGroupInfo(Map<String, IdentityGroup> identityGroup,
                                         boolean excludeNestedGroupMembers)
    {
        // The map is stored as given, not copied, so it replaces the empty default, including when
        // null is passed.
        this.identityGroupInfo = identityGroup;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
    }

    public Map<String, IdentityGroup> getIdentityGroupInfo()
    {
        return identityGroupInfo;
    }

    public boolean isExcludeNestedGroupMembers()
    {
        return excludeNestedGroupMembers;
    }

    public void setExcludeNestedGroupMembers(boolean excludeNestedGroupMembers)
    {
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
    }
}
