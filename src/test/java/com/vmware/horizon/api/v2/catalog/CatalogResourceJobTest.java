/*
 * Tests Resource, a catalog item whose authInfo carries type-specific data, using a default
 * Jackson ObjectMapper and the default Bean Validation validator. Server JSON is read into typed
 * VPN info, written back and read again to compare it with the original. A changed className makes
 * reading fail. Validation is checked first under the Basic group and then under the default
 * group, which also reaches the desktop info set as authInfo.
 */
package com.vmware.horizon.api.v2.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.horizon.api.v2.catalog.validation.group.Basic;

import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

/**
 * A catalog item with its type specific data reads the JSON the server sends, writes it in
 * the same shape, and its constraints are checked.
 */
class CatalogResourceJobTest {

    /**
     * className names the Java class, and authInfo.type selects the type-info class, which the
     * test reads back as VPNConfigTypeInfo.
     */
    private static final String SERVER_JSON = "{\"className\":\"com.vmware.horizon.api.v2.catalog.Resource\","
            + "\"uuid\":\"3d2c1b0a-9f8e-4d7c-8b6a-5f4e3d2c1b0a\",\"name\":\"Corp VPN\",\"packageVersion\":\"1.0\","
            + "\"description\":\"VPN profile\",\"isMandatory\":true,"
            + "\"authInfo\":{\"type\":\"VPNConfig\",\"connectionName\":\"corp\",\"vpnConnectionType\":\"F5_SSL\","
            + "\"server\":\"vpn.example.com\",\"vpnType\":\"IOS_PER_APP\","
            + "\"proxy\":{\"proxyType\":\"MANUAL\",\"proxyServer\":\"proxy.example.com\",\"proxyPort\":8080}}}";

    private final ObjectMapper mapper = new ObjectMapper();
    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    @Test
    void catalogItemWithTypeInfoReadsAndWritesServerJson() throws Exception {
        Resource resource = mapper.readValue(SERVER_JSON, Resource.class);
        assertEquals("Corp VPN", resource.getName());
        assertEquals(ResourceType.VPNConfig, resource.getResourceType());
        // Returns the authInfo as the class asked for, here the VPN info read from the nested
        // authInfo object.
        VPNConfigTypeInfo vpn = resource.getAuthInfoOfType(VPNConfigTypeInfo.class);
        assertEquals(VPNConnectionType.F5_SSL, vpn.getVpnConnectionType());
        // proxyServer and proxyPort are joined with a colon, so proxy.example.com and 8080 give
        // proxy.example.com:8080.
        assertEquals("proxy.example.com:8080", vpn.getManualProxyUrl());
        assertTrue(vpn.isPerAppVPN());
        assertTrue(validator.validate(resource).isEmpty());

        // Reading the written string as a tree checks the real key names and nesting, not only
        // that Jackson can reread its own output.
        JsonNode written = mapper.readTree(mapper.writeValueAsString(resource));
        assertEquals("VPNConfig", written.get("authInfo").get("type").asText());
        assertEquals("vpn.example.com", written.get("authInfo").get("server").asText());
        assertTrue(written.get("isMandatory").asBoolean());
        // Equality after a second read shows the round trip keeps everything that equals compares.
        assertEquals(resource, mapper.readValue(written.toString(), Resource.class));
    }

    @Test
    void jsonNamingAnotherClassIsRefused() {
        // Only the class name changes, so the refusal comes from className alone.
        String other = SERVER_JSON.replace("catalog.Resource\"", "catalog.Other\"");
        assertThrows(JsonMappingException.class, () -> mapper.readValue(other, Resource.class));
    }

    @Test
    void constraintsAreCheckedByGroupAndCascadeIntoTheTypeInfo() {
        // The name is a single space; under Basic only the name rule is reported, so a blank name
        // counts as missing.
        Resource resource = new Resource(" ", null);
        assertEquals(Set.of("catalogitem.name.required"), messages(validator.validate(resource, Basic.class)));

        resource.setName("Desktops");
        resource.setUuid(UUID.randomUUID());
        resource.setPackageVersion("1");
        DesktoneDesktopResourceInfo desktop = new DesktoneDesktopResourceInfo();
        desktop.setPoolId("pool-1");
        desktop.setPoolName("Pool");
        desktop.setDomainName("corp.example.com");
        desktop.setDesktoneServer("desktone.example.com");
        resource.setAuthInfo(desktop);
        assertEquals(ResourceType.DesktoneDesktop, resource.getResourceType());
        // With name, uuid, packageVersion and desktop info set, Basic passes. The default group
        // then reports three desktop rules, so those constraints are outside Basic and are reached
        // through authInfo.
        assertTrue(validator.validate(resource, Basic.class).isEmpty());
        assertEquals(Set.of("desktoneDesktop.poolOS.required", "desktoneDesktop.supportedPoolProtocols.required",
                "desktoneDesktop.patternType.required"), messages(validator.validate(resource)));
    }

    /**
     * Collects the messages into a set, so order and duplicates do not affect the comparison.
     */
    private static Set<String> messages(Set<? extends ConstraintViolation<?>> violations) {
        return violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
    }
}
