package com.vmware.vcac.core.endpointconfiguration.rest.client.builder;

import com.vmware.vcac.endpointconfiguration.rest.stubs.Association;
import com.vmware.vcac.endpointconfiguration.rest.stubs.Endpoint;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;

import java.util.UUID;

/**
 * Used to construct endpoints.
 *
 */
public class EndpointBuilder {

    /**
     * These constants are the keys the setters write into extensionData. Changing a value changes
     * the key stored with the endpoint.
     */
    public static final String EXTENSION_DATA_FIELD_ORGANIZATION = "organization";
    public static final String EXTENSION_DATA_FIELD_CREDENTIAL_USERNAME = "username";
    public static final String EXTENSION_DATA_FIELD_CREDENTIAL_PASSWORD = "password";
    public static final String EXTENSION_DATA_FIELD_ADDRESS = "address";
    public static final String EXTENSION_DATA_FIELD_PORT = "port";
    public static final String EXTENSION_DATA_FIELD_PROJECT = "openStackProject";
    public static final String EXTENSION_DATA_FIELD_PRIORITY = "priority";
    public static final String EXTENSION_DATA_FIELD_INTEGRATED_CREDENTIAL = "integratedCredentials";
    public static final String CERTIFICATE_THUMBPRINT = "trustThumbprint";
    public static final String TRUST_ALL_CERTS = "trustAllCertificates";

    /**
     * One instance per builder. build returns this same object rather than a copy, so setters
     * called after build still change it, and a builder yields only one endpoint.
     */
    private Endpoint endpoint;

    /**
     * Instantiates a new endpoint builder.
     */
    public EndpointBuilder() {
        endpoint = new Endpoint();
        // The map is created up front so every extension setter can put into it without a null
        // check.
        endpoint.setExtensionData(new LiteralMap());
    }

    /**
     * Sets the id of the endpoint.
     *
     * @param id the id
     * @return the endpoint builder
     */
    public EndpointBuilder id(String id) {
        endpoint.setId(id);
        return this;
    }

    /**
     * Sets the name of the endpoint.
     *
     * @param value
     * @return
     */
    public EndpointBuilder name(String value) {
        endpoint.setName(value);
        return this;
    }

    /**
     * Sets the type id of the endpoint.
     *
     * @param value
     * @return
     */
    public EndpointBuilder typeId(String value) {
        endpoint.setTypeId(value);
        return this;
    }

    /**
     * Sets the description of the endpoint.
     *
     * @param value
     * @return
     */
    public EndpointBuilder description(String value) {
        endpoint.setDescription(value);
        return this;
    }

    /**
     * Sets the user name.
     *
     * @param value
     * @return
     */
    public EndpointBuilder userName(String value) {
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_CREDENTIAL_USERNAME, new StringLiteral(value));
        return this;
    }

    /**
     * Sets the password.
     *
     * @param value
     * @return
     */
    public EndpointBuilder password(String value) {
        // The password is wrapped as a SecureStringLiteral, not a StringLiteral like the other
        // text fields.
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_CREDENTIAL_PASSWORD, new SecureStringLiteral(value));
        return this;
    }

    /**
     * Sets the address.
     *
     * @param value
     * @return
     */
    public EndpointBuilder address(String value) {
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_ADDRESS, new StringLiteral(value));
        return this;
    }

    /**
     * Sets the organization.
     *
     * @param value
     * @return
     */
    public EndpointBuilder organization(String value) {
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_ORGANIZATION, new StringLiteral(value));

        return this;
    }

    /**
     * Sets the port.
     *
     * @param value
     * @return
     */
    public EndpointBuilder port(int value) {
        // Port and priority are stored as IntegerLiteral, so they keep their numeric type.
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_PORT, new IntegerLiteral(value));
        return this;
    }

    /**
     * Sets the project.
     *
     * @param value
     * @return
     */
    public EndpointBuilder project(String value) {
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_PROJECT, new StringLiteral(value));
        return this;
    }

    /**
     * Sets the priority.
     *
     * @param value
     * @return
     */
    public EndpointBuilder priority(int value) {
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_PRIORITY, new IntegerLiteral(value));
        return this;
    }

    public EndpointBuilder integratedCredentials(boolean value) {
        this.endpoint.getExtensionData().put(EXTENSION_DATA_FIELD_INTEGRATED_CREDENTIAL, BooleanLiteral.fromBoolean(value));
        return this;
    }

    public EndpointBuilder trustAllCerts(boolean value) {
        this.endpoint.getExtensionData().put(TRUST_ALL_CERTS, BooleanLiteral.fromBoolean(value));
        return this;
    }


    public EndpointBuilder certificateThumbprint(String value) {
        this.endpoint.getExtensionData().put(CERTIFICATE_THUMBPRINT, new StringLiteral(value));
        return this;
    }
    /**
     * @param associationTypeId the type id of the association
     * @param toEndpoint the other endpoint
     *
     * Add an association for this endpoint.
     */
    public EndpointBuilder association(String associationTypeId, Endpoint toEndpoint) {
        // The from id is read from this endpoint when the call is made. Call id() first, or the
        // association records whatever id is set at that moment.
        Association association = new Association();
        // Each call gets a fresh random id, so calling twice with the same arguments adds two
        // separate associations.
        association.setId(UUID.randomUUID().toString());
        association.setAssociationTypeInfoId(associationTypeId);
        association.setFromEndpointId(this.endpoint.getId());
        // toEndpoint must not be null and should already have its id set.
        association.setToEndpointId(toEndpoint.getId());

        this.endpoint.getAssociations().add(association);

        return this;
    }

    /**
     * Builds the endpoint.
     *
     * @return the endpoint
     */
    public Endpoint build() {
        return endpoint;
    }
}
