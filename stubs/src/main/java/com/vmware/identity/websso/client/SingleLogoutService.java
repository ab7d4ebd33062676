/*
 * Stand-in for a type of the VMware identity WebSSO client library, which no package registry
 * serves: one single logout service of an identity provider, its location and SAML binding.
 */
package com.vmware.identity.websso.client;

public class SingleLogoutService {

    private final String location;
    private final String binding;

    public SingleLogoutService(String location, String binding) {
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
