/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: reads a
 * SAML 2.0 assertion and checks it for real with the JDK's XML signature API: the enveloped
 * signature must cover the assertion itself and verify with one of the trusted certificates, and
 * the assertion must be inside its validity (NotBefore, NotOnOrAfter) give or take the clock
 * tolerance. The subject is the NameID ("name@domain"); groups are the values ("name@domain") of
 * the attribute "Groups"; the attribute "IsSolution" marks a solution user; Delegate elements make
 * the delegation chain.
 */
package com.vmware.vim.sso.client;

import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.io.StringReader;
import java.io.StringWriter;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DefaultTokenFactory implements SamlTokenFactory {

    static final String ASSERTION_NS = "urn:oasis:names:tc:SAML:2.0:assertion";
    private static final String BEARER = "urn:oasis:names:tc:SAML:2.0:cm:bearer";
    private static final String HOLDER_OF_KEY = "urn:oasis:names:tc:SAML:2.0:cm:holder-of-key";

    private static final XmlParserFactory PARSERS = XmlParserFactory.Factory.createSecureXmlParserFactory();

    @Override
    public SamlToken parseToken(String tokenXml, X509Certificate[] trustedRootCertificates, int clockToleranceSec)
            throws InvalidTokenException {
        Element root;
        try {
            root = PARSERS.newDocumentBuilder().parse(new InputSource(new StringReader(tokenXml))).getDocumentElement();
        } catch (Exception e) {
            throw new InvalidTokenException("The token is not well-formed XML.", e);
        }
        return parseToken(root, trustedRootCertificates, clockToleranceSec);
    }

    @Override
    public SamlToken parseToken(Element tokenRoot, X509Certificate[] trustedRootCertificates, int clockToleranceSec)
            throws InvalidTokenException {
        if (!ASSERTION_NS.equals(tokenRoot.getNamespaceURI()) || !"Assertion".equals(tokenRoot.getLocalName())) {
            throw new InvalidTokenException("The token is not a SAML 2.0 assertion.");
        }
        checkSignature(tokenRoot, trustedRootCertificates);
        Element conditions = first(tokenRoot, ASSERTION_NS, "Conditions");
        if (conditions == null) {
            throw new InvalidTokenException("The token has no conditions.");
        }
        Instant now = Instant.now();
        Instant notBefore = instant(conditions, "NotBefore");
        Instant notOnOrAfter = instant(conditions, "NotOnOrAfter");
        if (notBefore.isAfter(now.plusSeconds(clockToleranceSec))) {
            throw new InvalidTokenException("The token is not yet valid.");
        }
        if (!notOnOrAfter.isAfter(now.minusSeconds(clockToleranceSec))) {
            throw new InvalidTokenException("The token has expired.");
        }
        Element nameId = first(tokenRoot, ASSERTION_NS, "Subject") == null ? null
                : first(first(tokenRoot, ASSERTION_NS, "Subject"), ASSERTION_NS, "NameID");
        Element confirmation = first(tokenRoot, ASSERTION_NS, "SubjectConfirmation");
        if (nameId == null || confirmation == null) {
            throw new InvalidTokenException("The token has no subject.");
        }
        ConfirmationType confirmationType;
        if (BEARER.equals(confirmation.getAttribute("Method"))) {
            confirmationType = ConfirmationType.BEARER;
        } else if (HOLDER_OF_KEY.equals(confirmation.getAttribute("Method"))) {
            confirmationType = ConfirmationType.HOLDER_OF_KEY;
        } else {
            throw new InvalidTokenException("Unknown subject confirmation: " + confirmation.getAttribute("Method"));
        }
        List<PrincipalId> groups = new ArrayList<>();
        boolean solution = false;
        NodeList attributes = tokenRoot.getElementsByTagNameNS(ASSERTION_NS, "Attribute");
        for (int i = 0; i < attributes.getLength(); i++) {
            Element attribute = (Element) attributes.item(i);
            NodeList values = attribute.getElementsByTagNameNS(ASSERTION_NS, "AttributeValue");
            for (int j = 0; j < values.getLength(); j++) {
                String value = values.item(j).getTextContent().trim();
                if ("Groups".equals(attribute.getAttribute("Name"))) {
                    groups.add(principal(value));
                } else if ("IsSolution".equals(attribute.getAttribute("Name"))) {
                    solution = Boolean.parseBoolean(value);
                }
            }
        }
        List<SamlToken.TokenDelegate> delegates = new ArrayList<>();
        NodeList delegateIds = conditions.getElementsByTagNameNS(ASSERTION_NS, "NameID");
        for (int i = 0; i < delegateIds.getLength(); i++) {
            PrincipalId delegate = principal(delegateIds.item(i).getTextContent().trim());
            delegates.add(() -> delegate);
        }
        return new ParsedToken(principal(nameId.getTextContent().trim()), groups, solution, confirmationType,
                delegates, Date.from(notOnOrAfter), serialize(tokenRoot));
    }

    /** The assertion's own enveloped signature must verify with one of the trusted certificates. */
    private static void checkSignature(Element assertion, X509Certificate[] trusted) throws InvalidTokenException {
        Element signature = first(assertion, XMLSignature.XMLNS, "Signature");
        if (signature == null || signature.getParentNode() != assertion) {
            throw new InvalidTokenException("The token is not signed.");
        }
        if (trusted == null || trusted.length == 0) {
            throw new InvalidTokenException("No trusted certificate to check the token with.");
        }
        assertion.setIdAttribute("ID", true);
        XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
        for (X509Certificate certificate : trusted) {
            try {
                DOMValidateContext context = new DOMValidateContext(certificate.getPublicKey(), signature);
                context.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.TRUE);
                XMLSignature xmlSignature = factory.unmarshalXMLSignature(context);
                List<?> references = xmlSignature.getSignedInfo().getReferences();
                if (references.size() != 1
                        || !("#" + assertion.getAttribute("ID")).equals(((Reference) references.get(0)).getURI())) {
                    throw new InvalidTokenException("The token's signature does not cover the assertion.");
                }
                if (xmlSignature.validate(context)) {
                    return;
                }
            } catch (InvalidTokenException e) {
                throw e;
            } catch (Exception e) {
                throw new InvalidTokenException("The token's signature cannot be checked.", e);
            }
        }
        throw new InvalidTokenException("The token is not signed by a trusted certificate.");
    }

    private static Element first(Element parent, String namespace, String localName) {
        NodeList nodes = parent.getElementsByTagNameNS(namespace, localName);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    private static Instant instant(Element element, String attribute) throws InvalidTokenException {
        try {
            return Instant.parse(element.getAttribute(attribute));
        } catch (RuntimeException e) {
            throw new InvalidTokenException("The token's " + attribute + " is not a time.", e);
        }
    }

    private static PrincipalId principal(String upn) {
        int at = upn.lastIndexOf('@');
        return at < 0 ? new PrincipalId(upn, null) : new PrincipalId(upn.substring(0, at), upn.substring(at + 1));
    }

    private static String serialize(Element element) throws InvalidTokenException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(element), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new InvalidTokenException("The token cannot be written.", e);
        }
    }

    private static final class ParsedToken implements SamlToken {
        private final PrincipalId subject;
        private final List<PrincipalId> groups;
        private final boolean solution;
        private final ConfirmationType confirmationType;
        private final List<TokenDelegate> delegates;
        private final Date expirationTime;
        private final String xml;

        ParsedToken(PrincipalId subject, List<PrincipalId> groups, boolean solution, ConfirmationType confirmationType,
                List<TokenDelegate> delegates, Date expirationTime, String xml) {
            this.subject = subject;
            this.groups = Collections.unmodifiableList(groups);
            this.solution = solution;
            this.confirmationType = confirmationType;
            this.delegates = Collections.unmodifiableList(delegates);
            this.expirationTime = expirationTime;
            this.xml = xml;
        }

        @Override
        public PrincipalId getSubject() {
            return subject;
        }

        @Override
        public List<PrincipalId> getGroupList() {
            return groups;
        }

        @Override
        public boolean isSolution() {
            return solution;
        }

        @Override
        public ConfirmationType getConfirmationType() {
            return confirmationType;
        }

        @Override
        public List<TokenDelegate> getDelegationChain() {
            return delegates;
        }

        @Override
        public Date getExpirationTime() {
            return new Date(expirationTime.getTime());
        }

        @Override
        public String toXml() {
            return xml;
        }
    }
}
