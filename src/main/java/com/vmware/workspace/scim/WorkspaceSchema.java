/*
 * Defines the workspace SCIM schema on top of the UnboundID SDK's core schema. It declares
 * attribute name constants, builds attribute descriptors from them, and groups those descriptors
 * into lists and resource descriptors. Static fields are initialized in textual order when the
 * class loads, so each composite descriptor can only use descriptors declared above it. The static
 * factory methods take the core User or Group attributes, append a workspace list (or pick a
 * subset), and wrap the result in a ResourceDescriptor. A helper also builds a per-tenant
 * extension URN from a tenant id.
 */
package com.vmware.workspace.scim;

import com.google.common.collect.ImmutableList;
import com.unboundid.scim.schema.AttributeDescriptor;
import com.unboundid.scim.schema.CoreSchema;
import com.unboundid.scim.schema.ResourceDescriptor;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nonnull;

/**
 * Extends CoreSchema so that ID_DESCRIPTOR, META_DESCRIPTOR, USER_DESCRIPTOR, GROUP_DESCRIPTOR and
 * the createMultiValued* helper factories can be used unqualified. Every member is static, and the
 * class holds no per-instance state.
 */
public class WorkspaceSchema extends CoreSchema {
  // Extension for User, Group, Role and other SCIM resources
  public static final String SCHEMA_URI_WORKSPACE_EXTENSION = "urn:scim:schemas:extension:workspace:1.0";

  // Specific extension for workspace GLOBAL fields
  public static final String SCHEMA_URI_WORKSPACE_GLOBAL_EXTENSION = "urn:scim:schemas:extension:workspace:global:1.0";

  /**
   * Only USER_CURRENT_PASSWORD_DESCRIPTOR uses this URI. The other password-related descriptors
   * (locked, expires, newPassword, challenges) are declared under SCHEMA_URI_WORKSPACE_EXTENSION.
   */
  public static final String SCHEMA_URI_PASSWORD_EXTENSION =
      "urn:scim:schemas:extension:workspace:password:1.0";

  /**
   * Attribute names as they appear on the wire. One name can back several descriptors under
   * different schema URIs; DESCRIPTION, for example, backs both the group and the role description
   * descriptors.
   */
  public static final String USER_STORE_UUID = "userStoreUuid";
  public static final String DOMAIN = "domain";
  public static final String USER_STATUS = "userStatus";
  public static final String EXTERNAL_USER_DISABLED = "externalUserDisabled";
  public static final String INTERNAL_USER_TYPE = "internalUserType";
  public static final String DISTINGUISHED_NAME = "distinguishedName";
  public static final String DISPLAY_NAME = "displayName";
  public static final String USER_PRINCIPAL_NAME = "userPrincipalName";
  public static final String EMAIL = "email";
  public static final String ROLES = "roles";
  public static final String ROLE = "role";
  public static final String COMPOSITION_RULES = "compositionRules";
  public static final String INTERNAL_GROUP_TYPE = "internalGroupType";
  /**
   * Values for the internalGroupType attribute. INTERNAL_GROUP_TYPE_DESCRIPTOR is created without
   * canonical values, so the schema itself does not list these four strings.
   */
  public static final String INTERNAL_GROUP_TYPE_EXTERNAL = "EXTERNAL";
  public static final String INTERNAL_GROUP_TYPE_DYNAMIC = "DYNAMIC";
  public static final String INTERNAL_GROUP_TYPE_ALL_USERS = "ALL_USERS";
  public static final String INTERNAL_GROUP_TYPE_INTERNAL = "INTERNAL";
  public static final String DESCRIPTION = "description";
  public static final String PARENTS = "parents";
  public static final String PARENT = "parent";
  public static final String LOCKED = "locked";
  public static final String EXPIRES = "expires";
  public static final String LOCK_TIME = "lockTime";
  public static final String VALUE = "value";
  public static final String DISPLAY = "display";
  public static final String USER = "user";
  public static final String CURRENT_PASSWORD = "currentPassword";
  public static final String OTA_LINK = "otaLink";
  public static final String NEW_PASSWORD = "newPassword";
  public static final String USER_ID = "userId";
  public static final String CHALLENGE = "challenge";
  public static final String CHALLENGES = "challenges";
  public static final String TYPE = "type";
  public static final String QUESTION = "question";
  public static final String RESPONSE = "response";
  public static final String USER_NAME = "userName";
  public static final String USER_MEMBER_COUNT = "userMemberCount";
  public static final String DIRECTORY_UUID = "directoryUuid";
  public static final String DIRECTORY_NAME = "directoryName";

  /**
   * The wire name carries the "is" prefix, while the constant and
   * PASSWORD_CHANGE_ENABLED_DESCRIPTOR drop it. Clients must send and read
   * "isPasswordChangeFeatureEnabled".
   */
  public static final String DIRECTORY_PASSWORD_CHANGE_FEATURE_ENABLED = "isPasswordChangeFeatureEnabled";

  /**
   * In the SDK's createAttribute, the three trailing booleans are read-only, required and
   * case-exact, in that order. So userStoreUuid is read-only, optional and case-insensitive.
   */
  public static final AttributeDescriptor USER_STORE_UUID_DESCRIPTOR =
      AttributeDescriptor.createAttribute(USER_STORE_UUID,
          AttributeDescriptor.DataType.STRING,
          "Identifies the userStoreUuid of the resource",
          SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Writable and optional. The descriptor is shared by the user list, the group list and
   * FORGOT_PASSWORD_DESCRIPTOR, so changing its flags affects all three.
   */
  public static final AttributeDescriptor DOMAIN_DESCRIPTOR =
      AttributeDescriptor.createAttribute(DOMAIN,
          AttributeDescriptor.DataType.STRING,
          "Identifies the domain of the resource",
          SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Read-only, and listed in both the user and group attribute lists alongside
   * DIRECTORY_NAME_DESCRIPTOR.
   */
  public static final AttributeDescriptor DIRECTORY_UUID_DESCRIPTOR =
      AttributeDescriptor.createAttribute(DIRECTORY_UUID,
          AttributeDescriptor.DataType.STRING,
          "Identifies the directory uuid of the resource",
          SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  public static final AttributeDescriptor DIRECTORY_NAME_DESCRIPTOR =
          AttributeDescriptor.createAttribute(DIRECTORY_NAME,
                  AttributeDescriptor.DataType.STRING,
                  "Identifies the directory name of the resource",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Read-only string, so clients can see the status but cannot set it through this schema.
   */
  public static final AttributeDescriptor USER_STATUS_DESCRIPTOR =
      AttributeDescriptor.createAttribute(USER_STATUS,
          AttributeDescriptor.DataType.STRING,
          "Identifies the user status of the resource",
          SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Writable and optional, unlike the read-only userStatus above it.
   */
  public static final AttributeDescriptor INTERNAL_USER_TYPE_DESCRIPTOR =
      AttributeDescriptor.createAttribute(INTERNAL_USER_TYPE,
          AttributeDescriptor.DataType.STRING,
          "Identifies the internal user type of the resource",
          SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Optional and writable, and reused by the group attribute list as well as the user list.
   */
  public static final AttributeDescriptor DISTINGUISHED_NAME_DESCRIPTOR =
      AttributeDescriptor.createAttribute(DISTINGUISHED_NAME,
          AttributeDescriptor.DataType.STRING,
          "Identifies the directory distinguished name of the resource if available",
          SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Appears only in the user attribute list, with the same flags as distinguishedName.
   */
  public static final AttributeDescriptor USER_PRINCIPAL_NAME_DESCRIPTOR =
      AttributeDescriptor.createAttribute(USER_PRINCIPAL_NAME,
          AttributeDescriptor.DataType.STRING,
          "Identifies the directory distinguished name of the resource if available",
          SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * A BOOLEAN rather than a string, so values are parsed as true/false. It is writable and
   * optional.
   */
  public static final AttributeDescriptor EXTERNAL_USER_DISABLED_DESCRIPTOR =
          AttributeDescriptor.createAttribute(EXTERNAL_USER_DISABLED,
                  AttributeDescriptor.DataType.BOOLEAN,
                  "Identifies whether the user is marked as disabled in the external user source",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Read-only. It appears both in the extended user attributes and in
   * PASSWORD_STATE_RESOURCE_DESCRIPTOR.
   */
  public static final AttributeDescriptor OTA_LINK_DESCRIPTOR =
      AttributeDescriptor.createAttribute(OTA_LINK,
          AttributeDescriptor.DataType.STRING,
          "One time authorization link to access the user account and change password",
          SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * The single descriptor on the password extension URI. getUserPasswordDescriptor appends it
   * after the core id and password attributes.
   */
  public static final AttributeDescriptor USER_CURRENT_PASSWORD_DESCRIPTOR =
          AttributeDescriptor.createAttribute(CURRENT_PASSWORD,
                  AttributeDescriptor.DataType.STRING,
                  "Current password for the user provided to authorized setting a new password. Write only.",
                  SCHEMA_URI_PASSWORD_EXTENSION, false, false, false);

  /**
   * Group-only attribute holding one address as a plain string, rather than the core multi-valued
   * emails form.
   */
  public static final AttributeDescriptor EMAIL_DESCRIPTOR =
          AttributeDescriptor.createAttribute(EMAIL,
                  AttributeDescriptor.DataType.STRING,
                  "Identifies the singular email address of a group resource if available",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Multi-valued attribute named "roles", with each entry named "role". The container is read-only
   * and belongs to the workspace extension, while its value sub-attribute is declared under the
   * core 1.0 URI.
   */
  public static final AttributeDescriptor GROUP_ROLES_DESCRIPTOR =
          AttributeDescriptor.createMultiValuedAttribute(ROLES, ROLE,
                  "A list of roles for the Group", SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false,
                  createMultiValuedValueDescriptor( "urn:scim:schemas:core:1.0", AttributeDescriptor.DataType.STRING));

  /**
   * Stored as a single string, so any structure inside the rules is not described by the schema.
   */
  public static final AttributeDescriptor COMPOSITION_RULES_DESCRIPTOR =
          AttributeDescriptor.createAttribute(COMPOSITION_RULES,
                  AttributeDescriptor.DataType.STRING,
                  "Identifies a composition rules for a group resource if applicable",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Writable string. Its expected values correspond to the INTERNAL_GROUP_TYPE_* constants above.
   */
  public static final AttributeDescriptor INTERNAL_GROUP_TYPE_DESCRIPTOR =
          AttributeDescriptor.createAttribute(INTERNAL_GROUP_TYPE,
                  AttributeDescriptor.DataType.STRING,
                  "Identifies the type of group: static, dynamic, or all users",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Shares the name "description" with ROLE_DESCRIPTION_DESCRIPTOR. Both sit in the workspace
   * extension but belong to different resources.
   */
  public static final AttributeDescriptor GROUP_DESCRIPTION_DESCRIPTOR =
          AttributeDescriptor.createAttribute(DESCRIPTION,
                  AttributeDescriptor.DataType.STRING,
                  "Identifies a string describing a group resource if available",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Writable multi-valued "parents" list whose entries carry a value and a display sub-attribute,
   * both built under the core 1.0 URI.
   */
  public static final AttributeDescriptor PARENTS_DESCRIPTOR =
          AttributeDescriptor.createMultiValuedAttribute(PARENTS,
                  PARENT,
                  "A collection of parents of the Group",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false,
                  createMultiValuedValueDescriptor("urn:scim:schemas:core:1.0", AttributeDescriptor.DataType.STRING),
                  createMultiValuedDisplayDescriptor("urn:scim:schemas:core:1.0"));

  /**
   * Declared under the core URI rather than the workspace extension. It is the only role-specific
   * attribute with the required flag set.
   */
  public static final AttributeDescriptor ROLE_DISPLAY_NAME_DESCRIPTOR =
          AttributeDescriptor.createAttribute("displayName",
                  AttributeDescriptor.DataType.STRING,
                  "A human readable name for the Role",
                  "urn:scim:schemas:core:1.0", false, true, false);

  /**
   * Writable and optional, under the workspace extension.
   */
  public static final AttributeDescriptor ROLE_DESCRIPTION_DESCRIPTOR =
          AttributeDescriptor.createAttribute("description",
                  AttributeDescriptor.DataType.STRING,
                  "A human readable description of the Role",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Writable multi-valued attribute under the core URI. Each member has three sub-attributes: a
   * type built from "User" and "Group", a string value, and a display.
   */
  public static final AttributeDescriptor ROLE_MEMBERS_DESCRIPTOR =
          AttributeDescriptor.createMultiValuedAttribute("members",
                  "member",
                  "An attribute for adding or removing users or groups as members of the Role. The value is not returned.",
                  "urn:scim:schemas:core:1.0",
                  false, false, false,
                  createMultiValuedTypeDescriptor(
                          "urn:scim:schemas:core:1.0",
                          "User",
                          "Group"),
                  createMultiValuedValueDescriptor(
                          "urn:scim:schemas:core:1.0",
                          AttributeDescriptor.DataType.STRING),
                  createMultiValuedDisplayDescriptor("urn:scim:schemas:core:1.0"));

  /**
   * Writable boolean, so the lock state can be set through a PasswordState resource.
   */
  public static final AttributeDescriptor PASSWORD_LOCKED_DESCRIPTOR =
          AttributeDescriptor.createAttribute(LOCKED,
                  AttributeDescriptor.DataType.BOOLEAN,
                  "A boolean indicating whether the password is locked preventing login.",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * Typed INTEGER while carrying a millisecond epoch count, so values must fit that type's range.
   * It is read-only.
   */
  public static final AttributeDescriptor PASSWORD_EXPIRES_DESCRIPTOR =
          AttributeDescriptor.createAttribute(EXPIRES,
                  AttributeDescriptor.DataType.INTEGER,
                  "A long value indicating the password expiry time in milliseconds since epoch.",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * DATETIME, so the value is exchanged in the SDK's date-time string form, not as milliseconds
   * like expires.
   */
  public static final AttributeDescriptor PASSWORD_LOCK_TIME_DESCRIPTOR =
          AttributeDescriptor.createAttribute(LOCK_TIME,
                  AttributeDescriptor.DataType.DATETIME,
                  "A DateTime the password was locked.",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * A COMPLEX read-only attribute. Its value and display sub-attributes are both read-only and
   * declared under the core URI.
   */
  public static final AttributeDescriptor PASSWORD_USER_DESCRIPTOR =
          AttributeDescriptor.createAttribute(USER,
                  AttributeDescriptor.DataType.COMPLEX,
                  "A reference to the user the password is associated with.",
                  SCHEMA_URI_WORKSPACE_EXTENSION,
                  true, false, false,
                  AttributeDescriptor.createSubAttribute(VALUE, AttributeDescriptor.DataType.STRING,
                          "The ID of the user the password is associated with.",
                          "urn:scim:schemas:core:1.0", true, false, false),
                  AttributeDescriptor.createSubAttribute(DISPLAY, AttributeDescriptor.DataType.STRING,
                          "The display value of the user the password is associated with.",
                          "urn:scim:schemas:core:1.0", true, false, false));

  /**
   * Writable, required and case-exact. Case-exact matters because password strings that differ
   * only in letter case must stay distinct.
   */
  public static final AttributeDescriptor NEW_PASSWORD_DESCRIPTOR =
          AttributeDescriptor.createAttribute(NEW_PASSWORD,
                  AttributeDescriptor.DataType.STRING,
                  "A human readable description of new password",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, true, true);

  /**
   * Read-only integer, so the count is only ever reported, never accepted from clients.
   */
  public static final AttributeDescriptor USER_MEMBER_COUNT_DESCRIPTOR =
          AttributeDescriptor.createAttribute(USER_MEMBER_COUNT,
                  AttributeDescriptor.DataType.INTEGER,
                  "Count of the number of users in a group",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  // user-group
  public static final AttributeDescriptor USER_GROUP_DISPLAY_NAME =
          AttributeDescriptor.createAttribute(DISPLAY,
                  AttributeDescriptor.DataType.STRING,
                  "Display name for a user group",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Read-only, like USER_GROUP_DISPLAY_NAME above it. The three user-group descriptors reuse the
   * generic names display, value and type under the workspace extension.
   */
  public static final AttributeDescriptor USER_GROUP_VALUE =
          AttributeDescriptor.createAttribute(VALUE,
                  AttributeDescriptor.DataType.STRING,
                  "Value for a user group",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Read-only "type" attribute describing how the user belongs to the group.
   */
  public static final AttributeDescriptor USER_GROUP_DIRECTNESS_TYPE =
          AttributeDescriptor.createAttribute(TYPE,
                  AttributeDescriptor.DataType.STRING,
                  "Directness type for a user group",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Read-only boolean, placed last in the user attribute list.
   */
  public static final AttributeDescriptor PASSWORD_CHANGE_ENABLED_DESCRIPTOR =
          AttributeDescriptor.createAttribute(DIRECTORY_PASSWORD_CHANGE_FEATURE_ENABLED,
                  AttributeDescriptor.DataType.BOOLEAN,
                  "Specifies whether password change feature is enabled for Active Directories",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Guava's ImmutableList.of rejects null elements and cannot be modified. Every descriptor listed
   * must therefore be initialized above this line; a forward reference would be null here and
   * class initialization would fail. The eleven entries are appended after the core user
   * attributes.
   */
  public static final Collection<AttributeDescriptor> WORKSPACE_USER_ATTRIBUTE_DESCRIPTORS =
          ImmutableList.of(
                  USER_STORE_UUID_DESCRIPTOR,
                  DOMAIN_DESCRIPTOR,
                  USER_STATUS_DESCRIPTOR,
                  INTERNAL_USER_TYPE_DESCRIPTOR,
                  DISTINGUISHED_NAME_DESCRIPTOR,
                  USER_PRINCIPAL_NAME_DESCRIPTOR,
                  EXTERNAL_USER_DISABLED_DESCRIPTOR,
                  OTA_LINK_DESCRIPTOR,
                  DIRECTORY_UUID_DESCRIPTOR,
                  DIRECTORY_NAME_DESCRIPTOR,
                  PASSWORD_CHANGE_ENABLED_DESCRIPTOR);

  /**
   * Twelve group-side entries. Five of them (userStoreUuid, domain, distinguishedName,
   * directoryUuid, directoryName) are the same descriptor objects used in the user list.
   */
  public static final Collection<AttributeDescriptor> WORKSPACE_GROUP_ATTRIBUTE_DESCRIPTORS =
          ImmutableList.of(
                  USER_STORE_UUID_DESCRIPTOR,
                  DOMAIN_DESCRIPTOR,
                  DISTINGUISHED_NAME_DESCRIPTOR,
                  EMAIL_DESCRIPTOR,
                  GROUP_DESCRIPTION_DESCRIPTOR,
                  PARENTS_DESCRIPTOR,
                  GROUP_ROLES_DESCRIPTOR,
                  COMPOSITION_RULES_DESCRIPTOR,
                  INTERNAL_GROUP_TYPE_DESCRIPTOR,
                  USER_MEMBER_COUNT_DESCRIPTOR,
                  DIRECTORY_UUID_DESCRIPTOR,
                  DIRECTORY_NAME_DESCRIPTOR
          );

  /**
   * The three read-only user-group descriptors, which getExtendedUserGroupDescriptor appends to
   * the core group attributes.
   */
  public static final Collection<AttributeDescriptor> WORKSPACE_USER_GROUPS_ATTRIBUTE_DESCRIPTORS =
          ImmutableList.of(
                  USER_GROUP_DISPLAY_NAME,
                  USER_GROUP_VALUE,
                  USER_GROUP_DIRECTNESS_TYPE
          );

  /**
   * Read-only sub-attribute of each challenge. It must be initialized before the challenge
   * descriptors below, which read it during class initialization.
   */
  public static final AttributeDescriptor CHALLENGE_QUESTION_DESCRIPTOR =
          AttributeDescriptor.createSubAttribute(QUESTION,
                  AttributeDescriptor.DataType.STRING,
                  "The question asked as part of the challenge.",
                  SCHEMA_URI_WORKSPACE_EXTENSION, true, false, false);

  /**
   * Writable, required and case-exact, so a response is compared with its exact letter case.
   */
  public static final AttributeDescriptor CHALLENGE_RESPONSE_DESCRIPTOR =
          AttributeDescriptor.createSubAttribute(RESPONSE,
                  AttributeDescriptor.DataType.STRING,
                  "The response to the challenge.",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, true, true);

  /**
   * The sole challenge type offered for password change requests.
   */
  public static final String CURRENT_PASSWORD_CHALLENGE_ATTR_TYPE = "CurrentPassword";

  /**
   * Kept as a list and converted to an array below, because createChallengesDescriptor takes
   * varargs.
   */
  public static final Collection<String> PASSWORD_CHANGE_CHALLENGE_TYPE_ATTRIBUTES = ImmutableList.of(
          CURRENT_PASSWORD_CHALLENGE_ATTR_TYPE
  );

  /**
   * Worked case: the list holds one entry, "CurrentPassword". toArray fills a String[1], and
   * challengeTypeDescriptor receives {"CurrentPassword"} as the type values, combined here with
   * the question and response sub-attributes.
   */
  public static final AttributeDescriptor PASSWORD_CHANGE_CHALLENGES_DESCRIPTOR =
          createChallengesDescriptor(PASSWORD_CHANGE_CHALLENGE_TYPE_ATTRIBUTES.toArray(
                  new String[PASSWORD_CHANGE_CHALLENGE_TYPE_ATTRIBUTES.size()]));

  /**
   * Plural endpoint path paired with the singular resource name on the next line, matching the
   * core pattern of User and Users.
   */
  public static final String RESOURCE_ENDPOINT_PASSWORD_CHANGE_REQUEST = "PasswordChangeRequests";
  public static final String RESOURCE_NAME_PASSWORD_CHANGE_REQUEST = "PasswordChangeRequest";

  /**
   * Combines the inherited id and meta descriptors with the required newPassword and the
   * password-change challenges. All of these must already be initialized when this line runs.
   */
  public static final ResourceDescriptor PASSWORD_CHANGE_REQUEST_RESOURCE_DESCRIPTOR =
      ResourceDescriptor.create(
          RESOURCE_NAME_PASSWORD_CHANGE_REQUEST,
          "SCIM extension resource for representing password change request information.",
          SCHEMA_URI_WORKSPACE_EXTENSION,
          RESOURCE_ENDPOINT_PASSWORD_CHANGE_REQUEST,
          ID_DESCRIPTOR,
          META_DESCRIPTOR,
          NEW_PASSWORD_DESCRIPTOR,
          PASSWORD_CHANGE_CHALLENGES_DESCRIPTOR);

  /**
   * Writable and optional under the workspace extension. It is used only by the forgot-password
   * resource, not by the user resource.
   */
  public static final AttributeDescriptor FORGOT_PASSWORD_USER_NAME_DESCRIPTOR =
          AttributeDescriptor.createAttribute(USER_NAME,
                  AttributeDescriptor.DataType.STRING,
                  "Unique identifier for the user",
                  SCHEMA_URI_WORKSPACE_EXTENSION, false, false, false);

  /**
   * The sole challenge type offered for forgot-password requests.
   */
  public static final String EMAIL_CHALLENGE_ATTR_TYPE = "Email";

  public static final Collection<String> FORGOT_PASSWORD_CHALLENGE_TYPE_ATTRIBUTES = ImmutableList.of(
          EMAIL_CHALLENGE_ATTR_TYPE
  );

  /**
   * Same construction as PASSWORD_CHANGE_CHALLENGES_DESCRIPTOR, but the type values are {"Email"},
   * a one-element array.
   */
  public static final AttributeDescriptor FORGOT_PASSWORD_CHALLENGES_DESCRIPTOR =
          createChallengesDescriptor(FORGOT_PASSWORD_CHALLENGE_TYPE_ATTRIBUTES.toArray(
                  new String[FORGOT_PASSWORD_CHALLENGE_TYPE_ATTRIBUTES.size()]));

  public static final String RESOURCE_ENDPOINT_FORGOT_PASSWORD_REQUEST = "ForgotPasswordRequests";
  public static final String RESOURCE_NAME_FORGOT_PASSWORD_REQUEST = "ForgotPasswordRequest";

  /**
   * Unlike the other resources here, it carries no id or meta descriptor, only userName, domain
   * and the email challenges.
   */
  public static final ResourceDescriptor FORGOT_PASSWORD_DESCRIPTOR =
          ResourceDescriptor.create(
                  RESOURCE_NAME_FORGOT_PASSWORD_REQUEST,
                  "SCIM extended resource for a user to recover his or her own password.",
                  SCHEMA_URI_WORKSPACE_EXTENSION,
                  RESOURCE_ENDPOINT_FORGOT_PASSWORD_REQUEST,
                  FORGOT_PASSWORD_USER_NAME_DESCRIPTOR,
                  DOMAIN_DESCRIPTOR,
                  FORGOT_PASSWORD_CHALLENGES_DESCRIPTOR);

  /**
   * Endpoint and name used by ROLE_DESCRIPTOR further down.
   */
  public static final String RESOURCE_ENDPOINT_ROLES = "Roles";
  public static final String RESOURCE_NAME_ROLE = "Role";

  /**
   * The result is the collection returned by USER_DESCRIPTOR.getAttributes(), with the eleven
   * workspace user descriptors appended at its end. addAll only works if that collection accepts
   * additions.
   */
  public static Collection<AttributeDescriptor> getRequiredAttributeDescriptors() {
    Collection<AttributeDescriptor> attributes = USER_DESCRIPTOR.getAttributes();
    attributes.addAll(WORKSPACE_USER_ATTRIBUTE_DESCRIPTORS);
    return attributes;
  }

  /**
   * Chains the two helpers: it gathers the merged attribute collection, then wraps it in a "User"
   * resource.
   */
  public static ResourceDescriptor getExtendedUserDescriptor() {
    return userDescriptorWithAttributes(getRequiredAttributeDescriptors());
  }

  /**
   * Builds a "User" resource at the "Users" endpoint under the core URI. The collection is copied
   * into an array sized to it, so the attribute order follows the collection's iteration order.
   */
  public static ResourceDescriptor userDescriptorWithAttributes(Collection<AttributeDescriptor>
                                                                        attibuteDescriptors){
    return ResourceDescriptor.create("User",
            "SCIM extended resource for representing users",
            "urn:scim:schemas:core:1.0",
            "Users",
            attibuteDescriptors.toArray(new AttributeDescriptor[attibuteDescriptors.size()]));
  }

  /**
   * Builds a reduced User view for password self-service. It keeps only the core id and password
   * attributes, then adds currentPassword.
   */
  public static ResourceDescriptor getUserPasswordDescriptor(){
    Collection<AttributeDescriptor> attributes = new ArrayList<>();
    Collection<AttributeDescriptor> coreAttributes = CoreSchema.USER_DESCRIPTOR.getAttributes();
    for (AttributeDescriptor attributeDescriptor : coreAttributes) {
      // Names other than id or password match no case and there is no default, so they are
      // dropped. Example: core attributes id, userName and password yield id and password; with
      // currentPassword appended, the result has three attributes.
      switch (attributeDescriptor.getName()) {
        case "id":
        case "password":
          attributes.add(attributeDescriptor);
          break;
      }
    }
    // Added after the filtered core attributes, so it is always last in the resource.
    attributes.add(USER_CURRENT_PASSWORD_DESCRIPTOR);
    // Uses the same resource name and endpoint as getExtendedUserDescriptor. The two differ only
    // in their attribute sets.
    return ResourceDescriptor.create("User",
            "SCIM extended resource for a user modifiying his or her own password.",
            "urn:scim:schemas:core:1.0",
            "Users",
            attributes.toArray(new AttributeDescriptor[attributes.size()]));
  }

  /**
   * Core group attributes, with the twelve workspace group descriptors appended before wrapping as
   * a "Group" resource.
   */
  public static ResourceDescriptor getExtendedGroupDescriptor() {
    Collection<AttributeDescriptor> attributes = GROUP_DESCRIPTOR.getAttributes();
    attributes.addAll(WORKSPACE_GROUP_ATTRIBUTE_DESCRIPTORS);
    return groupDescriptorWithAttributes(attributes);
  }

  /**
   * Starts from the same core group attributes but appends the three user-group descriptors, then
   * wraps the result as a "UserGroups" resource.
   */
  public static ResourceDescriptor getExtendedUserGroupDescriptor() {
    Collection<AttributeDescriptor> attributes = GROUP_DESCRIPTOR.getAttributes();
    attributes.addAll(WORKSPACE_USER_GROUPS_ATTRIBUTE_DESCRIPTORS);
    return userGroupDescriptorWithAttributes(attributes);
  }

  /**
   * Private helper, reached only through getExtendedUserGroupDescriptor.
   */
  private static ResourceDescriptor userGroupDescriptorWithAttributes(Collection<AttributeDescriptor>
                                                                              attributes) {
    // The resource name is "UserGroups", but the endpoint is "Groups", the same endpoint used by
    // groupDescriptorWithAttributes.
    return ResourceDescriptor.create("UserGroups",
            "SCIM Resource for representing user groups",
            "urn:scim:schemas:core:1.0",
            "Groups",
            attributes.toArray(new AttributeDescriptor[attributes.size()]));
  }

  /**
   * Public counterpart of userGroupDescriptorWithAttributes. It builds a "Group" resource at
   * "Groups" from whatever attribute collection is passed in.
   */
  public static ResourceDescriptor groupDescriptorWithAttributes(Collection<AttributeDescriptor>
                                                                         attibuteDescriptors) {
    return ResourceDescriptor.create("Group",
            "SCIM extended resource for representing groups",
            "urn:scim:schemas:core:1.0",
            "Groups",
            attibuteDescriptors.toArray(new AttributeDescriptor[attibuteDescriptors.size()]));
  }

  /**
   * Role resource built from the inherited id and meta descriptors plus the role displayName,
   * description and members. This field is not final, unlike most of the descriptors above.
   */
  public static ResourceDescriptor ROLE_DESCRIPTOR =
       ResourceDescriptor.create(
            RESOURCE_NAME_ROLE,
            "SCIM extension resource for representing roles",
            SCHEMA_URI_WORKSPACE_EXTENSION,
            RESOURCE_ENDPOINT_ROLES,
            CoreSchema.ID_DESCRIPTOR,
            CoreSchema.META_DESCRIPTOR,
            ROLE_DISPLAY_NAME_DESCRIPTOR,
            ROLE_DESCRIPTION_DESCRIPTOR,
            ROLE_MEMBERS_DESCRIPTOR);

  /**
   * Endpoint and name for the password-state resource on the next declaration.
   */
  public static final String RESOURCE_ENDPOINT_PASSWORD_STATE = "PasswordStates";
  public static final String RESOURCE_NAME_PASSWORD_STATE = "PasswordState";

  /**
   * Gathers the lock, lock time, user reference and expiry descriptors with otaLink. Each must be
   * initialized above this line, for the same reason as the lists.
   */
  public static ResourceDescriptor PASSWORD_STATE_RESOURCE_DESCRIPTOR =
      ResourceDescriptor.create(
          RESOURCE_NAME_PASSWORD_STATE,
          "SCIM extension resource for representing password state information.",
          SCHEMA_URI_WORKSPACE_EXTENSION,
          RESOURCE_ENDPOINT_PASSWORD_STATE,
          ID_DESCRIPTOR,
          META_DESCRIPTOR,
          PASSWORD_LOCKED_DESCRIPTOR,
          PASSWORD_LOCK_TIME_DESCRIPTOR,
          PASSWORD_USER_DESCRIPTOR,
          PASSWORD_EXPIRES_DESCRIPTOR,
          OTA_LINK_DESCRIPTOR);

  /**
   * Get a workspace tenant schema extension URN for a specified tenant id.
   * @param tenantId the specified tenant id
   * @return a workspace tenant schema extension URN
   */
  public static String getWorkspaceTenantSchemaExtensionUrn(@Nonnull String tenantId) {
    // The tenant id is lower-cased and placed between fixed prefix and suffix. For example,
    // "AcmeCo" yields "urn:scim:schemas:extension:workspace:tenant:acmeco:1.0". A null id throws
    // NullPointerException at toLowerCase.
    return "urn:scim:schemas:extension:workspace:tenant:" + tenantId.toLowerCase() + ":1.0";
  }

  /**
   * Builds a writable, required multi-valued "challenges" attribute whose entries have type,
   * question and response sub-attributes. Because static field initializers call it,
   * CHALLENGE_QUESTION_DESCRIPTOR and CHALLENGE_RESPONSE_DESCRIPTOR must be declared before those
   * callers.
   */
  private static AttributeDescriptor createChallengesDescriptor(String... challengeTypes) {
    return AttributeDescriptor.createMultiValuedAttribute(CHALLENGES, CHALLENGE,
            "A list of challenges for password change request",
            SCHEMA_URI_WORKSPACE_EXTENSION, false, true, false,
            challengeTypeDescriptor(challengeTypes),
            CHALLENGE_QUESTION_DESCRIPTOR,
            CHALLENGE_RESPONSE_DESCRIPTOR);
  }

  /**
   * The type sub-attribute is read-only and required. The given challenge types are passed as the
   * trailing values of createSubAttribute, so each challenge list advertises only its own types.
   */
  private static AttributeDescriptor challengeTypeDescriptor(String... challengeTypes) {
    return AttributeDescriptor.createSubAttribute(TYPE, AttributeDescriptor.DataType.STRING,
            "The challenge type.",
            SCHEMA_URI_WORKSPACE_EXTENSION, true, true, false, challengeTypes);
  }
}
