/*
 * Carries the activation token, host, port, instance id and version used to activate a connector,
 * and has no setters, so the values are fixed once it is constructed. The nested builder gathers
 * the same five values through chained with-calls, or copies them from an existing instance, and
 * build hands them to the public constructor. The Bean Validation annotations on the fields take
 * effect only when a validator checks the object. The Nonnull annotations are not checked by the
 * constructor.
 */
package com.vmware.horizon.connector.management.model;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.Builder;
import org.hibernate.validator.constraints.NotBlank;

public class ConnectorActivationInfoTO {

    /**
     * NotBlank rejects null, empty and whitespace-only strings. The NotNull used on instanceId and
     * version below rejects only null, so an empty instance id or version passes validation.
     */
    @NotBlank
    private String activationToken;
    @NotBlank
    private String connectorHost;
    @NotNull
    private Integer connectorPort;
    @NotNull
    private String instanceId;
    @NotNull
    private String version;

    /**
     * Leaves every field null. Because it is private, it can only be reached from inside the class
     * or by reflection.
     */
    private ConnectorActivationInfoTO() {
        super();
    }

    /**
     * Assigns the arguments exactly as given. A null argument reaches the field and is caught only
     * if a validator later checks the field constraints.
     */
    public ConnectorActivationInfoTO(@Nonnull String activationToken, @Nonnull String connectorHost,
                                     @Nonnull Integer connectorPort, @Nonnull String instanceId,
                                     @Nonnull String version) {
        this.activationToken = activationToken;
        this.connectorHost = connectorHost;
        this.connectorPort = connectorPort;
        this.instanceId = instanceId;
        this.version = version;
    }

    @Nonnull
    public String getActivationToken() {
        return activationToken;
    }

    @Nonnull
    public String getConnectorHost() {
        return connectorHost;
    }

    @Nonnull
    public Integer getConnectorPort() {
        return connectorPort;
    }

    @Nonnull
    public String getVersion() {
        return version;
    }

    /**
     * Unlike the other getters, this one carries no Nonnull annotation, even though the field is
     * marked NotNull.
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * All builder fields start as null, and build does not check them, so unset values come
     * through as nulls in the built object.
     */
    public static class ConnectorActivationInfoTOBuilder implements Builder<ConnectorActivationInfoTO> {
        private String activationToken;
        private String connectorHost;
        private Integer connectorPort;
        private String instanceId;
        private String version;

        public static ConnectorActivationInfoTOBuilder aConnectorActivationInfoTO() {
            return new ConnectorActivationInfoTOBuilder();
        }

        /**
         * Copies all five values straight into the builder's fields so that a caller can change
         * just one of them. For example,
         * aConnectorActivationInfoTO(info).withConnectorPort(8443).build() gives a new object that
         * differs from info only in its port. A null argument throws NullPointerException at the
         * first getter call.
         */
        public static ConnectorActivationInfoTOBuilder aConnectorActivationInfoTO(
                ConnectorActivationInfoTO connectorActivationInfoTO) {
            ConnectorActivationInfoTOBuilder connectorActivationInfoTOBuilder =
                    new ConnectorActivationInfoTOBuilder();
            connectorActivationInfoTOBuilder.activationToken = connectorActivationInfoTO.getActivationToken();
            connectorActivationInfoTOBuilder.connectorHost = connectorActivationInfoTO.getConnectorHost();
            connectorActivationInfoTOBuilder.connectorPort = connectorActivationInfoTO.getConnectorPort();
            connectorActivationInfoTOBuilder.instanceId = connectorActivationInfoTO.getInstanceId();
            connectorActivationInfoTOBuilder.version = connectorActivationInfoTO.getVersion();
            return connectorActivationInfoTOBuilder;
        }

        public ConnectorActivationInfoTOBuilder withActivationToken(String activationToken) {
            this.activationToken = activationToken;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withConnectorHost(String connectorHost) {
            this.connectorHost = connectorHost;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withConnectorPort(Integer connectorPort) {
            this.connectorPort = connectorPort;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withInstanceId(String instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        public ConnectorActivationInfoTOBuilder withVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public ConnectorActivationInfoTO build() {
            return new ConnectorActivationInfoTO(activationToken, connectorHost, connectorPort, instanceId, version);
        }
    }
}
