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
 * The representation of a forgot password request resource, carrying the
 * user name, domain and the challenges used to authenticate the identity of
 * the user requesting the password change.
 */
public class ForgotPasswordRequestResource extends BaseResource {
    /**
     * Factory interface to create ForgotPasswordRequestResource objects from SCIM SDK
     * internal resource objects.
     */
    public static final ResourceFactory<ForgotPasswordRequestResource>
            FORGOT_PASSWORD_REQUEST_RESOURCE_FACTORY =
            new ResourceFactory<ForgotPasswordRequestResource>() {
                // Lets the SCIM SDK build this type when it parses a resource; it only forwards to
                // the two-argument constructor.
                public ForgotPasswordRequestResource createResource(
                        @Nonnull final ResourceDescriptor resourceDescriptor,
                        @Nullable final SCIMObject scimObject) {
                    return new ForgotPasswordRequestResource(resourceDescriptor,
                            scimObject);
                }
            };

    /**
     * Create a new instance of the {@code ForgotPasswordRequestResource} class.
     *
     * @param resourceDescriptor The resource descriptor to use for this
     *                           resource.
     * @param scimObject         The SCIM object containing the attributes for
     *                           this resource.
     */
    public ForgotPasswordRequestResource(
            @Nonnull final ResourceDescriptor resourceDescriptor,
            @Nullable final SCIMObject scimObject) {
        super(resourceDescriptor, scimObject);
    }

    /**
     * Create a new instance of the {@code ForgotPasswordRequestResource} class.
     *
     * @param resourceDescriptor The resource descriptor to use for this
     *                           resource.
     */
    public ForgotPasswordRequestResource(
            @Nonnull final ResourceDescriptor resourceDescriptor) {
        super(resourceDescriptor);
    }

    /**
     * Get the username for password change request.
     *
     * @return  the username or {@code null} if not available.
     */
    public String getUserName() {
        // Read from the workspace extension schema, not the core schema, so a core userName
        // attribute on the same object is not returned here.
        return getSingularAttributeValue(
                "urn:scim:schemas:extension:workspace:1.0",
                "userName",
                AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Set the username to be changed.
     *
     * @return this.
     */
    public ForgotPasswordRequestResource setUserName(final String userName) {
        try {
            // Writes the extension userName, replacing any value already set there.
            setSingularAttributeValue(
                    "urn:scim:schemas:extension:workspace:1.0",
                    "userName",
                    AttributeValueResolver.STRING_RESOLVER,
                    userName);
        } catch (InvalidResourceException e) {
            // The checked InvalidResourceException is wrapped so the setter can stay fluent; the
            // original exception is kept as the cause.
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Get the domainname for password change request.
     *
     * @return  the domain name or {@code null} if not available.
     */
    public String getDomainName() {
        // The attribute name is "domain", not "domainName"; the setter must use the same name or
        // the two will not round-trip.
        return getSingularAttributeValue(
                "urn:scim:schemas:extension:workspace:1.0",
                "domain",
                AttributeValueResolver.STRING_RESOLVER);
    }

    /**
     * Set the domainname for password change request.
     *
     * @return this.
     */
    public ForgotPasswordRequestResource setDomainName(final String domainName) {
        try {
            setSingularAttributeValue(
                    "urn:scim:schemas:extension:workspace:1.0",
                    "domain",
                    AttributeValueResolver.STRING_RESOLVER,
                    domainName);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Get all challenges for password change request.
     *
     * @return  the challenges or {@code null} if not available.
     */
    public Collection<PasswordChangeRequestChallenge> getChallenges() {
        // Each stored value is turned into a PasswordChangeRequestChallenge by the shared
        // resolver, so missing sub-attributes show up as null fields.
        return getAttributeValues(
                "urn:scim:schemas:extension:workspace:1.0",
                "challenges",
                PasswordChangeRequestChallenge.PASSWORD_CHANGE_REQUEST_RESOLVER
        );
    }

    /**
     * Set the challenges for password change requests.
     *
     * @param challenges Challenges to answer when requesting new password
     * @return this.
     */
    public ForgotPasswordRequestResource setChallenges(
            @Nullable final Collection<PasswordChangeRequestChallenge> challenges) {
        try {
            // Replaces the whole challenge collection rather than appending; the parameter may be
            // null.
            setAttributeValues(
                    "urn:scim:schemas:extension:workspace:1.0",
                    "challenges",
                    PasswordChangeRequestChallenge.PASSWORD_CHANGE_REQUEST_RESOLVER,
                    challenges);
        } catch (InvalidResourceException e) {
            throw new RuntimeException(e);
        }
        return this;
    }
}
