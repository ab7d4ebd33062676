/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: a SAML
 * token that the SSO server issued, as DefaultTokenFactory parsed it after checking its signature
 * and validity. Only the members that the SDK calls are stood in for.
 */
package com.vmware.vim.sso.client;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.Date;
import java.util.List;

public interface SamlToken {

    /** The subject the token was issued to. */
    PrincipalId getSubject();

    /** The groups the token names for its subject. */
    List<PrincipalId> getGroupList();

    /** Whether the subject is a solution user. */
    boolean isSolution();

    ConfirmationType getConfirmationType();

    /** Those the token was delegated to, in order. */
    List<TokenDelegate> getDelegationChain();

    Date getExpirationTime();

    /** The token's XML, as it was signed. */
    String toXml();

    /** One step of a token's delegation chain. */
    interface TokenDelegate {
        PrincipalId getSubject();
    }
}
