/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the
 * parts of an HTTP request that a holder-of-key signature covers.
 */
package com.vmware.vim.sso.http;

public interface Request {

    String getMethod();

    String getRequestURI();
}
