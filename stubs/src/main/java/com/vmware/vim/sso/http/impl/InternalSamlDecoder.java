/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: reads
 * the SAML token out of Authorization headers of the form SAML token="<base64 of the token's
 * XML>" (a long token may be split over several such headers, joined in order; headers of other
 * schemes are passed over). Also reads the other name="value" parameters of those headers.
 */
package com.vmware.vim.sso.http.impl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InternalSamlDecoder {

    static final String SCHEME = "SAML ";
    private static final Pattern PARAMETER = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private InternalSamlDecoder() {
    }

    /** The token's XML, or an empty string when no header carries one. */
    public static String decode(String[] headers) {
        String token = parameters(headers, "token").getOrDefault("token", "");
        return new String(Base64.getMimeDecoder().decode(token), StandardCharsets.UTF_8);
    }

    /** The parameters of the SAML headers; a parameter named {@code joined} is joined over all of them. */
    static Map<String, String> parameters(String[] headers, String joined) {
        Map<String, String> parameters = new HashMap<>();
        for (String header : headers) {
            if (header == null || !header.regionMatches(true, 0, SCHEME, 0, SCHEME.length())) {
                continue;
            }
            Matcher matcher = PARAMETER.matcher(header.substring(SCHEME.length()));
            while (matcher.find()) {
                parameters.merge(matcher.group(1), matcher.group(2),
                        (a, b) -> matcher.group(1).equals(joined) ? a + b : b);
            }
        }
        return parameters;
    }
}
