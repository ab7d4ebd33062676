package com.vmware.vcac.catalog.rest.stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.platform.rest.data.LabelledReference;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import org.junit.jupiter.api.Test;

/**
 * The JSON shape of a request: its subtype named by "@type", the members that the orchestrator
 * aspects add (name, vcoId) kept out of it.
 */
class RequestJsonTest {

    @Test
    void namesItsSubtypeAndKeepsTheAspectMembersOut() throws Exception {
        Request request = JsonHelper.getObject("{\"@type\": \"CatalogItemRequest\", \"requestNumber\": 42,"
                + " \"catalogItemRef\": {\"id\": \"c1\", \"label\": \"CentOS\"}}", Request.class);
        assertEquals("42 - CentOS", request.getName());
        // A request read before its catalog item is known keeps its number and is named again later.
        Request unnamed = JsonHelper.getObject("{\"@type\": \"CatalogItemRequest\", \"requestNumber\": 7}", Request.class);
        assertEquals("7", unnamed.getName());
        ((CatalogItemRequest) unnamed).setCatalogItemRef(new LabelledReference("c1", "CentOS"));
        assertEquals("7 - CentOS", unnamed.getName());

        String json = JsonHelper.getJson(request);
        assertTrue(json.contains("\"@type\":\"CatalogItemRequest\""), json);
        assertFalse(json.contains("vcoId") || json.contains("\"name\""), json);
        ResourceActionRequest action = new ResourceActionRequest();
        action.setResourceActionRef(new LabelledReference("reboot", "Reboot"));
        assertTrue(JsonHelper.getObject(JsonHelper.getJson(action), Request.class) instanceof ResourceActionRequest);
    }
}
