package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.data.BaseResource;
import com.unboundid.scim.data.ResourceFactory;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMObject;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The representation of a password change request resource; it carries either
 * the new password or challenges to authenticate the identity of the user
 * requesting the password change.
 */
public class PasswordChangeRequestResource extends BaseResource {
    /**
     * Factory interface to create PasswordChangeRequestResource objects from SCIM SDK
     * internal resource objects.
     */
    public static final ResourceFactory<PasswordChangeRequestResource> PASSWORD_CHANGE_REQUEST_RESOURCE_FACTORY =
            new ResourceFactory<PasswordChangeRequestResource>() {
                // Lets the SCIM SDK build this type when it parses a request, going through the
                // two-argument constructor.
                public PasswordChangeRequestResource createResource(
                        @Nonnull final ResourceDescriptor resourceDescriptor, @Nullable final SCIMObject scimObject) {
                    return new PasswordChangeRequestResource(resourceDescriptor, scimObject);
                }
            };

    /**
     * Create a new instance of the {@code PasswordChangeRequestResource} class.
     *
     * @param resourceDescriptor The resource descriptor to use for this resource.
     * @param scimObject         The SCIM object containing the attributes for this
     *                           resource.
     */
    public PasswordChangeRequestResource(
            @Nonnull final ResourceDescriptor resourceDescriptor,
            @Nullable final SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);
    }

    /**
     * Create a new instance of the {@code PasswordChangeRequestResource} class.
     *
     * @param resourceDescriptor The resource descriptor to use for this resource.
     */
    public PasswordChangeRequestResource(
            @Nonnull final ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
    }

    /**
     * Get the new password for password change request.
     *
     * @return  the new password or {@code null} if not available.
     */
    public String getNewPassword() {
        // Read from the workspace extension schema; null when the request carries no new password.
        return getSingleStringValue("newPassword");
    }

    /**
     * Set the new password for password change requests.
     *
     * @param newPassword New password for the account
     * @return              this.
     */
    public PasswordChangeRequestResource setNewPassword(final String newPassword) {
        // Setting the password leaves any challenges in place; the two attributes are independent
        // here.
        setSingleStringValue("newPassword", newPassword);
        return this;
    }

    /**
     * Get all challenges for password change request.
     *
     * @return  the challenges or {@code null} if not available.
     */
    public Collection<PasswordChangeRequestChallenge> getChallenges() {
        // Same attribute name and resolver as ForgotPasswordRequestResource, so both request types
        // read challenges in the same shape.
        return getAttributeValues("urn:scim:schemas:extension:workspace:1.0",
                                  "challenges",
                PasswordChangeRequestChallenge.PASSWORD_CHANGE_REQUEST_RESOLVER);
    }

    /**
     * Set the challenges for password change requests.
     *
     * @param challenges Challenges to answer when requesting new password
     * @return              this.
     */
    public PasswordChangeRequestResource setChallenges(
            @Nullable final Collection<PasswordChangeRequestChallenge> challenges) {
        try {
            // Replaces the whole challenge collection; the parameter may be null.
            setAttributeValues("urn:scim:schemas:extension:workspace:1.0",
                               "challenges",
                               PasswordChangeRequestChallenge.PASSWORD_CHANGE_REQUEST_RESOLVER,
                               challenges);
        } catch (InvalidResourceException e) {
            // Wrapped unchecked so the setter can stay fluent; the cause keeps the original
            // exception.
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * All single-valued string attributes of this class are read from the workspace extension URN.
     */
    private String getSingleStringValue(String attribute) {
        return getSingularAttributeValue(
                "urn:scim:schemas:extension:workspace:1.0",
                attribute,
                AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Shared by the string setters; the checked exception is rethrown unchecked so the public
     * setter can return this.
     */
    private void setSingleStringValue(String attribute, String value) {
        try {
            setSingularAttributeValue(
                    "urn:scim:schemas:extension:workspace:1.0",
                    attribute,
                    AttributeValueResolver.STRING_RESOLVER,
                    value);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
    }
}
