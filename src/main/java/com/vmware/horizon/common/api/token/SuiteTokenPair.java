/*
 * Couples a SuiteToken with a string held as its signed token; both are stored as given, with no
 * null checks, and have no setters.
 */
package com.vmware.horizon.common.api.token;

public class SuiteTokenPair {
    private SuiteToken suiteToken;
    private String signedToken;

    public SuiteTokenPair(SuiteToken suiteToken, String signedToken) {
        this.suiteToken = suiteToken;
        this.signedToken = signedToken;
    }

    public SuiteToken getSuiteToken() {
        return suiteToken;
    }

    public String getSignedToken() {
        return signedToken;
    }

}
