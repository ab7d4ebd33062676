/*
 * Wraps a SCIM object as a password-state resource whose attributes all live under the workspace
 * extension schema: a lock flag, a lock time, an expiry, a reset link stored as otaLink, and the
 * owning user. Each getter reads one singular attribute through the SDK with a matching resolver.
 * Each setter writes one attribute and returns this, so calls can be chained. Every setter turns
 * the SDK's checked InvalidResourceException into an unchecked RuntimeException that keeps the
 * cause, so callers never have to declare it. The static factory lets the SDK produce instances of
 * this type when it decodes resources.
 */
package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PasswordStateResource extends BaseResource
{


    /**
     * Handed to the SDK so that a descriptor plus a decoded SCIM object comes back typed as this
     * class; it only delegates to the two-argument constructor.
     */
    public static final ResourceFactory<PasswordStateResource> PASSWORD_STATE_RESOURCE_FACTORY =
      new ResourceFactory<PasswordStateResource>()
      {
          @Override
          public PasswordStateResource createResource(@Nonnull final ResourceDescriptor resourceDescriptor,
                                              @Nullable final SCIMObject scimObject)
          {
              return new PasswordStateResource(resourceDescriptor, scimObject);
          }
      };

    /**
     * Provides a persistent method for clients to access the resource.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     * @param  scimObject          The underlying SCIM object to be used by the SDK to store
     *                             state for this resource.
     */
    public PasswordStateResource(final ResourceDescriptor resourceDescriptor,
    final SCIMObject scimObject)
    {
        super(resourceDescriptor, scimObject);
    }

    /**
     * Creates a blank new resource to the client to be added to the server.
     *
     * @param  resourceDescriptor  The resource descriptor for the resource
     */
    public PasswordStateResource(final ResourceDescriptor resourceDescriptor)
    {
        super(resourceDescriptor);
    }

    /**
     * Returns null rather than false when the locked attribute is absent, so a caller that unboxes
     * the result must check for null first.
     */
    public Boolean isLocked()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "locked",
                AttributeValueResolver.BOOLEAN_RESOLVER);
    }

    public PasswordStateResource setLocked(@Nullable Boolean locked)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0","locked",
                    AttributeValueResolver.BOOLEAN_RESOLVER, locked);
            return this;
        }
        catch (InvalidResourceException e)
        {
            throw new RuntimeException("Unexpected error setting PasswordStateResource locked attribute", e);
        }
    }

    /**
     * Read through the SDK's integer resolver, which yields a Long; null comes back when no expiry
     * is stored.
     */
    @Nullable
    public Long getExpires()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0","expires",
                AttributeValueResolver.INTEGER_RESOLVER);
    }

    /**
     * A null argument is allowed by the annotation; a non-null value is written as a SCIM integer.
     */
    public PasswordStateResource setExpires(@Nullable Long expiryInMillis)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0","expires",
                    AttributeValueResolver.INTEGER_RESOLVER, expiryInMillis);
            return this;
        }
        catch (InvalidResourceException e)
        {
            throw new RuntimeException("Unexpected error setting PasswordStateResource expiration attribute", e);
        }
    }

    /**
     * Lock time is kept as a SCIM date and comes back as a java.util.Date, or null when it is
     * unset.
     */
    public Date getLockTime()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0","lockTime",
                AttributeValueResolver.DATE_RESOLVER);
    }

    public PasswordStateResource setLockTime(@Nullable Date lockTime)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0","lockTime",
                    AttributeValueResolver.DATE_RESOLVER, lockTime);
            return this;
        }
        catch (InvalidResourceException e)
        {
            throw new RuntimeException("Unexpected error setting PasswordStateResource lock time attribute", e);
        }
    }

    /**
     * The reset URL is stored under the attribute name otaLink, not resetUrl, so schema entries
     * and filters must use otaLink.
     */
    public String getResetUrl()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                "otaLink", AttributeValueResolver.STRING_RESOLVER);
    }

    public PasswordStateResource setResetUrl(@Nullable String resetUrl)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0",
                    "otaLink", AttributeValueResolver.STRING_RESOLVER, resetUrl);
            return this;
        }
        catch (InvalidResourceException e)
        {
            throw new RuntimeException("Unexpected error setting password reset URL", e);
        }
    }

    /**
     * Decodes the complex user attribute with User.USER_RESOLVER, giving a User built from its
     * value and display sub-attributes.
     */
    public User getUser()
    {
        return getSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "user",User.USER_RESOLVER);
    }

    /**
     * The user is written as a complex value holding only its non-null fields, so a User whose
     * value and display are both null still sets the attribute, but with no sub-attributes.
     */
    public PasswordStateResource setUser(User user)
    {
        try
        {
            setSingularAttributeValue("urn:scim:schemas:extension:workspace:1.0", "user", User.USER_RESOLVER, user);
            return this;
        }
        catch (final InvalidResourceException e)
        {
            throw new RuntimeException("Unexpected error trying to set the user attribute of a Password", e);
        }
    }

}
