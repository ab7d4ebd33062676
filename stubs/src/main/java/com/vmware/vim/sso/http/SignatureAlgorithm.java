/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the
 * algorithm a holder-of-key request is signed with, by its JCA name.
 */
package com.vmware.vim.sso.http;

public enum SignatureAlgorithm {
    RSA_SHA256("SHA256withRSA"), RSA_SHA512("SHA512withRSA");

    private final String jcaName;

    SignatureAlgorithm(String jcaName) {
        this.jcaName = jcaName;
    }

    public String getJcaName() {
        return jcaName;
    }
}
