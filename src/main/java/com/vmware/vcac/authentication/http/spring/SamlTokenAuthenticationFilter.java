package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.http.SamlAuthenticationException;
import com.vmware.vcac.authentication.http.SamlTokenExtractor;
import com.vmware.vcac.authentication.http.tenancy.TenancyContext;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextHolder;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Collections;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.Assert;

/**
 * Authenticates a request that carries a SAML token in its Authorization headers: the token is
 * extracted and verified for the tenant that the tenancy filter picked, and goes with that tenant
 * to the authentication manager. A request without a SAML token is left to the filters after this
 * one.
 */
public class SamlTokenAuthenticationFilter extends BaseTokenAuthenticationFilter {

    private SamlTokenExtractor tokenExtractor;

    @Override
    protected Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response)
            throws AuthenticationException, SamlAuthenticationException {
        boolean saml = false;
        for (String header : Collections.list(request.getHeaders("Authorization"))) {
            saml |= header.regionMatches(true, 0, "SAML ", 0, "SAML ".length());
        }
        if (!saml) {
            return null;
        }
        TenancyContext tenancyContext = TenancyContextHolder.currentContext();
        String tenant = (tenancyContext == null || tenancyContext.getTenant() == null) ? null
                : tenancyContext.getTenant().getName();
        SamlToken token = tokenExtractor.extractSamlToken(request, tenant);
        return getAuthenticationManager().authenticate(new SamlRequestAuthenticationToken(token, tenant));
    }

    public void setTokenExtractor(SamlTokenExtractor tokenExtractor) {
        this.tokenExtractor = tokenExtractor;
    }

    @Override
    protected void initFilterBean() throws ServletException {
        super.initFilterBean();
        Assert.notNull(tokenExtractor, "SamlTokenExtractor must not be null");
    }
}
