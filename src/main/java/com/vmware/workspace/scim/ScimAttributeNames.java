/*
 * Gathers, as string constants, the attribute and sub-attribute names used in SCIM user, group and
 * enterprise payloads. Several constants share a value, so comparing strings cannot tell them
 * apart.
 */
package com.vmware.workspace.scim;

public class ScimAttributeNames
{

    //Public static final constants for SCIM attribute names.
    public static final String ID = "id";
    public static final String EXTERNAL_ID = "externalId";
    /**
     * Unlike GROUPS_TYPE, the META_ and NAME_ constants hold bare sub-attribute names with no
     * parent prefix, so each must be paired with META or NAME to locate it.
     */
    public static final String META_CREATED = "created";
    public static final String META_LAST_MODIFIED = "lastModified";
    public static final String META_LOCATION = "location";
    public static final String META_VERSION = "version";
    public static final String META_ATTRIBUTES = "attributes";
    public static final String META_ATTRIBUTE = "attribute";
    /**
     * Holds the string value, the same sub-attribute name that User reads and writes.
     */
    public static final String META_ATTRIBUTE_VALUE = "value";
    public static final String META = "meta";
    public static final String USER_NAME = "userName";
    public static final String NAME_FORMATTED = "formatted";
    public static final String NAME_FAMILY_NAME = "familyName";
    public static final String NAME_GIVEN_NAME = "givenName";
    public static final String NAME_MIDDLE_NAME = "middleName";
    public static final String NAME_HONORIFIC_PREFIX = "honorificPrefix";
    public static final String NAME_HONORIFIC_SUFFIX = "honorificSuffix";
    public static final String NAME = "name";
    public static final String DISPLAY_NAME = "displayName";
    public static final String NICK_NAME = "nickName";
    public static final String PROFILE_URL = "profileUrl";
    public static final String TITLE = "title";
    public static final String USER_TYPE = "userType";
    public static final String PREFERRED_LANGUAGE = "preferredLanguage";
    public static final String LOCALE = "locale";
    public static final String TIMEZONE = "timezone";
    public static final String ACTIVE = "active";
    public static final String PASSWORD = "password";
    public static final String EMAILS = "emails";
    public static final String EMAIL = "email";
    public static final String PHONE_NUMBERS = "phoneNumbers";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String GROUPS = "groups";
    /**
     * Built by joining GROUPS and a dot, so it holds the dotted path groups.type rather than a
     * bare name.
     */
    public static final String GROUPS_TYPE = GROUPS + ".type";
    public static final String GROUP = "group";
    public static final String ROLES = "roles";
    public static final String ROLE = "role";

    public static final String EMPLOYEE_NUMBER = "employeeNumber";
    public static final String COST_CENTER = "costCenter";
    public static final String ORGANIZATION = "organization";
    public static final String DIVISION = "division";
    public static final String DEPARTMENT = "department";
    public static final String MANAGER = "manager";
    public static final String MANAGER_ID = "managerId";
    /**
     * MANAGER_DISPLAY_NAME, GROUP_DISPLAY_NAME and DISPLAY_NAME all hold displayName, so equality
     * checks treat them as one name.
     */
    public static final String MANAGER_DISPLAY_NAME = "displayName";
    public static final String GROUP_DISPLAY_NAME = "displayName";
    public static final String MEMBERS = "members";
    public static final String MEMBER = "member";
    public static final String DISPLAY = "display";
    /**
     * Holds the plain string type, the same suffix that GROUPS_TYPE ends with.
     */
    public static final String DIRECTENSS_TYPE= "type";

}
