/*
 * Registers one plugin with a PluginService. It reads plugin.json from the class path, parses it
 * into a Jackson tree and sends a Plugin that holds the given id, the JSON text as metadata and a
 * derived URL. registerPlugin drives the flow: it opens the resource, hands parsing to the
 * overridable buildNode, closes the stream, then picks the URL through the private getPluginUrl.
 * All registrations share one static ObjectMapper.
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

public class PluginRegistration {
	private static final Logger logger = LoggerFactory.getLogger(PluginRegistration.class);

	
	public static final String PLUGIN_ID_PREFIX = "com.vmware.csp.components.";

	public static final String PLUGINS_DATA_FILE_NAME = "plugin.json";

	private static final String PLUGIN_ENDPOINT_PROP = "pluginEndpointTypeId";

	private static final String REGISTRY_PROXY_URL = "https://%s.vproxy/";

    private static final ObjectMapper mapper = new ObjectMapper();
    
    private final String pluginUrl;
    private final String pluginId;

	public PluginRegistration(String pluginId) {
	    this(pluginId, null);
	}
	
    public PluginRegistration(String pluginId, String pluginUrl) {
        this.pluginId = pluginId;
        this.pluginUrl = pluginUrl;
    }
    
	public void registerPlugin(PluginService pluginService) throws URISyntaxException, IOException {
		// Looked up through the class loader, so the name is resolved from the class-path root,
		// not relative to this package.
		InputStream resource = getClass().getClassLoader().getResourceAsStream(PLUGINS_DATA_FILE_NAME);
		if (resource == null){
			throw new IllegalStateException("Pluging data file not found with name: " + PLUGINS_DATA_FILE_NAME);
		}

		JsonNode node;
		try {
			node = buildNode(pluginService, resource);
		} finally {
			resource.close();
		}
		// A subclass's buildNode can return null to skip registration; this then only logs a
		// warning and nothing is sent.
		if (node == null) {
			logger.warn("Plugin [" + pluginId + "] not created");
			return;
		}
		
		Plugin plugin = new Plugin();
		plugin.setId(pluginId);
		plugin.setMetadata(node.toString());
		plugin.setPluginUrl(getPluginUrl(pluginId, node));
		
		pluginService.registerPlugin(plugin);
		
		logger.info("Created plugin [" + plugin.getId() + "]");
	}
	
	
	protected JsonNode buildNode(PluginService service, InputStream resource) throws IOException {
        // Uses the platform default charset, so reading a non-ASCII plugin.json depends on the
        // JVM's encoding.
        String fileContent = IOUtils.toString(resource);
        logger.debug("Read JSON:\n {}", fileContent);
 
        JsonNode node = mapper.readTree(fileContent);
        return node; 
    }
	
	
    protected final String getPluginId() {
        return pluginId;
    }

    protected final String getPluginUrl() {
        return pluginUrl;
    }
	
    // Uses the vproxy registry URL of the endpoint type if the metadata names one, else the configured URL.
    private String getPluginUrl(String pluginId, JsonNode pluginMetadata) {
		// get returns null only when the property is absent; an explicit JSON null yields a
		// non-textual node and fails the check below.
		JsonNode endpointNode = pluginMetadata.get(PLUGIN_ENDPOINT_PROP);
		if(endpointNode == null) {
		    if(pluginUrl == null) {
		        throw new IllegalArgumentException("No endpoindId or pluginUrl specfied for pluging loader.");
		    }
		    return pluginUrl;
		}

		if (!endpointNode.isTextual()) {
			throw new IllegalArgumentException(String.format(
					"Plugin endpoint property (%s) is not textual value.",
					pluginId));
		}

		String text = endpointNode.textValue();
		return String.format(REGISTRY_PROXY_URL, text);
	}
	
	

}
