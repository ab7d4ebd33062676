/*
 * Wraps a SCIM object as a role resource whose attributes come from two schemas: displayName and
 * members from the core SCIM schema, and description from the workspace extension. Getters read
 * through the SDK. Setters write and return this for chaining, rethrowing the SDK's checked
 * InvalidResourceException as an unchecked RuntimeException with the original as cause. The static
 * factory lets the SDK produce this type when it decodes resources.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.data.Entry;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RoleResource extends BaseResource
{
    /**
     * Provides a persistent method for clients to access the resource.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     * @param  scimObject          The underlying SCIM object to be used by the SDK to store
     *                             state for this resource.
     */
    public RoleResource(final ResourceDescriptor resourceDescriptor, final SCIMObject scimObject)
    {
        super(resourceDescriptor, scimObject);
    }

    /**
     * Creates a blank new resource to the client to be added to the server.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     */
    public RoleResource(final ResourceDescriptor resourceDescriptor)
    {
        super(resourceDescriptor);
    }

    /**
     * Used by the SDK to turn a descriptor and a decoded SCIM object into a RoleResource through
     * the two-argument constructor.
     */
    public static final ResourceFactory<RoleResource>
            ROLE_RESOURCE_FACTORY = new ResourceFactory<RoleResource>()
    {
        @Override
        public RoleResource createResource(
                @Nonnull final ResourceDescriptor resourceDescriptor,
                @Nullable final SCIMObject scimObject)
        {
            return new RoleResource(resourceDescriptor, scimObject);
        }
    };

    /**
     * Read from the core schema, unlike getDescription, which reads the workspace extension.
     */
    public String getDisplayName()
    {
        return getSingularAttributeValue("urn:scim:schemas:core:1.0", "displayName",
                AttributeValueResolver.STRING_RESOLVER);
    }

    public RoleResource setDisplayName(final String displayName)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:core:1.0", "displayName",
                    AttributeValueResolver.STRING_RESOLVER, displayName);
            return this;
        }
        catch (final InvalidResourceException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The description is a workspace extension attribute, so a description sent under the core
     * schema is not returned here.
     */
    public String getDescription()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "description",
                AttributeValueResolver.STRING_RESOLVER);
    }

    public RoleResource setDescription(final String description)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "description",
                    AttributeValueResolver.STRING_RESOLVER, description);
            return this;
        }
        catch (final InvalidResourceException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Members form a multi-valued attribute of entries with string values; null comes back when
     * the role has no members attribute.
     */
    @Nullable
    public Collection<Entry<String>> getMembers()
    {
        return getAttributeValues("urn:scim:schemas:core:1.0", "members", Entry.STRINGS_RESOLVER);
    }

    /**
     * Writes the given collection as the full set of values for members.
     */
    @Nonnull
    public RoleResource setMembers(@Nullable final Collection<Entry<String>> members)
    {
        try
        {
            setAttributeValues("urn:scim:schemas:core:1.0", "members",
                    Entry.STRINGS_RESOLVER, members);
            return this;
        }
        catch (final InvalidResourceException e)
        {
            throw new RuntimeException(e);
        }
    }
}
