/*
 * Carries the OAuth2 client id and secret for one connector, plus its tenant name, numeric id,
 * optional UUID and two deployment flags. There is no logic beyond reading and writing fields. The
 * @NotNull marks take effect only when a Bean Validation validator checks an instance.
 */
package com.vmware.horizon.connector.management.model;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

public class ConnectorOAuth2ClientDetailsTO {
    @NotNull
    private String oauth2ClientId;
    @NotNull
    private String oauth2ClientSecret;
    @NotNull
    private String connectorTenantName;
    @NotNull
    private Integer connectorId;
    @Nullable
    private UUID connectorUUID;

    /**
     * Both flags default to true. A new object reports an on-premise service with WS admin enabled
     * until told otherwise.
     */
    private boolean isServiceOnPremise = true;

    private boolean isWSAdminEnabled = true;

    @Nonnull
    public String getOauth2ClientId() {
        return oauth2ClientId;
    }

    public void setOauth2ClientId(String oauth2ClientId) {
        this.oauth2ClientId = oauth2ClientId;
    }

    @Nonnull
    public String getOauth2ClientSecret() {
        return oauth2ClientSecret;
    }

    public void setOauth2ClientSecret(String oauth2ClientSecret) {
        this.oauth2ClientSecret = oauth2ClientSecret;
    }


    public String getConnectorTenantName() {
        return connectorTenantName;
    }

    public void setConnectorTenantName(String connectorTenantName) {
        this.connectorTenantName = connectorTenantName;
    }

    public Integer getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(Integer connectorId) {
        this.connectorId = connectorId;
    }

    @Nullable
    public UUID getConnectorUUID() {
        return connectorUUID;
    }

    public void setConnectorUUID(@Nullable UUID connectorUUID) {
        this.connectorUUID = connectorUUID;
    }

    /**
     * Named getIs... rather than is..., so bean-property tools see a property called
     * "isServiceOnPremise". Renaming this getter or its setter changes that name.
     */
    public boolean getIsServiceOnPremise() {
        return isServiceOnPremise;
    }

    public void setIsServiceOnPremise(boolean serviceOnPremise) {
        isServiceOnPremise = serviceOnPremise;
    }

    /**
     * Named is..., unlike getIsServiceOnPremise, so bean tools give this flag a property name that
     * differs from its field name.
     */
    public boolean isWSAdminEnabled() {
        return isWSAdminEnabled;
    }

    public void setIsWSAdminEnabled(boolean wsAdminEnabled) {
        isWSAdminEnabled = wsAdminEnabled;
    }

    /**
     * Writes the same field as setIsWSAdminEnabled, so whichever of the two setter names a binder
     * calls, this one flag is updated.
     */
    public void setWSAdminEnabled(boolean wsAdminEnabled) {
        isWSAdminEnabled = wsAdminEnabled;
    }
}
