/*
 * Exposes a cloud directory configuration as a JSON/XML media object by delegating to one
 * CloudDirectoryConfigurationTO. Both public value constructors collect their values through the
 * TO's builder and then store the built object, so each getter is a straight read from that one
 * object. The field and its getter are both hidden from JSON, so the serialized shape is made up
 * only of the delegating getters.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.CloudDirectoryConfigurationTO;
import com.vmware.horizon.connector.management.model.DirectoryType;

import java.util.Map;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class CloudDirectory extends AbstractDirectory {

    /**
     * Content type that a client sends or accepts to use this cloud-directory shape.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.cloud+json";

    @JsonUnwrapped
    @JsonIgnore
    private CloudDirectoryConfigurationTO cloudDirectoryConfigurationTO;

    /**
     * Leaves the TO null, so every delegating getter depends on a framework or constructor setting
     * it first.
     */
    private CloudDirectory() {
    }

    public CloudDirectory(String name,
                          String bindUser,
                          String bindPassword,
                          Map<String, String> cloudDirectoryConfiguration) {
        // Passes a null id, which marks a directory that has no stored configuration yet.
        this(name, null, bindUser, bindPassword, cloudDirectoryConfiguration);
    }

    /**
     * Jackson calls this constructor with five keys. tenantId and directoryType have getters but
     * no parameter here, so they are written in JSON output but not read from input by this
     * constructor.
     */
    @JsonCreator
    public CloudDirectory(@JsonProperty("name") String name,
                          @JsonProperty("directoryConfigurationId") UUID directoryConfigUuid,
                          @JsonProperty("bindUser") String bindUser,
                          @JsonProperty("bindPassword") String bindPassword,
                          @JsonProperty("cloudDirectoryConfiguration") Map<String, String> cloudDirectoryConfiguration) {
        // The builder puts the five values into one TO, which then goes through the wrapping
        // constructor so that only one code path assigns the field.
        this(CloudDirectoryConfigurationTO.CloudDirectoryConfigurationTOBuilder.aCloudDirectoryConfigurationTOBuilder()
                                                 .withName(name)
                                                 .withDirectoryConfigUuid(directoryConfigUuid)
                                                 .withBindUser(bindUser)
                                                 .withBindPassword(bindPassword)
                                                 .withCloudDirectoryConfiguration(cloudDirectoryConfiguration)
                                                 .build());
    }

    public CloudDirectory(CloudDirectoryConfigurationTO cloudDirectoryConfigurationTO) {
        this.cloudDirectoryConfigurationTO = cloudDirectoryConfigurationTO;
    }

    /**
     * Hidden from JSON so the TO is not written a second time as a nested object next to the
     * flattened getters.
     */
    @JsonIgnore
    public CloudDirectoryConfigurationTO getCloudDirectoryConfigurationTO() {
        return cloudDirectoryConfigurationTO;
    }

    public String getName() {
        return cloudDirectoryConfigurationTO.getName();
    }

    public UUID getDirectoryConfigurationId() {
        return cloudDirectoryConfigurationTO.getDirectoryConfigurationId();
    }

    public String getTenantId() {
        return cloudDirectoryConfigurationTO.getTenantId();
    }

    public String getBindUser() {
        return cloudDirectoryConfigurationTO.getBindUser();
    }

    public String getBindPassword() {
        return cloudDirectoryConfigurationTO.getBindPassword();
    }

    public Map<String, String> getCloudDirectoryConfiguration() {
        return cloudDirectoryConfigurationTO.getCloudDirectoryConfiguration();
    }

    public DirectoryType getDirectoryType() {
        // Exposed as directoryType, although the TO's accessor is named getType.
        return cloudDirectoryConfigurationTO.getType();
    }
}
