/*
 * Bundles what a security lookup returns about one caller: its authorities, tenant membership, a
 * SAML token string, and the solution and suite flags. It is a serializable JAXB bean whose fields
 * all marshal as child elements in propOrder order. DefaultGroupsProviderImpl reads it after a
 * retried remote call and copies its members into a PrincipalSecurityContext.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userSecurityContext", propOrder =
    {
        "authoritiesContext",
        "membershipContext",
        "samlToken",
        "solution",
        "suite"
    })
@XmlRootElement(name = "userSecurityContext")
public class UserSecurityContext
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected AuthoritiesContext authoritiesContext;
    protected MembershipContext membershipContext;
    // Held as plain text; only the token-based lookup in DefaultGroupsProviderImpl passes it on.
    protected String samlToken;
    // The two flags are primitives, so a response that omits them unmarshals as false rather than
    // null.
    protected boolean solution;
    protected boolean suite;

    public AuthoritiesContext getAuthoritiesContext() {
        return authoritiesContext;
    }

    public void setAuthoritiesContext(AuthoritiesContext value) {
        this.authoritiesContext = value;
    }

    public MembershipContext getMembershipContext() {
        return membershipContext;
    }

    public void setMembershipContext(MembershipContext value) {
        this.membershipContext = value;
    }

    public String getSamlToken() {
        return samlToken;
    }

    public void setSamlToken(String value) {
        this.samlToken = value;
    }

    public boolean isSolution() {
        return solution;
    }

    public void setSolution(boolean value) {
        this.solution = value;
    }

    public boolean isSuite() {
        return suite;
    }

    public void setSuite(boolean value) {
        this.suite = value;
    }

}
