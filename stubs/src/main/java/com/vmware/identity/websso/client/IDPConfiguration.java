/*
 * Stand-in for a type of the VMware identity WebSSO client library, which no package registry
 * serves: what an identity provider's SAML metadata says of it (entity id, signing certificate,
 * name id formats, single sign-on and logout services), kept under an alias (the tenant).
 */
package com.vmware.identity.websso.client;

import java.security.cert.X509Certificate;
import java.util.List;

public class IDPConfiguration {

    private String alias;
    private final String entityID;
    private final X509Certificate signingCertificate;
    private final List<String> nameIDFormats;
    private final List<SingleSignOnService> singleSignOnServices;
    private final List<SingleLogoutService> singleLogoutServices;

    public IDPConfiguration(String alias, String entityID, X509Certificate signingCertificate,
            List<String> nameIDFormats, List<SingleSignOnService> singleSignOnServices,
            List<SingleLogoutService> singleLogoutServices) {
        this.alias = alias;
        this.entityID = entityID;
        this.signingCertificate = signingCertificate;
        this.nameIDFormats = nameIDFormats;
        this.singleSignOnServices = singleSignOnServices;
        this.singleLogoutServices = singleLogoutServices;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getEntityID() {
        return entityID;
    }

    public X509Certificate getSigningCertificate() {
        return signingCertificate;
    }

    public List<String> getNameIDFormats() {
        return nameIDFormats;
    }

    public List<SingleSignOnService> getSingleSignOnServices() {
        return singleSignOnServices;
    }

    public List<SingleLogoutService> getSingleLogoutServices() {
        return singleLogoutServices;
    }
}
