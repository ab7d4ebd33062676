/*
 * Part of the cloud-management server stand-in (see CloudServer): the SSO server's SAML side, on
 * the plain and the TLS listener. GET /websso/SAML2/Metadata/{tenant} gives the tenant's identity
 * provider metadata (SAML 2.0), whose signing certificate is the stand-in's own (that of
 * platform-keystore.p12). POST /sts/STSService/{tenant} is the security token service: it takes a
 * WS-Trust RequestSecurityToken (the shape the SSO client stand-in sends) and answers a
 * RequestSecurityTokenResponse with a SAML 2.0 assertion signed (enveloped, RSA-SHA256) with the
 * stand-in's key. The requester is a user of platform-data.json (UsernameToken), the subject of a
 * token of this server that it presents (RenewTarget), or a solution signing in with a certificate
 * whose CN is a client of the data file. A request naming a certificate (UseKey) must be signed
 * with its key (header X-Signature, SHA256withRSA over the body) and gets a holder-of-key token for
 * that certificate, else a bearer token; a holder-of-key token is presented, and renewed, only by
 * its holder; ActAs makes a token for the subject of the token given there, delegated to the
 * requester. The assertion's issuer is the tenant's metadata URL, its NameID the subject, its
 * attributes "Groups" (the user's "groups" of the data file) and "IsSolution"; it is valid for the
 * Lifetime asked (the time at which it ends, in seconds since the epoch; else 300 seconds). A tenant
 * is one of the identity service's (DirectoryHandler): another gets 404 for its metadata and
 * wst:RequestFailed from the token service. A refused request answers a SOAP fault (HTTP 500):
 * wst:FailedAuthentication, or wst:RequestFailed for a request that cannot be served.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Collections;
import java.util.UUID;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class SamlHandler implements HttpHandler {

    static final String METADATA_PATH = "/websso/SAML2/Metadata/";
    static final String STS_PATH = "/sts/STSService/";
    private static final String SAML = "urn:oasis:names:tc:SAML:2.0:assertion";
    private static final String MD = "urn:oasis:names:tc:SAML:2.0:metadata";
    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String WST = "http://docs.oasis-open.org/ws-sx/ws-trust/200512";
    private static final String DELEGATION = "urn:oasis:names:tc:SAML:2.0:conditions:delegation";

    private final IdentityHandler identity;
    private final StoreHandler store;
    private final JsonNode data;
    private final PrivateKey key;
    private final X509Certificate certificate;

    private SamlHandler(IdentityHandler identity, StoreHandler store, JsonNode data) throws IOException {
        this.identity = identity;
        this.store = store;
        this.data = data;
        try {
            KeyStore keyStore = SecureListener.keyStore();
            String alias = keyStore.aliases().nextElement();
            key = (PrivateKey) keyStore.getKey(alias, SecureListener.PASSWORD);
            certificate = (X509Certificate) keyStore.getCertificate(alias);
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot load the stand-in's key store.", e);
        }
    }

    static void register(HttpServer server, JsonNode data) throws IOException {
        SamlHandler handler = new SamlHandler(IdentityHandler.of(server), StoreHandler.of(server), data);
        server.createContext(METADATA_PATH, handler);
        // a request for "//websso/..." reaches the metadata too, as on a servlet container that merges
        // slashes (the HTTP server reads "websso" there as an authority, leaving "/SAML2/Metadata/...")
        server.createContext(METADATA_PATH.substring("/websso".length()), handler);
        server.createContext(STS_PATH, handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^/+", "/");
        try {
            String tenant = path.replaceFirst("^(" + METADATA_PATH + "|" + STS_PATH + ")", "");
            if (store.element(DirectoryHandler.TENANTS, tenant) == null) {
                if (path.startsWith(METADATA_PATH)) {
                    JsonExchange.send(exchange, 404, null);
                    return;
                }
                throw new IllegalStateException("Unknown tenant: " + tenant);
            } else if (path.startsWith(METADATA_PATH) && "GET".equals(exchange.getRequestMethod())) {
                send(exchange, 200, metadata(JsonExchange.baseUrl(exchange), path.substring(METADATA_PATH.length())));
            } else if (path.startsWith(STS_PATH) && "POST".equals(exchange.getRequestMethod())) {
                send(exchange, 200, issue(JsonExchange.baseUrl(exchange), path.substring(STS_PATH.length()),
                        JsonExchange.body(exchange), exchange.getRequestHeaders().getFirst("X-Signature")));
            } else {
                JsonExchange.send(exchange, 405, null);
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            send(exchange, 500, "<soapenv:Envelope xmlns:soapenv=\"" + SOAP + "\"><soapenv:Body><soapenv:Fault><faultcode>wst:"
                    + (e instanceof IllegalStateException ? "RequestFailed" : "FailedAuthentication")
                    + "</faultcode><faultstring>" + e.getMessage()
                    + "</faultstring></soapenv:Fault></soapenv:Body></soapenv:Envelope>");
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private String metadata(String baseUrl, String tenant) throws Exception {
        Document doc = newDocument();
        Element entity = add(doc, add(doc, doc, MD, "md:EntitiesDescriptor", null), MD, "md:EntityDescriptor", null);
        entity.setAttribute("entityID", baseUrl + METADATA_PATH + tenant);
        Element idp = add(doc, entity, MD, "md:IDPSSODescriptor", null);
        idp.setAttribute("protocolSupportEnumeration", "urn:oasis:names:tc:SAML:2.0:protocol");
        Element keyDescriptor = add(doc, idp, MD, "md:KeyDescriptor", null);
        keyDescriptor.setAttribute("use", "signing");
        add(doc, add(doc, add(doc, keyDescriptor, DS, "ds:KeyInfo", null), DS, "ds:X509Data", null), DS,
                "ds:X509Certificate", Base64.getEncoder().encodeToString(certificate.getEncoded()));
        add(doc, idp, MD, "md:NameIDFormat", "urn:oasis:names:tc:SAML:1.1:nameid-format:unspecified");
        for (String service : new String[] {"md:SingleLogoutService", "md:SingleSignOnService"}) {
            Element element = add(doc, idp, MD, service, null);
            element.setAttribute("Binding", "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect");
            element.setAttribute("Location", baseUrl + "/websso/SAML2/" + (service.endsWith("LogoutService") ? "SLO/" : "SSO/") + tenant);
        }
        return write(doc.getDocumentElement());
    }

    private String issue(String baseUrl, String tenant, byte[] request, String signature) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document rst;
        try {
            rst = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(request));
        } catch (org.xml.sax.SAXException e) {
            throw new IllegalStateException("Not a RequestSecurityToken");
        }
        // a holder-of-key request names its certificate and is signed with that certificate's key
        X509Certificate holder = null;
        if (text(rst, "UseKey") != null) {
            holder = certificate(text(rst, "UseKey"));
            java.security.Signature verifier = java.security.Signature.getInstance("SHA256withRSA");
            verifier.initVerify(holder);
            verifier.update(request);
            if (signature == null || !verifier.verify(Base64.getDecoder().decode(signature))) {
                throw new IllegalArgumentException("The request is not signed with the key it names.");
            }
        }
        Element presented = child(rst, "RenewTarget");
        String subject;
        String delegate = null;
        boolean solution = false;
        if (text(rst, "Username") != null) {
            subject = text(rst, "Username");
            if (!identity.isUser(tenant, subject, text(rst, "Password"))) {
                throw new IllegalArgumentException("Authentication failed: invalid user name or password.");
            }
        } else if (presented != null) {
            // a token of this server, held (for a holder-of-key token) by the requester's key, for
            // the same subject, delegate and kind of subject
            subject = verified(presented, holder);
            NodeList delegates = presented.getElementsByTagNameNS(DELEGATION, "Delegate");
            delegate = delegates.getLength() == 0 ? null : delegates.item(0).getTextContent().trim();
            solution = attribute(presented, "IsSolution");
        } else if (holder != null) {
            // a solution signs in with its certificate, named for one of the clients of the data file
            subject = holder.getSubjectX500Principal().getName().replaceFirst("^CN=([^,]*).*$", "$1");
            solution = isClient(subject);
            if (!solution) {
                throw new IllegalArgumentException("Unknown solution: " + subject);
            }
        } else {
            throw new IllegalArgumentException("The request carries no credentials.");
        }
        if (text(rst, "RequestType").endsWith("/Renew") && (presented == null || holder == null)) {
            throw new IllegalStateException("Only a holder-of-key token is renewed, by its holder.");
        }
        if (child(rst, "ActAs") != null) {
            delegate = subject;
            subject = verified(child(rst, "ActAs"), null);
            solution = false;
        }
        Document doc = newDocument();
        Element envelope = add(doc, doc, SOAP, "soapenv:Envelope", null);
        Element response = add(doc, add(doc, envelope, SOAP, "soapenv:Body", null), WST,
                "wst:RequestSecurityTokenResponseCollection", null);
        Element assertion = assertion(doc, add(doc, add(doc, response, WST, "wst:RequestSecurityTokenResponse", null),
                WST, "wst:RequestedSecurityToken", null), baseUrl + METADATA_PATH + tenant, subject, solution, holder,
                delegate, (text(rst, "Lifetime") == null) ? Instant.now().plusSeconds(300).getEpochSecond()
                        : Long.parseLong(text(rst, "Lifetime")));
        sign(assertion);
        return write(envelope);
    }

    /** The subject of a presented token that this server issued; a holder-of-key token must come from its holder. */
    private String verified(Element presented, X509Certificate requester) throws Exception {
        NodeList tokens = presented.getElementsByTagNameNS(SAML, "Assertion");
        if (tokens.getLength() == 0) {
            throw new IllegalArgumentException("No token presented.");
        }
        Element token = (Element) tokens.item(0);
        try {
            new DefaultTokenFactory().parseToken(token, new X509Certificate[] {certificate}, 0);
        } catch (InvalidTokenException e) {
            throw new IllegalArgumentException("The presented token is invalid: " + e.getMessage());
        }
        NodeList keys = token.getElementsByTagNameNS(SAML, "SubjectConfirmationData");
        if (keys.getLength() > 0 && (requester == null || !requester.equals(certificate(
                ((Element) keys.item(0)).getElementsByTagNameNS(DS, "X509Certificate").item(0).getTextContent())))) {
            throw new IllegalArgumentException("The holder-of-key token is not presented by its holder.");
        }
        return token.getElementsByTagNameNS(SAML, "NameID").item(0).getTextContent();
    }

    private Element assertion(Document doc, Element parent, String issuer, String username, boolean solution,
            X509Certificate holder, String delegate, long end) throws Exception {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        Element assertion = add(doc, parent, SAML, "saml2:Assertion", null);
        // declared as an attribute too, so that the signature's canonical form is the one a reader sees
        assertion.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:saml2", SAML);
        assertion.setAttribute("ID", "_" + UUID.randomUUID());
        assertion.setAttribute("Version", "2.0");
        assertion.setAttribute("IssueInstant", now.toString());
        assertion.setIdAttribute("ID", true);
        add(doc, assertion, SAML, "saml2:Issuer", issuer);
        Element subject = add(doc, assertion, SAML, "saml2:Subject", null);
        add(doc, subject, SAML, "saml2:NameID", username);
        Element confirmation = add(doc, subject, SAML, "saml2:SubjectConfirmation", null);
        confirmation.setAttribute("Method", "urn:oasis:names:tc:SAML:2.0:cm:" + (holder == null ? "bearer" : "holder-of-key"));
        if (holder != null) {
            Element keyInfo = add(doc, add(doc, confirmation, SAML, "saml2:SubjectConfirmationData", null), DS, "ds:KeyInfo", null);
            keyInfo.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ds", DS);
            add(doc, add(doc, keyInfo, DS, "ds:X509Data", null), DS, "ds:X509Certificate",
                    Base64.getEncoder().encodeToString(holder.getEncoded()));
        }
        Element conditions = add(doc, assertion, SAML, "saml2:Conditions", null);
        conditions.setAttribute("NotBefore", now.toString());
        conditions.setAttribute("NotOnOrAfter", Instant.ofEpochSecond(end).toString());
        if (delegate != null) {
            Element delegation = add(doc, conditions, DELEGATION, "del:Delegate", null);
            delegation.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:del", DELEGATION);
            add(doc, delegation, SAML, "saml2:NameID", delegate);
        }
        Element statement = add(doc, assertion, SAML, "saml2:AttributeStatement", null);
        Element groups = add(doc, statement, SAML, "saml2:Attribute", null);
        groups.setAttribute("Name", "Groups");
        for (JsonNode user : data.path("users")) {
            if (user.path("username").asText().equals(username)) {
                for (JsonNode group : user.path("groups")) {
                    add(doc, groups, SAML, "saml2:AttributeValue", group.asText());
                }
            }
        }
        Element isSolution = add(doc, statement, SAML, "saml2:Attribute", null);
        isSolution.setAttribute("Name", "IsSolution");
        add(doc, isSolution, SAML, "saml2:AttributeValue", String.valueOf(solution));
        return assertion;
    }

    /** Whether the token's attribute of that name says true. */
    private static boolean attribute(Element token, String name) {
        NodeList attributes = token.getElementsByTagNameNS(SAML, "Attribute");
        for (int i = 0; i < attributes.getLength(); i++) {
            if (name.equals(((Element) attributes.item(i)).getAttribute("Name"))) {
                return Boolean.parseBoolean(attributes.item(i).getTextContent().trim());
            }
        }
        return false;
    }

    private boolean isClient(String name) {
        for (JsonNode client : data.path("clients")) {
            if (client.path("clientId").asText().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static X509Certificate certificate(String base64) throws GeneralSecurityException {
        return (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(
                new java.io.ByteArrayInputStream(Base64.getMimeDecoder().decode(base64.trim())));
    }

    private static Element child(Document doc, String localName) {
        NodeList nodes = doc.getElementsByTagNameNS("*", localName);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    /** An enveloped signature of the assertion, after its issuer, with the stand-in's key. */
    private void sign(Element assertion) throws Exception {
        XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
        Reference reference = factory.newReference("#" + assertion.getAttribute("ID"),
                factory.newDigestMethod(DigestMethod.SHA256, null),
                java.util.Arrays.asList(factory.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null),
                        factory.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null)),
                null, null);
        SignedInfo signedInfo = factory.newSignedInfo(
                factory.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
                factory.newSignatureMethod(SignatureMethod.RSA_SHA256, null), Collections.singletonList(reference));
        KeyInfoFactory keyInfos = factory.getKeyInfoFactory();
        DOMSignContext context = new DOMSignContext(key, assertion, assertion.getFirstChild().getNextSibling());
        context.setDefaultNamespacePrefix("ds");
        factory.newXMLSignature(signedInfo, keyInfos.newKeyInfo(Collections.singletonList(
                keyInfos.newX509Data(Collections.singletonList(certificate))))).sign(context);
    }

    private static Document newDocument() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().newDocument();
    }

    private static Element add(Document doc, org.w3c.dom.Node parent, String namespace, String name, String text) {
        Element element = doc.createElementNS(namespace, name);
        if (text != null) {
            element.setTextContent(text);
        }
        parent.appendChild(element);
        return element;
    }

    private static String text(Document doc, String localName) {
        org.w3c.dom.NodeList nodes = doc.getElementsByTagNameNS("*", localName);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    private static String write(Element element) throws Exception {
        javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(element), new StreamResult(out));
        return out.toString();
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
