/*
 * Holds the values a caller submits to activate a connector. Validation requires the activation
 * token to be non-blank, while the admin password and gateway hostname are optional. The
 * two-argument constructor delegates to the three-argument one with a null gateway hostname, so
 * both paths set all three fields.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @see AbstractMediaType
 */
@SuppressWarnings({
        "AnonymousInnerClass",
        "InstanceVariableNamingConvention",
        "InstanceVariableMayNotBeInitialized",
        "FieldHasSetterButNoGetter",
        "FieldHasGetterButNoSetter",
        // False positives
        "unused",
})
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorActivation extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.activate.connector+json";

    @Nullable
    private String adminPassword;

    // When bean validation runs on this object, @NotBlank rejects null, empty and whitespace-only
    // tokens; the constructors themselves store whatever they receive without checking.
    @NotBlank
    private String activationToken;

    @Nullable
    private String gatewayHostname;

    private ConnectorActivation() {
    }

    public ConnectorActivation(String adminPassword, @Nonnull String activationToken) {
        // For example, new ConnectorActivation("pw", "tok") yields gatewayHostname null, exactly
        // as if null had been passed as the third argument.
        this(adminPassword, activationToken, null);
    }

    public ConnectorActivation(String adminPassword, @Nonnull String activationToken, String gatewayHostname) {
        this.adminPassword = adminPassword;
        this.activationToken = activationToken;
        this.gatewayHostname = gatewayHostname;
    }

    @Nullable
    public String getAdminPassword() {
        return this.adminPassword;
    }

    @Nonnull
    public String getActivationToken() {
        return this.activationToken;
    }

    @Nullable
    public String getGatewayHostname() {
        return this.gatewayHostname;
    }
}
