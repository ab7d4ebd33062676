/*
 * Defines a SCIM schema extension for multi-factor authentication: one extension URN and two
 * optional string attribute descriptors, mfaPhoneNumber and mfaId, both created under that URN.
 * getAttributeDescriptors merges these with the core user attributes, so callers get core and MFA
 * attributes in a single collection.
 */
package com.vmware.workspace.scim;

import com.google.common.collect.ImmutableList;
import com.unboundid.scim.schema.AttributeDescriptor;
import com.unboundid.scim.schema.CoreSchema;

import java.util.Collection;

public class MultiFactorAuthenticationSchema extends CoreSchema {
    /**
     * Both MFA descriptors below are created under this URN, so changing it moves both attributes
     * into a different extension namespace.
     */
    public static final String SCHEMA_URI_MFA_EXTENSION =
            "urn:scim:schemas:extension:workspace:mfa:1.0";

    public static final String MFA_PHONE_NUMBER = "mfaPhoneNumber";
    public static final String MFA_ID = "mfaId";

    public static final AttributeDescriptor MFA_PHONE_NUMBER_DESCRIPTOR =
            AttributeDescriptor.createAttribute(
                    MFA_PHONE_NUMBER,
                    AttributeDescriptor.DataType.STRING,
                    "Identifies the MFA phone number of the resource if available",
                    SCHEMA_URI_MFA_EXTENSION,
                    false,
                    false,
                    false);

    public static final AttributeDescriptor MFA_ID_DESCRIPTOR =
            AttributeDescriptor.createAttribute(
                    MFA_ID,
                    AttributeDescriptor.DataType.STRING,
                    "Identifies the MFA ID of the resource if available",
                    SCHEMA_URI_MFA_EXTENSION,
                    false,
                    false,
                    false);

    /**
     * Immutable list in a fixed order, phone number then ID, which is the order
     * getAttributeDescriptors appends them.
     */
    public static final Collection<AttributeDescriptor> MFA_USER_ATTRIBUTE_DESCRIPTORS =
            ImmutableList.of(
                    MFA_PHONE_NUMBER_DESCRIPTOR,
                    MFA_ID_DESCRIPTOR);

    public static String getMfaSchemaExtensionUrn() {
        return SCHEMA_URI_MFA_EXTENSION;
    }

    public static Collection<AttributeDescriptor> getAttributeDescriptors() {
        // Starts from the core user attributes and adds the MFA descriptors after them; if the
        // returned collection does not support addAll, the call throws.
        Collection<AttributeDescriptor> attributes = USER_DESCRIPTOR.getAttributes();
        attributes.addAll(MFA_USER_ATTRIBUTE_DESCRIPTORS);
        return attributes;
    }
}
