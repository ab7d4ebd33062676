/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: makes
 * the client of the SSO server's security token service. The client posts a WS-Trust
 * RequestSecurityToken (SOAP) to the STS URL over TLS, trusting only the configured SSL
 * certificates: the request names its type (Issue, Renew), the lifetime (the time at which the
 * token is to end, in seconds since the epoch, as the token spec and renewToken take it),
 * whether the token is renewable and delegable, the user's UsernameToken, the token it acts as
 * (ActAs), the token that authenticates it or that it renews (RenewTarget), and with a holder-of-key
 * configuration the certificate (UseKey) whose key signs the request body (SHA256withRSA, header
 * X-Signature). The token of the answer is checked by DefaultTokenFactory against the trusted
 * certificates; a fault answers AuthenticationFailedException for failed authentication and
 * TokenRequestRejectedException otherwise.
 */
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.sso.client.exception.InternalError;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Signature;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManagerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The four SecurityTokenService methods all go through request, each passing its request type, a
 * lifetime and a credentials fragment; renewToken passes no spec, so its request has no Renewing,
 * Delegatable or ActAs elements, and acquireTokenByCertificate fails before building anything when
 * there is no holder-of-key configuration. request posts through connect, which sets TLS up for
 * https URLs alone, from a key store loaded empty and filled with the configured certificates.
 * token then parses the answer before it looks at the status, so an answer that is not XML gives
 * ServerCommunicationException whatever the status was.
 */
public final class DefaultSecurityTokenServiceFactory {

    private DefaultSecurityTokenServiceFactory() {
    }

    public static SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig config) {
        return new Client(config);
    }

    private static final class Client implements SecurityTokenService {

        private static final String WST = "http://docs.oasis-open.org/ws-sx/ws-trust/200512";
        private static final String WSSE =
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

        private final SecurityTokenServiceConfig config;

        Client(SecurityTokenServiceConfig config) {
            this.config = config;
        }

        @Override
        public SamlToken acquireToken(String username, String password, TokenSpec tokenSpec)
                throws AuthenticationFailedException, InternalError, ServerCommunicationException,
                ServerSecurityException, InvalidTokenException, TokenRequestRejectedException {
            return request("Issue", tokenSpec.getTokenLifetime(), tokenSpec, "<wsse:UsernameToken><wsse:Username>"
                    + escape(username) + "</wsse:Username><wsse:Password>" + escape(password)
                    + "</wsse:Password></wsse:UsernameToken>");
        }

        @Override
        public SamlToken acquireTokenByCertificate(TokenSpec tokenSpec) throws AuthenticationFailedException,
                InternalError, ServerCommunicationException, ServerSecurityException, InvalidTokenException,
                TokenRequestRejectedException {
            if (config.getHolderOfKeyConfig() == null) {
                throw new InternalError("A token by certificate needs a holder-of-key configuration.");
            }
            return request("Issue", tokenSpec.getTokenLifetime(), tokenSpec, "");
        }

        @Override
        public SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec) throws AuthenticationFailedException,
                InternalError, ServerCommunicationException, ServerSecurityException, InvalidTokenException,
                TokenRequestRejectedException {
            return request("Issue", tokenSpec.getTokenLifetime(), tokenSpec,
                    "<wst:RenewTarget>" + token.toXml() + "</wst:RenewTarget>");
        }

        @Override
        public SamlToken renewToken(SamlToken token, long lifetime) throws AuthenticationFailedException,
                InternalError, ServerCommunicationException, ServerSecurityException, InvalidTokenException,
                TokenRequestRejectedException {
            return request("Renew", lifetime, null, "<wst:RenewTarget>" + token.toXml() + "</wst:RenewTarget>");
        }

        private SamlToken request(String type, long lifetime, TokenSpec spec, String credentials)
                throws AuthenticationFailedException, InternalError, ServerCommunicationException,
                ServerSecurityException, InvalidTokenException, TokenRequestRejectedException {
            StringBuilder rst = new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " xmlns:wst=\"" + WST + "\" xmlns:wsse=\"" + WSSE + "\"><soapenv:Body><wst:RequestSecurityToken>"
                    + "<wst:RequestType>" + WST + "/" + type + "</wst:RequestType><wst:Lifetime>" + lifetime
                    + "</wst:Lifetime>");
            if (spec != null) {
                TokenSpec.DelegationSpec delegation = spec.getDelegationSpec();
                rst.append("<wst:Renewing Allow=\"").append(spec.isRenewable()).append("\"/><wst:Delegatable>")
                        .append(delegation != null && delegation.isDelegable()).append("</wst:Delegatable>");
                if (delegation != null && delegation.getActAsToken() != null) {
                    rst.append("<wst:ActAs>").append(delegation.getActAsToken().toXml()).append("</wst:ActAs>");
                }
            }
            rst.append(credentials);
            SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKey = config.getHolderOfKeyConfig();
            try {
                if (holderOfKey != null) {
                    rst.append("<wst:UseKey>")
                            .append(Base64.getEncoder().encodeToString(holderOfKey.getCertificate().getEncoded()))
                            .append("</wst:UseKey>");
                }
                byte[] body = rst.append("</wst:RequestSecurityToken></soapenv:Body></soapenv:Envelope>").toString()
                        .getBytes(StandardCharsets.UTF_8);
                HttpURLConnection connection = connect();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                if (holderOfKey != null) {
                    Signature signature = Signature.getInstance("SHA256withRSA");
                    signature.initSign(holderOfKey.getPrivateKey());
                    signature.update(body);
                    connection.setRequestProperty("X-Signature", Base64.getEncoder().encodeToString(signature.sign()));
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int status = connection.getResponseCode();
                byte[] answer;
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    answer = in == null ? new byte[0] : in.readAllBytes();
                }
                return token(status, answer);
            } catch (SSLException e) {
                throw new ServerSecurityException("The STS connection cannot be secured.", e);
            } catch (IOException e) {
                throw new ServerCommunicationException("The STS cannot be reached.", e);
            } catch (GeneralSecurityException e) {
                throw new InternalError("The request cannot be signed.", e);
            }
        }

        private HttpURLConnection connect() throws IOException, GeneralSecurityException {
            HttpURLConnection connection = (HttpURLConnection) config.getConnectionConfig().getUrl().openConnection();
            if (connection instanceof HttpsURLConnection) {
                KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                trusted.load(null, null);
                int i = 0;
                for (java.security.cert.X509Certificate certificate : config.getConnectionConfig().getTrustedSslCertificates()) {
                    trusted.setCertificateEntry("ssl-" + i++, certificate);
                }
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(trusted);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, trust.getTrustManagers(), null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
            }
            return connection;
        }

        private SamlToken token(int status, byte[] answer) throws AuthenticationFailedException,
                ServerCommunicationException, InvalidTokenException, TokenRequestRejectedException {
            Document doc;
            try {
                doc = XmlParserFactory.Factory.createSecureXmlParserFactory().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(answer));
            } catch (Exception e) {
                throw new ServerCommunicationException("The STS answered no SOAP message (HTTP " + status + ").", e);
            }
            if (status != 200) {
                String code = text(doc, "faultcode");
                String message = text(doc, "faultstring");
                if (code != null && code.endsWith("FailedAuthentication")) {
                    throw new AuthenticationFailedException(message);
                }
                throw new TokenRequestRejectedException(message);
            }
            NodeList assertions = doc.getElementsByTagNameNS(DefaultTokenFactory.ASSERTION_NS, "Assertion");
            if (assertions.getLength() == 0) {
                throw new ServerCommunicationException("The STS's answer holds no token.");
            }
            return new DefaultTokenFactory().parseToken((org.w3c.dom.Element) assertions.item(0),
                    config.getTrustedRootCertificates(), 0);
        }

        private static String text(Document doc, String name) {
            NodeList nodes = doc.getElementsByTagName(name);
            return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
        }

        private static String escape(String text) {
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }
    }
}
