package com.vmware.vcac.extensibility.rest.client.service;

import com.vmware.vcac.extensibility.rest.stubs.Plugin;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import java.net.URI;

/**
 * Client of the plug-in service: registers UI plug-ins and reads them back.
 */
public class PluginService extends AbstractService {

    private static final String PLUGINS_URL = "plugins";
    private static final String PLUGIN_URL = PLUGINS_URL + "/{pluginId}";

    public PluginService(RestClient restClient) {
        super(restClient);
    }

    /** Registers the plug-in; a plug-in of the same id is replaced. */
    public URI registerPlugin(Plugin plugin) {
        put(PLUGIN_URL, plugin, plugin.getId());
        return getRestClient().appendToRoot(PLUGINS_URL + "/" + plugin.getId());
    }

    public Plugin getPlugin(String pluginId) {
        return get(PLUGIN_URL, Plugin.class, pluginId);
    }
}
