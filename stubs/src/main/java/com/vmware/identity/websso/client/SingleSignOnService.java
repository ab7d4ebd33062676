/*
 * Stand-in for a type of the VMware identity WebSSO client library, which no package registry
 * serves: one single sign-on service of an identity provider, its location and SAML binding.
 */
package com.vmware.identity.websso.client;

public class SingleSignOnService {

    private final String location;
    private final String binding;

    public SingleSignOnService(String location, String binding) {
        this.location = location;
        this.binding = binding;
    }

    public String getLocation() {
        return location;
    }

    public String getBinding() {
        return binding;
    }
}
