package com.vmware.horizon.restapi.manager.media.directory;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.Collection;

import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.StringUtils;

/**
 * Fields drive JSON here and getters are not detected, so derived values such as getMemberCount
 * never become properties; members and parentGroups are written from their fields.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Group extends DirectoryUserStoreResource {

    /**
     * Both collections are held as given, so later changes by the caller show through.
     */
    private Collection<DirectoryResourceReference> members;
    private Collection<DirectoryResourceReference> parentGroups;

    /**
     * Every Group starts with resource type "Group"; the three-argument constructor chains here to
     * keep that.
     */
    public Group() {
        this.attributes.setSingleValue(DirectoryAttributeKeys.RESOURCE_TYPE, "Group");
    }

    /**
     * rowId is stored under _ID, apart from id under ID.
     */
    public Group(final String id, final String displayName, final String rowId) {
        this();
        this.attributes.setSingleValue(DirectoryAttributeKeys.ID, id);
        this.attributes.setSingleValue(DirectoryAttributeKeys.DISPLAY_NAME, displayName);
        this.attributes.setSingleValue(DirectoryAttributeKeys._ID, rowId);
    }

    /**
     * Get group display name {@code constraint: SHALL be set}.
     *
     * @return the group display name
     */
    public String getDisplayName() {
        return this.getValue(DirectoryAttributeKeys.DISPLAY_NAME);
    }

    /**
     * Set group display name {@code constraint: SHALL be set}.
     * <p>
     * Set null value if you want to remove the display name
     */
    public void setDisplayName(final String name) {
        setAttribute(DirectoryAttributeKeys.DISPLAY_NAME, name);
    }

    /**
     * Get members {@code constraint: the members' list may be null, or may not be set}.
     *
     * @return the collection of members' references
     */
    @Nullable
    public Collection<DirectoryResourceReference> getMembers() {
        return this.members;
    }

    /**
     * Set the member list {@code constraint: the members's list may be null}.
     *
     * @param members the list of group members
     */
    public void setMembers(@Nullable final Collection<DirectoryResourceReference> members) {
        this.members = members;
    }

    /**
     * Get list of group parents groups {@code constraint: may be null}.
     *
     * @return the collection of references to parent groups
     */
    @Nullable
    public Collection<DirectoryResourceReference> getParentGroups() {
        return this.parentGroups;
    }

    /**
     * Set the list of group parents groups {@code constraint: may be null}.
     *
     * @param parentGroups the collection of references to parent groups
     */
    public void setParentGroups(@Nullable final Collection<DirectoryResourceReference> parentGroups) {
        this.parentGroups = parentGroups;
    }

    /**
     * Get Distinguished Name of the group.
     *
     * @return the group distinguished name
     */
    @Override
    @Nullable
    public String getDistinguishedName() {
        // Reads the same DISTINGUISHED_NAME key that the groups column map ties to the
        // "distinguishedName" column.
        return this.getValue(DirectoryAttributeKeys.DISTINGUISHED_NAME);
    }

    /**
     * Get the group email.
     *
     * @return the group email
     */
    @Nullable
    public String getEmail() {
        return this.getValue(DirectoryAttributeKeys.EMAILS);
    }

    /**
     * Get composition rules for this group {@code constraint: may be null}.
     *
     * @return the composition rules for this group
     */
    @Nullable
    public String getCompositionRules() {
        return this.getValue(DirectoryAttributeKeys.COMPOSITION_RULES);
    }

    /**
     * Set the group composition rules {@code constraint: may be null}.
     *
     * @param compositionRules the group composition rules
     */
    public void setCompositionRules(@Nullable final String compositionRules) {
        this.setAttribute(DirectoryAttributeKeys.COMPOSITION_RULES, compositionRules);
    }

    /**
     * Get the description for this group.
     *
     * @return the group description.
     */
    @Nullable
    public String getDescription() {
        return this.getValue(DirectoryAttributeKeys.DESCRIPTION);
    }

    /**
     * Set the group description {@code constraint: may be null}.
     *
     * @param description the group description
     */
    public void setDescription(@Nullable final String description) {
        this.setAttribute(DirectoryAttributeKeys.DESCRIPTION, description);
    }

    /**
     * Get group tenant id {@code constraint: may be null}.
     *
     * @return the tenant id
     */
    @Nullable
    public String getTenantId() {
        return this.getValue(DirectoryAttributeKeys.TENANT_ID);
    }

    /**
     * Get group groupType id {@code constraint: may be null}.
     *
     * @return the groupType id
     */
    @Nullable
    public String getInternalGroupType() {
        return this.getValue(DirectoryAttributeKeys._GROUP_TYPE);
    }

    /**
     * Get group member count {@code constraint: may be null}.
     *
     * @return the member count in Long
     */
    @Nullable
    public Long getMemberCount() {
        // Parses base 10: "42" gives 42. " 42", "4x" or a value past Long.MAX_VALUE makes
        // parseLong throw and yields null, the same as a missing or blank value, so null does not
        // tell absent from malformed.
        final String longAsString = this.getValue(DirectoryAttributeKeys.MEMBER_COUNT);
        if (StringUtils.isNotBlank(longAsString)) {
            try {
                return Long.parseLong(longAsString, 10);
            } catch (final NumberFormatException nfe) {
                //wrong input format, return null
                return null;
            }
        } else { //null or blank string
            return null;
        }
    }

    /**
     * Get group directory name {@code constraint: may be null}.
     *
     * @return the directory name
     */
    @Nullable
    public String getDirectoryName() {
        return this.getValue(DirectoryAttributeKeys.DIRECTORY_NAME);
    }

    /**
     * Get group directory Uuid {@code constraint: may be null}.
     *
     * @return the directory Uuid
     */
    @Nullable
    public String getDirectoryUuid() {
        return this.getValue(DirectoryAttributeKeys.DIRECTORY_UUID);
    }
}
