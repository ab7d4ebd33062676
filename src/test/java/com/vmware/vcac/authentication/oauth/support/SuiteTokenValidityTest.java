/*
 * Signs suite tokens with a key generated into an in-memory key store, decodes them back from
 * their signed form and checks OAuthUtils.isValid against a one-day age limit. The key store is
 * configured and the key generated first, before any token is built or signed. The two tokens
 * differ only in their issue time, so the outcome depends on the token's age.
 */
package com.vmware.vcac.authentication.oauth.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.horizon.common.api.token.SuiteToken;
import com.vmware.horizon.common.api.token.SuiteTokenBuilder;
import com.vmware.horizon.common.api.token.SuiteTokenConfiguration;

import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * A suite token signed with an in-memory key reads back from its JWT form, and is valid within a
 * day of its issue and not after.
 */
class SuiteTokenValidityTest {

    /**
     * The maximum token age passed to isValid, in milliseconds: 86,400,000.
     */
    private static final long ONE_DAY = TimeUnit.DAYS.toMillis(1);

    @Test
    void signedSuiteTokenIsValidForADayAfterItsIssue() throws Exception {
        SuiteTokenConfiguration.setInMemKeyStore(true);
        SuiteTokenConfiguration configuration = new SuiteTokenConfiguration();
        configuration.setKeyStorePwd("in-memory");
        // A new temporary directory is created on each run, so runs never share a key store path.
        configuration.setKeyStoreFile(Files.createTempDirectory("suite").resolve("keys.uber").toString());
        // The true result is asserted because every later sign call depends on this key.
        assertTrue(SuiteToken.generateKey(SuiteToken.KeyType.ASYMMETRIC, 256, 2048));

        // Token times are in seconds since the epoch, while ONE_DAY is in milliseconds; isValid
        // receives both.
        long now = System.currentTimeMillis() / 1000;
        SuiteToken fresh = SuiteTokenBuilder.aSuiteToken("vsphere.local", "jane", "1").withAudience("cafe")
                .withIssuer("idm").withAuthTime(now).issuedAt(now).expiresAt(now + 3600).withScope("user").build();
        // Comparing the principal of the decoded token with the original's proves that the signed
        // form round-trips.
        SuiteToken read = SuiteToken.decodeSuiteToken(fresh.sign());
        assertEquals(fresh.getPrincipal(), read.getPrincipal());
        // Issued now and expiring in an hour, the token is well within a day of its issue, so it
        // is valid.
        assertTrue(OAuthUtils.isValid(read, ONE_DAY));

        // Issued two days earlier (now minus 172,800 seconds) but still an hour from expiry, so
        // the refusal comes from the age limit alone, not from expiry.
        SuiteToken old = SuiteTokenBuilder.aSuiteToken("vsphere.local", "jane", "1").withAudience("cafe")
                .withIssuer("idm").withAuthTime(now).issuedAt(now - 2 * 86400).expiresAt(now + 3600).withScope("user").build();
        assertFalse(OAuthUtils.isValid(SuiteToken.decodeSuiteToken(old.sign()), ONE_DAY));
    }
}
