package com.vmware.cafe.registration;

/**
 * Who a service is to the identity service: its solution user and that user's secret.
 */
public class ServiceIdentity {

    private final String solutionUser;
    private final String secret;

    public ServiceIdentity(String solutionUser, String secret) {
        this.solutionUser = solutionUser;
        this.secret = secret;
    }

    public String getSolutionUser() {
        return solutionUser;
    }

    public String getSecret() {
        return secret;
    }
}
