package com.vmware.identity.websso.client;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementations handle each outcome of a SAML logout and write the servlet response themselves.
 * Success and error receive the peer's response, logoutRequest receives a peer-initiated request,
 * and internalError receives the exception instead of a message.
 */
public interface LogoutProcessor {

    /**
     * Called when logout succeeded
     * @param samlResp SAML response sent from peer
     * @param request Servlet HTTP request
     * @param response Servlet HTTP response
     */
    public void logoutSuccess(Message samlResp,
                              HttpServletRequest request,
                              HttpServletResponse response);
    /**
     * Called when logout failed during SAML request
     * @param samlResp SAML response sent from peer
     * @param request Servlet HTTP request
     * @param response Servlet HTTP response
     */
    public void logoutError(Message samlResp,
                            HttpServletRequest request,
                            HttpServletResponse response);

    /**
     * Called when SP receives a SAML request
     * @param samlReq SAML request sent from peer
     * @param request Servlet HTTP request
     * @param response Servlet HTTP response
     */
    public void logoutRequest(Message samlReq,
                                   HttpServletRequest request,
                                   HttpServletResponse response);

    /**
     * Called when internal error happened during SAML logout
     * @param e Exception thrown during SAML logout
     * @param request Servlet HTTP request
     * @param response Servlet HTTP response
     */
    public void internalError(Exception e,
                              HttpServletRequest request,
                              HttpServletResponse response);
}
