/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: checks
 * a request's SAML token against fixed trusted certificates. A bearer token needs only to be valid;
 * a holder-of-key token also needs the request to be signed (parameter "signature_alg", a
 * SignatureAlgorithm) with the key of the certificate in the token's subject confirmation, over
 * "<method> <request URI>\n<ts>", where ts (seconds since the epoch, parameter "ts") is no older
 * than the maximum request age and the signature is the base64 parameter "signature" of the SAML
 * header (see AuthCalculatorImpl).
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SamlTokenFactory;
import com.vmware.vim.sso.client.XmlParserFactory;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.http.AuthException;
import com.vmware.vim.sso.http.AuthVerifier;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;

import javax.xml.crypto.dsig.XMLSignature;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class FixedAuthVerifierImpl implements AuthVerifier {

    private final X509Certificate[] trustedCertificates;
    private final int clockToleranceSec;
    private final int maxRequestAgeSec;
    private final SamlTokenFactory tokenFactory;

    public FixedAuthVerifierImpl(X509Certificate[] trustedCertificates, int clockToleranceSec, int maxRequestAgeSec,
            SamlTokenFactory tokenFactory) {
        this.trustedCertificates = trustedCertificates;
        this.clockToleranceSec = clockToleranceSec;
        this.maxRequestAgeSec = maxRequestAgeSec;
        this.tokenFactory = tokenFactory;
    }

    @Override
    public SamlToken verifyToken(Request request, String[] authorizationHeaders) throws AuthException, IOException {
        String xml = InternalSamlDecoder.decode(authorizationHeaders);
        if (xml.isEmpty()) {
            throw new AuthException("The request carries no SAML token.");
        }
        SamlToken token;
        try {
            token = tokenFactory.parseToken(xml, trustedCertificates, clockToleranceSec);
        } catch (InvalidTokenException e) {
            throw new AuthException(e.getMessage(), e);
        }
        if (token.getConfirmationType() == ConfirmationType.HOLDER_OF_KEY) {
            checkRequestSignature(request, InternalSamlDecoder.parameters(authorizationHeaders, "token"), token);
        }
        return token;
    }

    private void checkRequestSignature(Request request, Map<String, String> parameters, SamlToken token)
            throws AuthException {
        String ts = parameters.get("ts");
        String signature = parameters.get("signature");
        if (ts == null || signature == null) {
            throw new AuthException("A holder-of-key token needs a signed request.");
        }
        long age = System.currentTimeMillis() / 1000 - Long.parseLong(ts);
        if (age > maxRequestAgeSec + clockToleranceSec || age < -clockToleranceSec) {
            throw new AuthException("The signed request is too old or from the future.");
        }
        try {
            Signature verifier = Signature.getInstance(
                    SignatureAlgorithm.valueOf(parameters.getOrDefault("signature_alg", "RSA_SHA256")).getJcaName());
            verifier.initVerify(confirmationCertificate(token));
            verifier.update((request.getMethod() + " " + request.getRequestURI() + "\n" + ts)
                    .getBytes(StandardCharsets.UTF_8));
            if (verifier.verify(Base64.getDecoder().decode(signature))) {
                return;
            }
        } catch (Exception e) {
            throw new AuthException("The request's signature cannot be checked.", e);
        }
        throw new AuthException("The request's signature does not match the token's key.");
    }

    private static X509Certificate confirmationCertificate(SamlToken token) throws Exception {
        NodeList data = XmlParserFactory.Factory.createSecureXmlParserFactory().newDocumentBuilder()
                .parse(new InputSource(new StringReader(token.toXml())))
                .getElementsByTagNameNS("urn:oasis:names:tc:SAML:2.0:assertion", "SubjectConfirmationData");
        NodeList certificates = data.getLength() == 0 ? null
                : ((org.w3c.dom.Element) data.item(0)).getElementsByTagNameNS(XMLSignature.XMLNS, "X509Certificate");
        if (certificates == null || certificates.getLength() == 0) {
            throw new AuthException("The holder-of-key token names no key.");
        }
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(
                Base64.getMimeDecoder().decode(certificates.item(0).getTextContent().trim())));
    }
}
