/*
 * Sends SCIM users and groups through the shared converter instance, in both directions, using
 * in-memory HTTP messages in place of a real exchange. write captures the converter's output in a
 * byte buffer behind an HttpOutputMessage and decodes it as UTF-8. read turns a string back into
 * bytes behind an HttpInputMessage and asks the converter for a given resource class. The test
 * compares core attributes and extension attributes after one write and read each.
 */
package com.vmware.vcac.authentication.client.sso.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.scim.data.BaseResource;
import com.vmware.workspace.scim.GroupResource;
import com.vmware.workspace.scim.UserResource;
import com.vmware.workspace.scim.WorkspaceSchema;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;

/**
 * Users and groups with the workspace schema extension are written and read back as
 * SCIM JSON through the SCIM converter and the SCIM SDK.
 */
class ScimJobTest {

    @Test
    void usersAndGroupsWithWorkspaceExtensionRoundTrip() throws Exception {
        // The extended descriptor is what lets domain, principal name and internal type be set on
        // the user. The schema URI check confirms that the extension is named in the written JSON.
        UserResource user = new UserResource(WorkspaceSchema.getExtendedUserDescriptor());
        user.setUserName("jane");
        user.setDomain("vsphere.local");
        user.setUserPrincipalName("jane@vsphere.local");
        user.setInternalUserType("LOCAL");
        String json = write(user);
        assertTrue(json.contains(WorkspaceSchema.SCHEMA_URI_WORKSPACE_EXTENSION), json);
        // read is declared to return BaseResource, so this cast holds only if the converter builds
        // an instance of the class it is given.
        UserResource read = (UserResource) read(json, UserResource.class);
        assertEquals("jane", read.getUserName());
        assertEquals("vsphere.local", read.getDomain());
        assertEquals("jane@vsphere.local", read.getUserPrincipalName());
        assertEquals("LOCAL", read.getInternalUserType());

        GroupResource group = new GroupResource(WorkspaceSchema.getExtendedGroupDescriptor());
        group.setDisplayName("Administrators");
        group.setDomain("vsphere.local");
        group.setInternalGroupType(WorkspaceSchema.INTERNAL_GROUP_TYPE_INTERNAL);
        // The group goes through write and read in a single expression, with no check on the
        // intermediate JSON.
        GroupResource readGroup = (GroupResource) read(write(group), GroupResource.class);
        assertEquals("Administrators", readGroup.getDisplayName());
        assertEquals("vsphere.local", readGroup.getDomain());
        assertEquals(WorkspaceSchema.INTERNAL_GROUP_TYPE_INTERNAL, readGroup.getInternalGroupType());
    }

    private static String write(BaseResource resource) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The output message keeps its headers in a field, so any headers the converter sets
        // during write stay on one object for every getHeaders call.
        ScimBaseResourceHttpMessageConverter.INSTANCE.write(resource, ScimBaseResourceHttpMessageConverter.SCIM_MEDIA_TYPE,
                new HttpOutputMessage() {
                    private final HttpHeaders headers = new HttpHeaders();

                    @Override
                    public OutputStream getBody() {
                        return out;
                    }

                    @Override
                    public HttpHeaders getHeaders() {
                        return headers;
                    }
                });
        // Decoding as UTF-8 matches the charset read uses to turn the string back into bytes.
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static BaseResource read(String json, Class<? extends BaseResource> type) throws Exception {
        return ScimBaseResourceHttpMessageConverter.INSTANCE.read(type, new HttpInputMessage() {
            @Override
            public InputStream getBody() {
                // Each getBody call returns a new stream over the same UTF-8 bytes.
                return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public HttpHeaders getHeaders() {
                // The input message carries no headers, so no Content-Type reaches the converter
                // on read.
                return new HttpHeaders();
            }
        });
    }
}
