package com.vmware.vcac.authentication.oauth.support;

import com.vmware.horizon.common.api.token.SuiteToken;

import java.util.concurrent.TimeUnit;

/**
 * Checks of the OAuth (suite) tokens.
 */
public final class OAuthUtils {

    private OAuthUtils() {
    }

    /**
     * A suite token is valid when it is unexpired, its signature checks and it was issued less
     * than maxAge milliseconds ago (the token's times are in seconds).
     */
    public static boolean isValid(SuiteToken suiteToken, long maxAge) {
        return suiteToken.isValid(TimeUnit.MILLISECONDS.toSeconds(maxAge), null, false);
    }
}
