package com.vmware.vcac.authentication.http.idp;

import com.vmware.identity.websso.client.IDPConfiguration;

/**
 * Retrieves a tenant's identity provider configuration from the SSO server.
 */
public interface IdpMetadataSettingRetriever {

    IDPConfiguration getIdPConfiguration(String tenant);
}
