/*
 * Constant attribute key strings for directory users and groups, plus fixed lookup tables built
 * from them. Two immutable maps pair a subset of the keys with column-name strings, one for users
 * and one for groups, and an immutable set lists the user keys not treated as artifacts. All
 * members are static.
 */
package com.vmware.horizon.restapi.manager.media.directory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Category name-constants based attribute keys related to directories
 */
public class DirectoryAttributeKeys {

    /**
     * Group reads and writes DISPLAY_NAME, while the groups column map uses DISPLAY; the two are
     * different key strings.
     */
    public static final String DISPLAY_NAME = "displayName";
    public static final String USER_NAME = "userName";
    public static final String CREATED = "meta.created";
    public static final String LAST_MODIFIED = "meta.lastModified";
    public static final String RESOURCE_TYPE = "meta.resourceType";
    public static final String FAMILY_NAME = "name.familyName";
    public static final String GIVEN_NAME = "name.givenName";
    public static final String MIDDLE_NAME = "name.middleName";
    public static final String FORMATTED = "name.formatted";
    public static final String HONORIFIC_PREFIX = "name.HONORIFIC_PREFIX";
    public static final String HONORIFIC_SUFFIX = "name.HONORIFIC_SUFFIX";
    /**
     * _ID and ID are distinct keys; Group's three-argument constructor stores its row id under _ID
     * and its id under ID.
     */
    public static final String _ID = "_id";
    public static final String EXTERNAL_ID = "externalId";
    public static final String TENANT_ID = "tenantId";
    public static final String _ROLE_IDS = "_roleIds";
    public static final String ROLES = "roles";
    public static final String MANAGER = "manager";
    public static final String MANAGER_ID = "managerId";
    public static final String MANAGER_DISPLAY_NAME = "managerDisplayName";
    public static final String STATUS_ID = "statusId";
    public static final String ACTIVE = "active";
    public static final String EMAILS = "emails";
    public static final String PHONE_NUMBERS = "phoneNumbers";
    public static final String USER_STORE_UUID = "userStoreUuid";
    public static final String DOMAIN = "domain";
    public static final String DIRECTORY_UUID = "directoryUuid";
    public static final String DIRECTORY_NAME = "directoryName";
    public static final String _USER_TYPE = "_userType";
    public static final String _GROUP_TYPE = "_groupType";
    public static final String ID = "id";
    public static final String COMPOSITION_RULES = "compositionRules";
    public static final String DATA = "data";
    public static final String DESCRIPTION = "description";
    public static final String IS_DEFAULT = "isDefault";
    public static final String REF = "$ref";
    public static final String VALUE = "value";
    public static final String DISPLAY = "display";
    public static final String ACTIVATION_CODE = "activationCode";
    public static final String _ORG_ROW_ID = "orgRowId";
    public static final String DISTINGUISHED_NAME = "distinguishedName";
    public static final String USER_PRINCIPAL_NAME = "userPrincipalName";
    public static final String MS_DS_USER_PRINCIPAL_NAME = "msDS-PrincipalName";
    public static final String EXTERNAL_USER_DISABLED = "externalUserDisabled";
    public static final String EMPLOYEE_NUMBER = "employeeNumber";
    public static final String PASSWORD_CHANGE_FEATURE_ENABLED = "isPasswordChangeFeatureEnabled";
    public static final String PASSWORD = "password";
    /**
     * UserGroup.getType reads this key; its value is upper case, unlike most keys here, and must
     * be matched exactly.
     */
    public static final String TYPE = "TYPE";
    /**
     * Group.getMemberCount reads this key and parses it as a base-10 long, giving null when the
     * value is blank or not a number.
     */
    public static final String MEMBER_COUNT = "memberCount";

    /**
     * ImmutableMap.builder throws when build finds a key put twice, which would fail class
     * initialization, and it keeps put order for iteration. A key not listed, such as
     * DISPLAY_NAME, gets null from get.
     */
    public static final ImmutableMap<String, String> DIRECTORY_ATTRIBUTE_USERS_COLUMN_NAME_MAP =
            ImmutableMap.<String, String>builder()
                    .put(ID, "uuid")
                    .put(USER_NAME, "strUsername")
                    .put(GIVEN_NAME, "strFirstName")
                    .put(FAMILY_NAME, "strLastName")
                    .put(EMAILS, "strEmail")
                    .put(PHONE_NUMBERS, "strPhone")
                    .put(CREATED, "createdDate")
                    .put(EXTERNAL_ID, "strExternalId")
                    .build();

    /**
     * This represents the list of attributes which do NOT constitute an "artifact" of the user.
     */
    public static final Set<String> NON_ARTIFACT_ATTRIBUTES = ImmutableSet
            .of(ID, USER_NAME, GIVEN_NAME, FAMILY_NAME, EMAILS, PHONE_NUMBERS, EXTERNAL_ID, CREATED,
                    LAST_MODIFIED,
                    RESOURCE_TYPE, _ID, TENANT_ID, _ROLE_IDS, ROLES, STATUS_ID, ACTIVE,
                    ACTIVATION_CODE, USER_STORE_UUID,
                    _USER_TYPE, ACTIVATION_CODE, _ORG_ROW_ID, PASSWORD, MANAGER, MANAGER_ID,
                    MANAGER_DISPLAY_NAME, DOMAIN);

    /**
     * Group counterpart of the users map: ID, EXTERNAL_ID and EMAILS map to the same strings as
     * for users, DISPLAY maps to strName, and DISTINGUISHED_NAME maps to its own key text.
     */
    public static final ImmutableMap<String, String> DIRECTORY_ATTRIBUTE_GROUPS_COLUMN_NAME_MAP =
            ImmutableMap.<String, String>builder()
                    .put(ID, "uuid")
                    .put(DISPLAY, "strName")
                    .put(EXTERNAL_ID, "strExternalId")
                    .put(EMAILS, "strEmail")
                    .put(DISTINGUISHED_NAME, "distinguishedName")
                    .build();

}
