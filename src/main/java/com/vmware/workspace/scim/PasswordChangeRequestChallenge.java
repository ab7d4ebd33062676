package com.vmware.workspace.scim;

import com.unboundid.scim.data.AttributeValueResolver;
import com.unboundid.scim.schema.AttributeDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;
import com.unboundid.scim.sdk.SCIMAttribute;
import com.unboundid.scim.sdk.SCIMAttributeValue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The {@code PasswordChangeRequestChallenge} class represent a
 * challenges for a password change request.
 */
public final class PasswordChangeRequestChallenge {
    /**
     * The challenge type.
     */
    private String type;

    /**
     * The challenge question.
     */
    private String question;

    /**
     * The challenge response.
     */
    private String response;

    /**
     * Create a {@code PasswordChangeRequestChallenge} object.
     *
     * @param type      The type of challenges.
     * @param question  The challenge question.
     * @param response  The response of challenge question.
     */
    public PasswordChangeRequestChallenge(final String type, final String question,
                                          final String response) {
        // Any argument may be null; null fields are left out when the resolver writes the
        // challenge back.
        this.type = type;
        this.question = question;
        this.response = response;
    }

    /**
     * Get the type for the challenge.
     *
     * @return The type for the challenge if available, {@code null} otherwise.
     */
    public String getType() {
        return type;
    }

    /**
     * Set the type for the challenge.
     *
     * @param type The type for this challenge.
     */
    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Get the response for the challenge.
     *
     * @return The response for the challenge if available, {@code null} otherwise.
     */
    public String getResponse() {
        return response;
    }

    /**
     * Set the response for the challenge.
     *
     * @param response The response for this challenge.
     */
    public void setResponse(final String response) {
        this.response = response;
    }

    /**
     * Get the question for the challenge.
     *
     * @return The question for the challenge if available, {@code null} otherwise.
     */
    public String getQuestion() {
        return question;
    }

    /**
     * Set the question for the challenge.
     *
     * @param question The question for this challenge.
     */
    public void setQuestion(final String question) {
        this.question = question;
    }

    /**
     * Resolve a {@code PasswordChangeRequestChallenge} object from the specified SCIMAttributeValue
     * and create a SCIMAttributeValue given a PasswordChangeRequestChallenge object.
     */
    public static final AttributeValueResolver<PasswordChangeRequestChallenge>
            PASSWORD_CHANGE_REQUEST_RESOLVER =
            new AttributeValueResolver<PasswordChangeRequestChallenge>() {
        // Builds a challenge from the type, question and response sub-attributes; any that are
        // missing arrive as null.
        public PasswordChangeRequestChallenge toInstance(
                @Nonnull final SCIMAttributeValue value) {
            return new PasswordChangeRequestChallenge(
                    value.getSubAttributeValue("type", STRING_RESOLVER),
                    value.getSubAttributeValue("question", STRING_RESOLVER),
                    value.getSubAttributeValue("response", STRING_RESOLVER)
            );
        }

        // Writes only non-null fields, in the order type, question, response; a challenge with all
        // three null becomes an empty complex value.
        public SCIMAttributeValue fromInstance(
                @Nonnull final AttributeDescriptor attributeDescriptor,
                @Nonnull final PasswordChangeRequestChallenge passwordChangeRequestChallenge)
                throws InvalidResourceException {
            final List<SCIMAttribute> subAttributes = new ArrayList<SCIMAttribute>();
            if (passwordChangeRequestChallenge.getType() != null) {
                // The descriptor must be the challenges attribute, which declares type, question
                // and response as sub-attributes; the same three names are used for reading.
                subAttributes.add(SCIMAttribute.create(
                        attributeDescriptor.getSubAttribute("type"),
                        SCIMAttributeValue.createStringValue(
                                passwordChangeRequestChallenge.getType())));
            }
            if (passwordChangeRequestChallenge.getQuestion() != null) {
                subAttributes.add(SCIMAttribute.create(
                        attributeDescriptor.getSubAttribute("question"),
                        SCIMAttributeValue.createStringValue(
                                passwordChangeRequestChallenge.getQuestion())));
            }
            if (passwordChangeRequestChallenge.getResponse() != null) {
                subAttributes.add(SCIMAttribute.create(
                        attributeDescriptor.getSubAttribute("response"),
                        SCIMAttributeValue.createStringValue(
                                passwordChangeRequestChallenge.getResponse())));
            }
            return SCIMAttributeValue.createComplexValue(subAttributes);
        }
    };
}
