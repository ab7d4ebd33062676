/*
 * Collects token fields in a mutable builder and turns them into a SuiteToken. Either factory sets
 * the three constructor fields. The with-style and time setters each store one value and return
 * the same builder for chaining. build() first runs validate(), which throws if a required field
 * is unset. It then passes every collected field to the new token's setters, so unset optional
 * fields reach the token as null.
 */
package com.vmware.horizon.common.api.token;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.RandomStringUtils;

/**
 * Builder for SuiteTokens.
 */
public class SuiteTokenBuilder {
    /**
     * Optional fields start as null and the three times start at zero; validate() rejects zero
     * times, so each time must be set to a positive value before build().
     */
    private String userId = null;

    private String userName = null;
    private String tenantId = null;
    private String email = null;

    private String audience = null;
    private String issuer = null;

    private long issued = 0L;
    private long expires = 0L;
    private long authTime = 0L;

    private String authContext = null;
    private String scope = null;

    private String clientId = null;

    private String deviceId = null;
    private String workspaceId = null;
    private String idpId = null;

    private String principalType = null;

    private String subject = null;
    private String domain = null;

    private SuiteTokenBuilder(String tenantId, String userName, String idpId) {
        this.tenantId = tenantId;
        this.userName = userName;
        this.idpId = idpId;
    }

    /**
     * Fills every field that validate() checks, so build() succeeds with no further calls: the
     * tenant is "tenant-" plus 10 random alphanumerics, the user name is "user=" plus 10, and the
     * idp ID is two random digits, such as "07".
     */
    public static SuiteTokenBuilder aSuiteToken() {
        String tenantId = "tenant-" + RandomStringUtils.randomAlphanumeric(10);
        String userName = "user=" + RandomStringUtils.randomAlphanumeric(10);
        String idpId = RandomStringUtils.randomNumeric(2);
        String email =
                "email-" + RandomStringUtils.randomAlphanumeric(5) + "@example.com";

        // The empty audience and issuer pass validate()'s null checks, and 1 passes each
        // greater-than-zero time check.
        return new SuiteTokenBuilder(tenantId, userName, idpId)
                .withEmail(email)
                .withAudience("")
                .withIssuer("")
                .withAuthTime(1L)
                .issuedAt(1L)
                .expiresAt(1L)
                .withScope("");
    }

    public static SuiteTokenBuilder aSuiteToken(@Nonnull String tenantId, @Nonnull String userName,
            @Nonnull String idpId) {
        return new SuiteTokenBuilder(tenantId, userName, idpId);
    }

    public SuiteTokenBuilder withEmail(String email) {
        this.email = email;
        return this;
    }

    public SuiteTokenBuilder withAudience(String audience) {
        this.audience = audience;
        return this;
    }

    public SuiteTokenBuilder withIssuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    /**
     * The Long argument is unboxed into a long field, so passing null throws NullPointerException;
     * the same holds for issuedAt and expiresAt.
     */
    public SuiteTokenBuilder withAuthTime(Long authTime) {
        this.authTime = authTime;
        return this;
    }

    public SuiteTokenBuilder issuedAt(Long issued) {
        this.issued = issued;
        return this;
    }

    public SuiteTokenBuilder expiresAt(Long expires) {
        this.expires = expires;
        return this;
    }

    public SuiteTokenBuilder withScope(String scope) {
        this.scope = scope;
        return this;
    }

    public SuiteTokenBuilder withClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public SuiteTokenBuilder withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public SuiteTokenBuilder withWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
        return this;
    }

    public SuiteTokenBuilder withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SuiteTokenBuilder withAuthContext(String authContext) {
        this.authContext = authContext;
        return this;
    }

    public SuiteTokenBuilder withPrincipalType(String principalType) {
        this.principalType = principalType;
        return this;
    }

    public SuiteTokenBuilder withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SuiteTokenBuilder withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    /**
     * Throws NullPointerException for a null user name, tenant, idp ID, audience or issuer, and
     * IllegalArgumentException if any of the three times is zero or negative; empty strings are
     * not rejected.
     */
    public void validate() {
        Preconditions.checkNotNull(userName);
        Preconditions.checkNotNull(tenantId);
        Preconditions.checkNotNull(idpId);

        Preconditions.checkNotNull(audience);
        Preconditions.checkNotNull(issuer);

        Preconditions.checkArgument(authTime > 0L);
        Preconditions.checkArgument(issued > 0L);
        Preconditions.checkArgument(expires > 0L);
    }

    public SuiteToken build() {
        validate();

        SuiteToken suiteToken = new SuiteToken(tenantId, userName, idpId);
        suiteToken.setAudience(audience);
        suiteToken.setAuthContext(authContext);
        suiteToken.setAuthTime(authTime);
        suiteToken.setClientId(clientId);
        suiteToken.setDeviceId(deviceId);
        suiteToken.setWorkspaceId(workspaceId);
        suiteToken.setEmail(email);
        suiteToken.setExpires(expires);
        suiteToken.setIssued(issued);
        suiteToken.setUserId(userId);
        suiteToken.setIssuer(issuer);
        suiteToken.setScope(scope);
        suiteToken.setPrincipalType(principalType);
        suiteToken.setSubject(subject);
        suiteToken.setDomain(domain);

        return suiteToken;
    }

}
