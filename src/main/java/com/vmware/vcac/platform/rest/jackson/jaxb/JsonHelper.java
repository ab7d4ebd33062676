package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.vmware.vcac.platform.rest.client.support.ISO8601DateFormatWithMilliseconds;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

/**
 * special Jackson bits for x-vs-Serialization
 *
 */
public final class JsonHelper {

    /**
     * Every mapper configured through configureJacksonMapper shares this one format instance.
     */
    public static final ISO8601DateFormat ISO8601_DATE_FORMAT = new ISO8601DateFormatWithMilliseconds();
    /**
     * Must stay declared after ISO8601_DATE_FORMAT. Static fields initialize in order, and
     * initJacksonMapper reads that format.
     */
    private static final ObjectMapper MAPPER = initJacksonMapper();

    protected JsonHelper() {
        // no instantiation except by derived classes
    }

    /**
     * @param obj
     * @return json
     * @throws Exception
     */
    public static String getJson(final Object obj) throws Exception {
        // No null check here, unlike getPrettyJson. Failures propagate as checked exceptions.
        StringWriter sw = new StringWriter();
        MAPPER.writeValue(sw, obj);
        return sw.toString();
    }

    public static String getPrettyJson(final Object input) {
        // Null in gives null out, not the JSON text "null".
        if (input == null) {
            return null;
        }
        try {
            StringWriter sw = new StringWriter();
            MAPPER.writerWithDefaultPrettyPrinter().writeValue(sw, input);
            return sw.toString();
        } catch (IOException e) {
            // Serialization failures become unchecked. The message includes the input's toString.
            throw new RuntimeException("error getting json from object " + input, e);
        }
    }

    /**
     * Simple types
     *
     * @param json
     * @param expectedType
     * @return object from json parse
     * @throws Exception
     */
    public static <T> T getObject(String json, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(json, expectedType);
    }

    /**
     * Complex types, especially with reflective type information injected, like
     * arrays
     * 
     * @param json
     * @param expectedType
     * @return object from json parse
     * @throws Exception
     */
    public static <T> T getObject(String json, JavaType expectedType) throws Exception {
        return MAPPER.readValue(json, expectedType);

    }

    /**
     * Use for generics
     * 
     * @param json
     * @param valueTypeRef
     * @return object from json parse
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String json, TypeReference valueTypeRef) throws Exception {
        // TypeReference is raw, so the cast is unchecked. A mismatched T fails only where the
        // caller uses the result.
        return (T) MAPPER.readValue(json, valueTypeRef);
    }

    /**
     * @param json
     * @param expectedType
     * @return object from json parse
     * @throws Exception
     */
    public static <T> T getObject(JsonNode json, Class<T> expectedType) throws Exception {
        // Maps an already parsed tree without reading text. A mismatch surfaces as
        // IllegalArgumentException from convertValue.
        return MAPPER.convertValue(json, expectedType);
    }

    /**
     * @param json
     * @param expectedType
     * @return object from json parse
     * @throws Exception
     */
    public static <T> T getObject(File json, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(json, expectedType);
    }

    /**
     * @param src
     * @param expectedType
     * @return object from json parse
     * @throws Exception
     */
    public static <T> T getObject(InputStream src, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(src, expectedType);
    }

    /**
     * @param json
     * @return tree parsed from json
     */
    public static JsonNode getJsonNode(String json) {
        try {
            // Parse failures are rethrown unchecked.
            return MAPPER.readTree(json);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Provide a well-known way of configuring our usage of Jackson.
     *
     * @return a configured ObjectMapper.
     */
    public static ObjectMapper initJacksonMapper() {
        // Each call builds a new mapper. The static MAPPER is one such instance.
        ObjectMapper mapper = new ObjectMapper();
        JsonHelper.configureJacksonMapper(mapper);
        return mapper;
    }

    /**
     * Applies the common Jackson configuration to the given mapper.
     * 
     * @param objectMapper
     */
    public static void configureJacksonMapper(ObjectMapper objectMapper) {
        // YamlHelper applies this same method to its YAML mapper, so changes here affect both
        // formats.
        objectMapper.registerModule(new CafeJacksonModule());
        // Dates are written as text in ISO8601_DATE_FORMAT, not as epoch numbers.
        objectMapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
        // Beans with no properties serialize as an empty object instead of failing.
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        objectMapper.setDateFormat(ISO8601_DATE_FORMAT);
        // unknown properties are ignored
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

}
