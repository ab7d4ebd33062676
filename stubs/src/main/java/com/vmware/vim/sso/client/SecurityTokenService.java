/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: a
 * client of the SSO server's security token service (WS-Trust).
 */
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

public interface SecurityTokenService {

    /** A token for a user, who signs in with name and password. */
    SamlToken acquireToken(String username, String password, TokenSpec tokenSpec)
            throws AuthenticationFailedException, InternalError, ServerCommunicationException, ServerSecurityException,
            RequestExpiredException, TimeSynchronizationException, InvalidTokenException,
            TokenRequestRejectedException, CertificateValidationException;

    /** A token for the solution that holds the configured holder-of-key certificate. */
    SamlToken acquireTokenByCertificate(TokenSpec tokenSpec)
            throws AuthenticationFailedException, InternalError, ServerCommunicationException, ServerSecurityException,
            RequestExpiredException, TimeSynchronizationException, InvalidTokenException,
            TokenRequestRejectedException, CertificateValidationException;

    /** A new token for the subject of a token the requester holds. */
    SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec)
            throws AuthenticationFailedException, InternalError, ServerCommunicationException, ServerSecurityException,
            RequestExpiredException, TimeSynchronizationException, InvalidTokenException,
            TokenRequestRejectedException, CertificateValidationException;

    /** The holder-of-key token, valid again until the given time (seconds since the epoch). */
    SamlToken renewToken(SamlToken token, long lifetime)
            throws AuthenticationFailedException, InternalError, ServerCommunicationException, ServerSecurityException,
            RequestExpiredException, TimeSynchronizationException, InvalidTokenException,
            TokenRequestRejectedException, CertificateValidationException;
}
