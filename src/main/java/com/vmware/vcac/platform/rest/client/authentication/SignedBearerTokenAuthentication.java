package com.vmware.vcac.platform.rest.client.authentication;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.Date;

import org.apache.http.HttpRequest;

/**
 * A bearer token whose requests also carry a signature, made with the token owner's private key
 * over the token and the request body, so that the server can tell the token's holder.
 */
public class SignedBearerTokenAuthentication extends BearerTokenAuthentication {

    public static final String SIGNATURE_HEADER_NAME = "X-Token-Signature";
    private static final String DEFAULT_ALGORITHM = "SHA256withRSA";

    private final PrivateKey secret;
    private final String signatureAlgorithm;

    /** A null algorithm means SHA256withRSA. */
    public SignedBearerTokenAuthentication(String tokenId, Date expires, String tenant, PrivateKey secret,
            String signatureAlgorithm) {
        super(tokenId, expires, tenant);
        this.secret = secret;
        this.signatureAlgorithm = (signatureAlgorithm == null) ? DEFAULT_ALGORITHM : signatureAlgorithm;
    }

    @Override
    public void postProcessRequest(HttpRequest request, byte[] body) {
        super.postProcessRequest(request, body);
        try {
            Signature signature = Signature.getInstance(signatureAlgorithm);
            signature.initSign(secret);
            signature.update(getTokenId().getBytes(StandardCharsets.UTF_8));
            signature.update(body);
            request.addHeader(SIGNATURE_HEADER_NAME, Base64.getEncoder().encodeToString(signature.sign()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot sign the request.", e);
        }
    }
}
