/*
 * List media of user groups whose constructors set items, start index and total count in that
 * order. The total is the size of the given list, so it counts only this page; for example 3
 * groups with a pagination start of 10 give startIndex 10 and totalResults 3.
 */
package com.vmware.horizon.restapi.manager.media.directory;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UserGroupList extends DirectoryResourceList<UserGroup> {
    public static final String MEDIA_TYPE_NAME =
            "application/vnd.vmware.horizon.manager.user.group.list+json";

    @SuppressWarnings("unused")
    private UserGroupList() {
        // for serialization
    }

    public UserGroupList(@Nonnull final List<UserGroup> userGroupList) {
        // Items must be set before count() runs below, since count reads them; a null list gives a
        // total of 0.
        this.setItems(userGroupList);
        this.setStartIndex(0);
        this.setTotalResults(count());
    }

    public UserGroupList(@Nonnull final List<UserGroup> userGroupList,
                         @Nullable final Pagination pagination) {
        this.setItems(userGroupList);
        // A null pagination falls back to start index 0, as in the single-argument constructor.
        this.setStartIndex(pagination != null ? pagination.getStartIndex() : 0);
        this.setTotalResults(count());
    }
}
