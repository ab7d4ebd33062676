/*
 * Loads, creates, saves and deletes endpoint configurations by id, and every call can throw
 * IOException. getEndpointConfigurationServiceForPlugin returns another service for the named
 * plugin, and newEndpointConfiguration builds an entry that saveEndpointConfiguration stores,
 * returning a String.
 */
package ch.dunes.vso.sdk.endpoints;

import java.io.IOException;
import java.util.Collection;

public interface IEndpointConfigurationService {

    IEndpointConfigurationService getEndpointConfigurationServiceForPlugin(String pluginName) throws IOException;

    Collection<IEndpointConfiguration> getEndpointConfigurations() throws IOException;

    IEndpointConfiguration getEndpointConfiguration(String id) throws IOException;

    void deleteEndpointConfiguration(String id) throws IOException;

    IEndpointConfiguration newEndpointConfiguration() throws IOException;

    String saveEndpointConfiguration(IEndpointConfiguration configuration) throws IOException;

    String getVersion() throws IOException;
}
