/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: what a
 * token request asks for: the time at which the token is to end (seconds since the epoch), whether
 * the token may be renewed, and its delegation (whether it may be delegated, and the token of the
 * user it is to act as).
 */
package com.vmware.vim.sso.client;

public final class TokenSpec {

    private final long tokenLifetime;
    private final boolean renewable;
    private final DelegationSpec delegationSpec;

    private TokenSpec(Builder builder) {
        this.tokenLifetime = builder.tokenLifetime;
        this.renewable = builder.renewable;
        this.delegationSpec = builder.delegationSpec;
    }

    public long getTokenLifetime() {
        return tokenLifetime;
    }

    public boolean isRenewable() {
        return renewable;
    }

    public DelegationSpec getDelegationSpec() {
        return delegationSpec;
    }

    public static final class Builder {
        private final long tokenLifetime;
        private boolean renewable;
        private DelegationSpec delegationSpec;

        /** The token is to end at the given time, in seconds since the epoch. */
        public Builder(long tokenLifetime) {
            this.tokenLifetime = tokenLifetime;
        }

        public Builder renewable(boolean renewable) {
            this.renewable = renewable;
            return this;
        }

        public Builder delegationSpec(DelegationSpec delegationSpec) {
            this.delegationSpec = delegationSpec;
            return this;
        }

        public TokenSpec createTokenSpec() {
            return new TokenSpec(this);
        }
    }

    public static final class DelegationSpec {
        private final boolean delegable;
        private final String delegateTo;
        private final SamlToken actAsToken;

        public DelegationSpec(boolean delegable) {
            this(delegable, null);
        }

        public DelegationSpec(boolean delegable, String delegateTo) {
            this.delegable = delegable;
            this.delegateTo = delegateTo;
            this.actAsToken = null;
        }

        public DelegationSpec(SamlToken actAsToken, boolean delegable) {
            this.delegable = delegable;
            this.delegateTo = null;
            this.actAsToken = actAsToken;
        }

        public boolean isDelegable() {
            return delegable;
        }

        public String getDelegateTo() {
            return delegateTo;
        }

        public SamlToken getActAsToken() {
            return actAsToken;
        }
    }
}
