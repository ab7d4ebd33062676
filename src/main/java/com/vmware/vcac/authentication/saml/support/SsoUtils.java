package com.vmware.vcac.authentication.saml.support;

/**
 * utility class to provide common functions related to SSO
 */
public final class SsoUtils
{
    /**
     * Static-only helper. The private constructor prevents instances.
     */
    private SsoUtils()
    {

    }

    /**
     * Computes the point in time, in seconds since the epoch, that lies the given
     * number of seconds from now.
     *
     * @param tokenLifetime number of seconds from now
     * @return the resulting epoch time in seconds
     */
    public static long computeTokenLifetime(long tokenLifetime)
    {
        // current time in seconds since the epoch
        return (System.currentTimeMillis() / 1000) + tokenLifetime;
    }

    /**
     * A token is valid while it has not expired.
     */
    public static boolean isValid(com.vmware.vim.sso.client.SamlToken token)
    {
        return token != null && token.getExpirationTime() != null
                && token.getExpirationTime().getTime() > System.currentTimeMillis();
    }

}
