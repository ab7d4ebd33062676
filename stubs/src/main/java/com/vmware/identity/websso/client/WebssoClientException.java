/*
 * Stand-in for a type of the VMware identity WebSSO client library, which no package registry
 * serves: a failure of the WebSSO client (an unknown identity provider, for one).
 */
package com.vmware.identity.websso.client;

public class WebssoClientException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebssoClientException() {
        super();
    }

    public WebssoClientException(String message) {
        super(message);
    }
}
