/*
 * Stand-in for a type of the VMware identity WebSSO client library, which no package registry
 * serves: the identity provider configurations a service knows, by alias.
 */
package com.vmware.identity.websso.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetadataSettings {

    private final Map<String, IDPConfiguration> configurations = new ConcurrentHashMap<>();

    public IDPConfiguration getIDPConfiguration(String alias) {
        return configurations.get(alias);
    }

    public void addIDPConfiguration(IDPConfiguration configuration) {
        configurations.put(configuration.getAlias(), configuration);
    }

    public void removeIDPConfiguration(String alias) throws WebssoClientException {
        if (configurations.remove(alias) == null) {
            throw new WebssoClientException("No identity provider configuration " + alias);
        }
    }
}
