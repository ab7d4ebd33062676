package com.vmware.vcac.authentication.http;

import com.vmware.vim.sso.http.Request;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * A service's servlet request seen as the SSO client's {@link Request}, the form that a SAML
 * verifier checks a signed request in.
 */
public class ServiceHttpServletRequestWrapper extends HttpServletRequestWrapper implements Request {

    public ServiceHttpServletRequestWrapper(HttpServletRequest request) {
        super(request);
    }
}
