/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the
 * Authorization headers of a request signed with a holder-of-key token: SAML token="<base64 of the
 * token>" (split over several headers of at most the given length), ts="<seconds since the
 * epoch>", signature_alg and signature="<base64 signature of "<method> <request URI>\n<ts>" with
 * the token holder's key>", as FixedAuthVerifierImpl checks them.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class AuthCalculatorImpl {

    private final SignatureAlgorithm algorithm;
    private final int maxHeaderLength;

    public AuthCalculatorImpl(SignatureAlgorithm algorithm, int maxHeaderLength) {
        this.algorithm = algorithm;
        this.maxHeaderLength = maxHeaderLength;
    }

    public String[] computeToken(Request request, PrivateKey key, String tokenXml) throws IOException {
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String signature;
        try {
            Signature signer = Signature.getInstance(algorithm.getJcaName());
            signer.initSign(key);
            signer.update((request.getMethod() + " " + request.getRequestURI() + "\n" + ts)
                    .getBytes(StandardCharsets.UTF_8));
            signature = Base64.getEncoder().encodeToString(signer.sign());
        } catch (GeneralSecurityException e) {
            throw new IOException("The request cannot be signed.", e);
        }
        String token = Base64.getEncoder().encodeToString(tokenXml.getBytes(StandardCharsets.UTF_8));
        String first = InternalSamlDecoder.SCHEME + "ts=\"" + ts + "\", signature_alg=\"" + algorithm
                + "\", signature=\"" + signature + "\", token=\"";
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < token.length();) {
            String start = headers.isEmpty() ? first : InternalSamlDecoder.SCHEME + "token=\"";
            String part = token.substring(i, Math.min(token.length(), i + Math.max(1, maxHeaderLength - start.length() - 1)));
            headers.add(start + part + "\"");
            i += part.length();
        }
        return headers.toArray(new String[0]);
    }
}
