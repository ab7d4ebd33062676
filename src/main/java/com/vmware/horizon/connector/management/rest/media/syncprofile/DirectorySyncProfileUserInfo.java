/*
 * Exposes a sync profile's user selection as a media type extending AbstractSyncProfileInfo. It
 * holds a string-keyed map of IdentityUser entries together with the UserFilter list. Both are
 * fixed by the constructor and have no setters, though the getters return the held collections
 * themselves.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.management.model.syncprofile.IdentityUser;
import com.vmware.horizon.connector.model.UserFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncProfileUserInfo extends AbstractSyncProfileInfo
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.users+json";

    private Map<String, IdentityUser> identityUserInfo = new HashMap<>();
    private List<UserFilter> userFilters = new ArrayList<>();

    private DirectorySyncProfileUserInfo() { }

    public DirectorySyncProfileUserInfo(Map<String, IdentityUser> identityUser,
                                        List<UserFilter> userFilters)
    {
        // Both collections are kept by reference with no null check, so a null argument replaces
        // the empty default.
        this.identityUserInfo = identityUser;
        this.userFilters = userFilters;
    }

    /**
     * Returns the held map, so changes made through it alter this object.
     */
    public Map<String, IdentityUser> getIdentityUserInfo()
    {
        return identityUserInfo;
    }

    public List<UserFilter> getUserFilters()
    {
        return userFilters;
    }
}
