package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;

import java.io.File;
import java.io.StringWriter;

/**
 * YAML special Jackson bits. Uses the JSON mapper configuration and additionally omits empty
 * values.
 *
 */
public final class YamlHelper {

    private static final ObjectMapper MAPPER = initYamlMapper();

    /**
     * No null check. Serialization failures propagate as checked exceptions.
     */
    public static String getPrettyYaml(final Object obj) throws Exception {
        StringWriter sw = new StringWriter();
        MAPPER.writerWithDefaultPrettyPrinter().writeValue(sw, obj);
        return sw.toString();
    }

    /**
     * @param yaml
     * @param expectedType
     * @return object from yaml parse
     * @throws Exception
     */
    public static <T> T getObject(String yaml, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(yaml, expectedType);
    }

    /**
     * @param yaml
     * @param expectedType
     * @return object from yaml parse
     * @throws Exception
     */
    public static <T> T getObject(byte[] yaml, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(yaml, expectedType);
    }

    /**
     * @param yaml
     * @param expectedType
     * @return object from yaml parse
     * @throws Exception
     */
    public static <T> T getObject(File yaml, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(yaml, expectedType);
    }

    /**
     * Provide a well-known and generic way to use Jackson for YAML.
     *
     * @return a configured ObjectMapper.
     */
    public static ObjectMapper initYamlMapper() {
        YAMLFactory yamlFactory = new YAMLFactory();
        yamlFactory.configure(YAMLGenerator.Feature.WRITE_DOC_START_MARKER, false); // do not put '---'
        ObjectMapper mapper = new ObjectMapper(yamlFactory);
        // Shared configuration is applied first, so the inclusion rule below overrides any
        // inclusion set there.
        JsonHelper.configureJacksonMapper(mapper);
        // NON_EMPTY omits nulls and empty strings, collections and maps. Reading such output back
        // leaves those fields at their defaults.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        return mapper;
    }


    private YamlHelper() {
        // no instantiation
    }

}
