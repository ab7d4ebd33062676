package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

/**
 * What the identity service tells of a principal: its memberships and authorities and, when found
 * from a token, the token's SAML form and whether it belongs to a solution or is a suite token.
 */
public class PrincipalSecurityContext {

    private final MembershipContext membershipContext;
    private final AuthoritiesContext authoritiesContext;
    private final String samlToken;
    private final boolean solution;
    private final boolean suite;

    public PrincipalSecurityContext(MembershipContext membershipContext, AuthoritiesContext authoritiesContext) {
        this(membershipContext, authoritiesContext, null, false, false);
    }

    public PrincipalSecurityContext(MembershipContext membershipContext, AuthoritiesContext authoritiesContext,
            String samlToken, boolean solution, boolean suite) {
        this.membershipContext = membershipContext;
        this.authoritiesContext = authoritiesContext;
        this.samlToken = samlToken;
        this.solution = solution;
        this.suite = suite;
    }

    public MembershipContext getMembershipContext() {
        return membershipContext;
    }

    public AuthoritiesContext getAuthoritiesContext() {
        return authoritiesContext;
    }

    public String getSamlToken() {
        return samlToken;
    }

    public boolean isSolution() {
        return solution;
    }

    public boolean isSuite() {
        return suite;
    }
}
