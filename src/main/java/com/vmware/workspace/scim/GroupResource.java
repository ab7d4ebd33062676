package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.Entry;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import java.util.Collection;

/**
 * Shares its simple name with the SDK group class, which is why the superclass and the
 * copy-constructor parameter are written fully qualified. Every attribute added here lives under
 * the workspace extension URN.
 */
public class GroupResource extends com.unboundid.scim.data.GroupResource {

    public GroupResource(ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
        assertWorkspaceSchema(resourceDescriptor);
    }

    public GroupResource(ResourceDescriptor resourceDescriptor, SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);

        if (resourceDescriptor.getSchema().equals(
                "urn:scim:schemas:extension:workspace:1.0")) {
            throw new RuntimeException();
        }
    }

    /**
     * Converts an SDK group into this type by reusing its descriptor and SCIM object; no schema
     * check runs on this path.
     */
    public GroupResource(com.unboundid.scim.data.GroupResource groupResource) {
        super(groupResource.getResourceDescriptor(), groupResource.getScimObject());
    }

    /**
     * Factory interface to create Group resource objects from SCIM SDK
     * internal resource objects.
     */
    public static final ResourceFactory<GroupResource> GROUP_RESOURCE_FACTORY =
            new ResourceFactory<GroupResource>() {
                // Lets the SCIM SDK produce this subclass when it parses a group, going through
                // the two-argument constructor.
                public GroupResource createResource(final ResourceDescriptor resourceDescriptor,
                                                    final SCIMObject scimObject) {
                    return new GroupResource(resourceDescriptor, scimObject);
                }
            };

    /**
     * Get the distinguished name for the group.
     *
     * @return The distinguished name for this group if available, {@code null}
     *         otherwise.
     */
    public String getDistinguishedName() {
        // Read from the workspace extension, not the core group schema; returns null when the
        // attribute is absent.
        return getSingleStringValue("distinguishedName");
    }

    /**
     * Set the distinguished name for the group.
     *
     * @param distinguishedName The distinguished name for this group.
     * @return This resource.
     */
    public GroupResource setDistinguishedName(final String distinguishedName) {
        setSingleStringValue("distinguishedName",
                distinguishedName);
        return this;
    }

    /**
     * Get the domain name this group belongs to.
     *
     * @return The domain name this group belongs to if available, {@code null}
     *         otherwise.
     */
    public String getDomain() {
        return getSingleStringValue("domain");
    }

    /**
     * Set the domain name that this group belongs to.
     *
     * @param domain The domain name this group belongs to.
     * @return This resource.
     */
    public GroupResource setDomain(final String domain) {
        // Stored as "domain"; getDomain reads the same name.
        setSingleStringValue("domain", domain);
        return this;
    }

    /**
     * Get the UUID of the user store the group belongs to.
     *
     * @return The UUID of the user store the group belongs to if
     *         available, {@code null} otherwise.
     */
    public String getUserStoreUuid() {
        return getSingleStringValue("userStoreUuid");
    }

    /**
     * Sets the UUID of the user store the group belongs to.
     *
     * @param userStoreUuid The UUID of the user store where the group belongs.
     * @return This resource.
     */
    public GroupResource setUserStoreUuid(final String userStoreUuid) {
        setSingleStringValue("userStoreUuid",
                userStoreUuid);
        return this;
    }

    /**
     * Get the email address for the group.
     *
     * @return The email address for the group if available, {@code null}
     *         otherwise.
     */
    public String getEmail() {
        return getSingleStringValue("email");
    }

    /**
     * Set the email address for the group.
     *
     * @param email The email address for this group.
     * @return This resource.
     */
    public GroupResource setEmail(final String email) {
        setSingleStringValue("email", email);
        return this;
    }

    /**
     * Get the description for the group.
     *
     * @return The description for the group if available, {@code null}
     *         otherwise.
     */
    public String getDescription() {
        return getSingleStringValue("description");
    }

    /**
     * Set the description for the group.
     *
     * @param description The description for the group.
     * @return This resource.
     */
    public GroupResource setDescription(final String description) {
        setSingleStringValue("description", description);
        return this;
    }

    /**
     * Get the composition rule for the group.
     *
     * @return The composition rule for the group if available, {@code null}
     *         otherwise.
     */
    public String getCompositionRules() {
        // A single string holds the rule; the plural name refers to the attribute, not to a list.
        return getSingleStringValue("compositionRules");
    }

    /**
     * Set the composition rule for the group.
     *
     * @param compositionRules The composition rule for the group.
     * @return This resource.
     */
    public GroupResource setCompositionRules(final String compositionRules) {
        setSingleStringValue("compositionRules", compositionRules);
        return this;
    }

    /**
     * Get the internal group type.
     *
     * @return The internal group type if available, {@code null}
     *         otherwise.
     */
    public String getInternalGroupType() {
        return getSingleStringValue("internalGroupType");
    }

    /**
     * Set the internal group type.
     *
     * @param internalGroupType The internal group type.
     * @return This resource.
     */
    public GroupResource setInternalGroupType(final String internalGroupType) {
        setSingleStringValue("internalGroupType", internalGroupType);
        return this;
    }


    /**
     * Get the collection of group reference as group parents.
     *
     * @return The {@code Collection} of group reference objects representing
     *         a group parents.
     */
    public Collection<Entry<String>> getParents() {
        // Multi-valued extension attribute; each entry is resolved as an Entry of String.
        return getAttributeValues(
                "urn:scim:schemas:extension:workspace:1.0",
                "parents",
                Entry.STRINGS_RESOLVER);
    }

    /**
     * Replaces the whole parent list. InvalidResourceException is wrapped so the setter can return
     * this.
     */
    public GroupResource setParents(final Collection<Entry<String>> parents) {
        try {
            setAttributeValues(
                    "urn:scim:schemas:extension:workspace:1.0",
                    "parents",
                    Entry.STRINGS_RESOLVER,
                    parents);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Get the collection of group reference as group roles.
     *
     * @return The {@code Collection} of group reference objects representing
     *         a groups roles.
     */
    public Collection<Entry<String>> getRoles() {
        // Roles have a getter only; this class offers no way to write them.
        return getAttributeValues(
                "urn:scim:schemas:extension:workspace:1.0",
                "roles",
                Entry.STRINGS_RESOLVER);
    }

    /**
     * Get the user member count
     *
     * @return The user member count
     */
    public Long getMemberCount() {
        // Reads the extension attribute userMemberCount; null when it is absent.
        return getSingularAttributeValue(
                "urn:scim:schemas:extension:workspace:1.0",
                "userMemberCount",
                AttributeValueResolver.INTEGER_RESOLVER);

    }

    private void assertWorkspaceSchema(final ResourceDescriptor resourceDescriptor) {
        if (resourceDescriptor.getSchema().equals(
                "urn:scim:schemas:extension:workspace:1.0")) {
            throw new RuntimeException("Object cannot be instantiated for schema " + resourceDescriptor.getSchema());
        }
    }

    /**
     * Every single-valued string attribute of this class goes through here, so all of them are
     * read from the workspace extension URN.
     */
    private String getSingleStringValue(String attribute) {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                attribute,
                AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Shared by all string setters; the checked InvalidResourceException is rethrown unchecked so
     * each setter can keep returning this.
     */
    private void setSingleStringValue(String attribute, String value) {
        try {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                    attribute,
                    AttributeValueResolver.STRING_RESOLVER,
                    value);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
    }
}
