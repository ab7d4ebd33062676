/*
 * Converts objects to and from JSON text, and JSON trees to typed objects, through one shared
 * Jackson ObjectMapper. The CafeJacksonModule is registered on that mapper when the class loads,
 * before any call can use it. Every method passes errors from the mapper straight to the caller.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringWriter;

/**
 * Helper class to marshall/unmarshall JSON.
 *
 */
public final class JsonHelper {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    static {
        // Registering in the static initializer means every conversion below sees the module's
        // custom handling.
        MAPPER.registerModule(new CafeJacksonModule());
    }

    protected JsonHelper() {
        // hide constructor
    }

    public static String getJson(Object object) throws Exception {
        StringWriter sw = new StringWriter();
        MAPPER.writeValue(sw, object);
        return sw.toString();
    }

    public static <T> T getObject(String json, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(json, expectedType);
    }

    /**
     * Works from an already parsed tree, so no JSON text is parsed here.
     */
    public static <T> T getObject(JsonNode json, Class<T> expectedType) throws Exception {
        return MAPPER.convertValue(json, expectedType);
    }
}
