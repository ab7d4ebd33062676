/*
 * Round-trips the connector-management REST media types through one default ObjectMapper. Each
 * test either builds a media object from its TO or reads server-shaped JSON, writes it, and reads
 * it back. Written output is checked as a JsonNode tree, so the tests pin down real key names and
 * nesting rather than only Java equality. Connector wraps a ConnectorTO and ActiveDirectoryLDAP
 * exposes an ActiveDirectoryConfigTO. Values read from JSON are checked through these TOs as well
 * as through the media getters.
 */
package com.vmware.horizon.connector.management.rest.media;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.horizon.connector.management.model.ConnectorOAuth2ClientDetailsTO;
import com.vmware.horizon.connector.management.model.ConnectorTO;
import com.vmware.horizon.connector.management.model.DirectoryType;
import com.vmware.horizon.connector.management.model.datatypes.CommunicationType;
import com.vmware.horizon.connector.management.rest.media.connector.Connector;
import com.vmware.horizon.connector.management.rest.media.directoryconfig.ActiveDirectoryLDAP;
import com.vmware.horizon.connector.management.rest.media.directoryconfig.Domain;
import com.vmware.horizon.connector.management.rest.media.directoryconfig.OpenLDAPDirectory;
import com.vmware.horizon.connector.management.rest.media.syncprofile.DirectorySyncProfile;

import java.net.URI;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The connector, directory and sync-profile media types read the JSON the server sends and
 * write it back in the same shape.
 */
class ConnectorMediaTypesJobTest {

    /**
     * Default settings, so the shapes tested come from the media classes' own annotations.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void connectorIsWrittenFlatWithItsLinksAndReadBack() throws Exception {
        ConnectorTO to = new ConnectorTO("connector-1");
        to.setHost("connector.example.com");
        to.setCommunicationTypes(Arrays.asList(CommunicationType.WEB_SOCKET, CommunicationType.LONG_POLLING));
        // The Connector is built around the TO, so the name and host written below come from the
        // TO.
        Connector connector = new Connector(to);
        // The activation token URI is not part of the TO and is written as a link rather than a
        // plain field.
        connector.setActivationTokenUri(URI.create("https://idm.example.com/connectors/1/token"));

        // name and host appear at the top level of the JSON, not nested under a TO object.
        JsonNode json = mapper.readTree(mapper.writeValueAsString(connector));
        assertEquals("connector-1", json.get("name").asText());
        assertEquals("connector.example.com", json.get("host").asText());
        // Links sit under _links, keyed by relation name, and each holds an href.
        assertEquals("https://idm.example.com/connectors/1/token",
                json.get("_links").get(Connector.REL_GET_ACTIVATION_TOKEN).get("href").asText());

        // Reading back must rebuild the TO, keeping the order of the communication types, and
        // restore the URI from the link.
        Connector read = mapper.readValue(json.toString(), Connector.class);
        assertEquals("connector-1", read.getConnectorName());
        assertEquals("connector.example.com", read.getHostName());
        assertEquals(to.getCommunicationTypes(), read.getConnectorTO().getCommunicationTypes());
        assertEquals(connector.getActivationTokenUri(), read.getActivationTokenUri());
    }

    @Test
    void directoryAndDomainReadFromServerJson() throws Exception {
        String server = "{\"directoryConfigId\":\"6f1f6b2e-8a4e-4f4f-9d8e-1c2b3a4d5e6f\",\"name\":\"corp\","
                + "\"useSRV\":false,\"domainControllerHost\":\"dc.corp.example.com\",\"domainControllerPort\":389,"
                + "\"baseDN\":\"dc=corp,dc=example,dc=com\",\"bindDN\":\"cn=admin,dc=corp,dc=example,dc=com\","
                + "\"useSsl\":false,\"directoryType\":\"ACTIVE_DIRECTORY_LDAP\",\"useGlobalCatalog\":true}";
        ActiveDirectoryLDAP directory = mapper.readValue(server, ActiveDirectoryLDAP.class);
        assertEquals("corp", directory.getName());
        // The port is read into an Integer, so the comparison boxes 389.
        assertEquals(Integer.valueOf(389), directory.getDomainControllerPort());
        assertEquals("cn=admin,dc=corp,dc=example,dc=com", directory.getBindDN());
        assertTrue(directory.isUseGlobalCatalog());
        // directoryType from the JSON can also be read through the wrapped config TO.
        assertEquals(DirectoryType.ACTIVE_DIRECTORY_LDAP, directory.getActiveDirectoryConfigTO().getType());

        JsonNode written = mapper.readTree(mapper.writeValueAsString(directory));
        assertEquals("dc=corp,dc=example,dc=com", written.get("baseDN").asText());
        ActiveDirectoryLDAP again = mapper.readValue(written.toString(), ActiveDirectoryLDAP.class);
        // The id came only from the server JSON, so an equal id after the second read shows it is
        // written out as well.
        assertEquals(directory.getDirectoryConfigId(), again.getDirectoryConfigId());

        // domainControllers is an empty array, and the read must still succeed.
        Domain domain = mapper.readValue("{\"name\":\"corp.example.com\",\"netBiosName\":\"CORP\",\"selected\":true,"
                + "\"domainControllers\":[]}", Domain.class);
        assertEquals("CORP", domain.getNetBiosName());
        assertTrue(domain.isSelected());
        // selected is written back under the same key it was read from.
        assertTrue(mapper.readTree(mapper.writeValueAsString(domain)).get("selected").asBoolean());
    }

    @Test
    void directoryAndClientFlagsAreReadBack() throws Exception {
        String server = "{\"name\":\"corp\",\"domainControllerHost\":\"dc.corp.example.com\","
                + "\"domainControllerPort\":389,\"syncConfigurationEnabled\":true}";
        // The same JSON is read into both directory types, and each exposes
        // syncConfigurationEnabled from it.
        assertTrue(mapper.readValue(server, OpenLDAPDirectory.class).isSyncConfigurationEnabled());
        assertTrue(mapper.readValue(server, ActiveDirectoryLDAP.class).isSyncConfigurationEnabled());

        ConnectorOAuth2ClientDetailsTO client = new ConnectorOAuth2ClientDetailsTO();
        // The setter and getter use different name forms, setIsWSAdminEnabled and
        // isWSAdminEnabled; the round trip checks that the key written is one the reader maps
        // back.
        client.setIsWSAdminEnabled(false);
        assertFalse(mapper.readValue(mapper.writeValueAsString(client), ConnectorOAuth2ClientDetailsTO.class)
                .isWSAdminEnabled());
    }

    @Test
    void syncProfileCarriesSafeguardsAndUserFilters() throws Exception {
        String server = "{\"safeguards\":{\"maxUsersPcForRemoval\":20,\"maxGroupSizePcForGroupRemoval\":10},"
                + "\"userFilters\":[{\"value\":\"ou=sales\"}],"
                + "\"syncProviderId\":\"0b9f4c1e-1111-2222-3333-444455556666\"}";
        DirectorySyncProfile profile = mapper.readValue(server, DirectorySyncProfile.class);
        assertEquals(20, profile.getSafeguards().getMaxUsersPcForRemoval());
        assertEquals(10, profile.getSafeguards().getMaxGroupSizePcForGroupRemoval());
        // userFilters is a list of objects, each with a value field, read into UserFilter entries.
        assertEquals("ou=sales", profile.getUserFilters().get(0).getValue());

        JsonNode written = mapper.readTree(mapper.writeValueAsString(profile));
        // The written form keeps safeguards nested and the filters as objects, the same shape as
        // the input.
        assertEquals(20, written.get("safeguards").get("maxUsersPcForRemoval").asInt());
        assertEquals("ou=sales", written.get("userFilters").get(0).get("value").asText());
    }
}
