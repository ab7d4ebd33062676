package com.vmware.vcac.authorization.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

/**
 * The authorization configurer of a service registering itself, which reads its configuration
 * from files.
 */
public class AuthorizationConfigurer extends RetriableAuthorizationConfigurer {

    public void setAuthorizationConfigsFiles(List<File> files) {
        List<Resource> resources = new ArrayList<>(files.size());
        for (File file : files) {
            resources.add(new FileSystemResource(file));
        }
        setAuthorizationConfigs(resources);
    }
}
