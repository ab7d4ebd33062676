/*
 * Extends the SDK's user resource with extra user attributes: several strings under the workspace
 * extension schema, plus an employee number and a manager under the enterprise extension. Every
 * workspace string goes through one private getter and setter pair that supplies the schema URN
 * and string resolver and turns InvalidResourceException into RuntimeException. The enterprise
 * accessors do the same wrapping inline. Setters return this so calls chain. The static factory
 * lets the SDK build this type from decoded resources, and each such build goes through the
 * constructor that rejects workspace-schema descriptors.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.Manager;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

public class UserResource extends com.unboundid.scim.data.UserResource
{

    /**
     * Creates a blank new resource to the client to be added to the server.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     */
    public UserResource(final ResourceDescriptor resourceDescriptor)
    {
        super(resourceDescriptor);
    }

    /**
     * Provides a persistent method for clients to access the resource.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     * @param  scimObject          The underlying SCIM object to be used by the SDK to store
     *                             state for this resource.
     */
    public UserResource(final ResourceDescriptor resourceDescriptor,
            final SCIMObject scimObject)
    {
        super(resourceDescriptor, scimObject);
        // A descriptor whose own schema is the workspace extension URN is rejected with a
        // RuntimeException that carries no message, after the superclass has already been built.
        if(resourceDescriptor.getSchema().equals("urn:scim:schemas:extension:workspace:1.0"))
        {
            throw new RuntimeException();
        }
    }

    /**
     * Rewraps an SDK user resource with its descriptor and SCIM object; this calls the superclass
     * directly, so the workspace-schema check in the two-argument constructor does not run.
     */
    public UserResource(final com.unboundid.scim.data.UserResource userResource)
    {
        super(userResource.getResourceDescriptor(), userResource.getScimObject());
    }


    /**
     * Every resource the SDK builds with this factory goes through the workspace-schema check in
     * the two-argument constructor.
     */
    public static final ResourceFactory<UserResource> USER_RESOURCE_FACTORY =
      new ResourceFactory<UserResource>()
      {
          @Override
          public UserResource createResource(final ResourceDescriptor resourceDescriptor,
                                            final SCIMObject scimObject)
          {
              return new UserResource(resourceDescriptor, scimObject);
          }
      };

    public String getUserStatus()
    {
        return getSingleWorkspaceStringValue("userStatus");
    }

    public UserResource setUserStatus(String userStatus)
    {
        setSingleWorkspaceStringValue("userStatus", userStatus);
        return this;
    }

    public String getUserPrincipalName()
    {
        return getSingleWorkspaceStringValue("userPrincipalName");
    }

    public UserResource setUserPrincipalName(String userPrincipalName)
    {
        setSingleWorkspaceStringValue("userPrincipalName", userPrincipalName);
        return this;
    }

    public String getDistinguishedName()
    {
        return getSingleWorkspaceStringValue("distinguishedName");
    }

    public UserResource setDistinguishedName(String distinguishedName)
    {
        setSingleWorkspaceStringValue("distinguishedName", distinguishedName);
        return this;
    }

    /**
     * Read from the enterprise extension schema, not the workspace schema that the helper methods
     * use.
     */
    public String getEmployeeNumber()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0", "employeeNumber",
                AttributeValueResolver.STRING_RESOLVER);
    }

    public UserResource setEmployeeNumber(final String employeeNumber)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0", "employeeNumber",
                    AttributeValueResolver.STRING_RESOLVER, employeeNumber);
            return this;
        }
        catch (InvalidResourceException e)
        {
            throw new RuntimeException(e);
        }
    }

    public Manager getManager()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0", "manager",
                Manager.MANAGER_RESOLVER);
    }

    /**
     * Takes the id and display name separately and wraps them in a new Manager before storing; the
     * SDK's Manager resolver does the encoding.
     */
    public UserResource setManager(final String managerId, final String displayName)
    {
        Manager manager = new Manager(managerId, displayName);
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:enterprise:1.0",
                    "manager", Manager.MANAGER_RESOLVER, manager);
            return this;
        }
        catch (InvalidResourceException e)
        {
            throw new RuntimeException(e);
        }
    }

    public String getDomain()
    {
        return getSingleWorkspaceStringValue("domain");
    }

    public UserResource setDomain(String domain)
    {
        setSingleWorkspaceStringValue("domain", domain);
        return this;
    }

    public String getUserStoreUuid()
    {
        return getSingleWorkspaceStringValue("userStoreUuid");
    }

    public UserResource setUserStoreUuid(String uuid)
    {
        setSingleWorkspaceStringValue("userStoreUuid", uuid);
        return this;
    }

    public String getInternalUserType()
    {
        return getSingleWorkspaceStringValue("internalUserType");
    }

    public UserResource setInternalUserType(String internalUserType)
    {
        setSingleWorkspaceStringValue("internalUserType", internalUserType);
        return this;
    }

    /**
     * Stored under otaLink in the workspace schema, the same attribute name PasswordStateResource
     * uses for its reset URL.
     */
    public String getFirstLoginUrl()
    {
        return getSingleWorkspaceStringValue("otaLink");
    }

    public UserResource setFirstLoginUrl(String firstLoginUrl)
    {
        setSingleWorkspaceStringValue("otaLink", firstLoginUrl);
        return this;
    }

    /**
     * Every workspace string getter in this class delegates here, so the schema URN and resolver
     * are set in one place; it returns null when the attribute is unset.
     */
    private String getSingleWorkspaceStringValue(String attribute)
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", attribute,
                AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Shared by every workspace string setter; the checked exception is rethrown unchecked with
     * the original as cause.
     */
    private void setSingleWorkspaceStringValue(String attribute, String value)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", attribute,
                    AttributeValueResolver.STRING_RESOLVER, value);
            return;
        }
        catch (InvalidResourceException e)
        {
            throw new RuntimeException(e);
        }
    }

}
