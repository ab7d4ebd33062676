/*
 * Reads a JSON plug-in descriptor from the classpath, parses it, and registers it with a
 * PluginService as a Plugin carrying the id, the JSON text as metadata, and a derived URL. The URL
 * comes from an endpoint type id, taken from the JSON or from the setter, or else from the
 * constructor's pluginUrl. The JSON value overwrites the pluginEndpointTypeId field during
 * registration, so it outranks anything set earlier. A missing file or a null node from buildNode
 * only logs a warning and skips registration.
 */
package com.vmware.vcac.extensibility.rest.client.registry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.extensibility.rest.stubs.Plugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * API to register plugin data with CAP service.
 *
 */
public class PluginRegistration
{
    private static final Logger logger =
            LoggerFactory.getLogger(PluginRegistration.class);

    /**
     * Prefix used for plug-in id.
     */
    public static final String PLUGIN_ID_PREFIX = "com.vmware.csp.components.";

    /**
     * Standard file name used to store plugin data.
     */
    public static final String PLUGINS_DATA_FILE_NAME = "plugin.json";

    /**
     * Name of the plugin property containing the pluginEndpointId
     */
    private static final String PLUGIN_ENDPOINT_PROP = "pluginEndpointTypeId";

    /**
     * URL to proxy all registry requests.
     */
    private static final String REGISTRY_PROXY_URL = "https://%s.vproxy/";

    /**
     * One static mapper is shared by every instance and is used only to parse the descriptor text.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    private final String pluginUrl;

    private final String pluginId;

    /**
     * Service endpoint to register with CAP.
     */
    private String pluginEndpointTypeId;

    public PluginRegistration(String pluginId) {
        // With a null URL, registration succeeds only if an endpoint type id comes from the JSON
        // or the setter. Otherwise getPluginUrl throws IllegalArgumentException.
        this(pluginId, null);
    }

    public PluginRegistration(String pluginId, String pluginUrl) {
        this.pluginId = pluginId;
        this.pluginUrl = pluginUrl;
    }

    /**
     * Registers plugin metadata with CAP service.
     * @param pluginService
     * @throws URISyntaxException
     * @throws IOException
     */
    public void registerPlugin(PluginService pluginService) throws URISyntaxException, IOException
    {
        registerPlugin(pluginService, PLUGINS_DATA_FILE_NAME);
    }

    /**
     * Registers plugin metadata with CAP service.
     * @param pluginService
     * @param filename
     * @throws URISyntaxException
     * @throws IOException
     */
    public void registerPlugin(PluginService pluginService, String filename)
            throws URISyntaxException, IOException
    {
        // The name is resolved against the classpath, not the file system. Try-with-resources
        // closes the stream on every exit, including the early returns.
        try (InputStream resource = getClass()
                .getClassLoader().getResourceAsStream(filename)){

            if (resource == null) {
                logger.warn("Plugin data file with name '" + filename + "' not found" +
                            " for plugin [" + pluginId + "]" );
                return;
            }

            JsonNode node = buildNode(pluginService, resource);

            // Lets an overriding buildNode cancel registration by returning null.
            if (node == null) {
                logger.warn("Plugin [" + pluginId + "] not created");
                return;
            }

            Plugin plugin = new Plugin();

            plugin.setId(pluginId);
            plugin.setMetadata(node.toString());
            // getPluginUrl may throw IllegalArgumentException here, before pluginService is
            // called, so nothing is registered in that case.
            plugin.setPluginUrl(getPluginUrl(pluginId, node));

            pluginService.registerPlugin(plugin);

            logger.info( "Created plugin [" + plugin.getId() + "]" );
        }
    }

    /**
     * Protected hook that reads the whole stream into a string, logs it at debug level, and parses
     * it into a tree.
     */
    protected JsonNode buildNode(PluginService service, InputStream resource) throws IOException
    {
        String fileContent = IOUtils.toString(resource);
        logger.debug("Read JSON:\n {}", fileContent);

        return mapper.readTree(fileContent);
    }

    protected final String getPluginId()
    {
        return pluginId;
    }

    protected final String getPluginUrl()
    {
        return pluginUrl;
    }

    public String getPluginEndpointTypeId()
    {
        return this.pluginEndpointTypeId;
    }

    public void setPluginEndpointTypeId(String pluginEndpointTypeId)
    {
        this.pluginEndpointTypeId = pluginEndpointTypeId;
    }

    private String getPluginUrl(String pluginId, JsonNode pluginMetadata) {
        JsonNode endpointNode = pluginMetadata.get(PLUGIN_ENDPOINT_PROP);
        if (endpointNode != null) {
            // A present but non-string value, such as a number, is rejected rather than converted.
            if (!endpointNode.isTextual()) {
                throw new IllegalArgumentException(String.format(
                        "Plugin endpoint property [%s] is not textual value.", pluginId));
            }
            // Overwrites any value given through setPluginEndpointTypeId, and the new value stays
            // on this instance for later calls.
            this.pluginEndpointTypeId = endpointNode.textValue();
        }

        if (this.pluginEndpointTypeId == null) {
            if (this.pluginUrl == null) {
                throw new IllegalArgumentException(
                                "No endpoindId or pluginUrl specfied for pluging loader.");
            }
            return this.pluginUrl;
        }

        return String.format(REGISTRY_PROXY_URL, this.pluginEndpointTypeId);
    }
}
