/*
 * Reads a SCIM user search answer and writes and reads a group through the UnboundID SCIM SDK's
 * JSON marshaller, in both cases with the extended descriptors from WorkspaceSchema. The user test
 * reads core attributes and the workspace extension attributes, which sit in an object keyed by
 * the extension schema URN. The group test checks that the extension URN appears in the written
 * JSON and that display name, composition rules and the multi-valued parents list come back
 * unchanged.
 */
package com.vmware.workspace.scim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.scim.data.Entry;
import com.unboundid.scim.marshal.json.JsonMarshaller;
import com.unboundid.scim.marshal.json.JsonUnmarshaller;
import com.unboundid.scim.sdk.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * A user search answer as the server sends it is read with the workspace schema
 * extension, and a group's multi-valued extension attribute is written and read back, through the
 * SCIM SDK's marshaller.
 */
class WorkspaceScimJobTest {

    /**
     * One user in a result list of totalResults 1; the extension attributes sit under the
     * extension's URN key, next to the core userName and name.
     */
    private static final String USERS = "{\"totalResults\":1,\"itemsPerPage\":1,\"startIndex\":1,"
            + "\"schemas\":[\"urn:scim:schemas:core:1.0\",\"urn:scim:schemas:extension:workspace:1.0\"],"
            + "\"Resources\":[{\"id\":\"u-1\",\"userName\":\"jane\",\"name\":{\"givenName\":\"Jane\",\"familyName\":\"Doe\"},"
            + "\"urn:scim:schemas:extension:workspace:1.0\":{\"domain\":\"corp.example.com\",\"userStoreUuid\":\"store-1\","
            + "\"distinguishedName\":\"cn=jane,dc=corp,dc=example,dc=com\",\"userStatus\":\"1\"}}]}";

    @Test
    void searchAnswerOfUsersIsReadWithTheWorkspaceExtension() throws Exception {
        // The extended user descriptor is what lets the reader pick up the extension attributes,
        // and the factory makes each resource a UserResource.
        Resources<UserResource> users = new JsonUnmarshaller().unmarshalResources(
                new ByteArrayInputStream(USERS.getBytes(StandardCharsets.UTF_8)), WorkspaceSchema.getExtendedUserDescriptor(),
                UserResource.USER_RESOURCE_FACTORY);
        assertEquals(1, users.getTotalResults());
        UserResource jane = users.iterator().next();
        assertEquals("jane", jane.getUserName());
        assertEquals("Doe", jane.getName().getFamilyName());
        assertEquals("corp.example.com", jane.getDomain());
        assertEquals("store-1", jane.getUserStoreUuid());
        assertEquals("cn=jane,dc=corp,dc=example,dc=com", jane.getDistinguishedName());
        // userStatus arrives as the string "1" and is kept as a string.
        assertEquals("1", jane.getUserStatus());
    }

    @Test
    void groupParentsRoundTripInTheExtension() throws Exception {
        GroupResource group = new GroupResource(WorkspaceSchema.getExtendedGroupDescriptor());
        group.setDisplayName("Sales");
        // Each parent is an Entry holding its group id, with null for the second argument and
        // false for the third.
        group.setParents(Arrays.asList(new Entry<>("g-parent-1", null, false), new Entry<>("g-parent-2", null, false)));
        group.setCompositionRules("rule-1");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new JsonMarshaller().marshal(group, out);
        String json = out.toString(StandardCharsets.UTF_8.name());
        // The written JSON must carry the workspace extension's URN as a key.
        assertTrue(json.contains("\"" + WorkspaceSchema.SCHEMA_URI_WORKSPACE_EXTENSION + "\""), json);

        GroupResource read = new JsonUnmarshaller().unmarshal(new ByteArrayInputStream(out.toByteArray()),
                WorkspaceSchema.getExtendedGroupDescriptor(), GroupResource.GROUP_RESOURCE_FACTORY);
        assertEquals("Sales", read.getDisplayName());
        assertEquals("rule-1", read.getCompositionRules());
        // Values are sorted first, so the order the parents come back in does not matter.
        assertEquals(Arrays.asList("g-parent-1", "g-parent-2"), values(read.getParents()));
    }

    private static java.util.List<String> values(Collection<Entry<String>> entries) {
        return entries.stream().map(Entry::getValue).sorted().collect(Collectors.toList());
    }
}
