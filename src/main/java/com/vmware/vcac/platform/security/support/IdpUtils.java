/*
 * Builds an IDPConfiguration from SAML 2.0 identity provider metadata, either fetched over HTTPS
 * through a caller-supplied RestTemplate or handed in as an XML string. The text is parsed into a
 * DOM element, and an EntityDescriptor is found, either the root itself or its first nested one.
 * That descriptor is checked for expiry, and then its first IDPSSODescriptor supplies the
 * certificate, NameID formats and login and logout services through MetadataParseUtil. Malformed
 * or incomplete metadata is rejected with IllegalArgumentException.
 */
package com.vmware.vcac.platform.security.support;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.identity.websso.client.SingleLogoutService;
import com.vmware.identity.websso.client.SingleSignOnService;
import com.vmware.vcac.platform.util.XmlUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.X509Certificate;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IdpUtils {

    private final static Logger logger = LoggerFactory.getLogger(IdpUtils.class);	

    /**
     * Fetches the tenant's SAML 2.0 metadata over HTTPS from the websso metadata path. tenantUrl
     * is used both in the path and as the alias of the result.
     */
    public static IDPConfiguration getIdPConfiguration(String webSsoHost, String tenantUrl, RestTemplate webssoTemplate) {
        try {
            URI uri = new URI("https://" + webSsoHost + "/websso/SAML2/Metadata/" + tenantUrl);
            logger.debug("Retrieving IdP configuration from {}", uri);

            // No status or content-type check is made here; the response body goes straight to the
            // parser.
            ResponseEntity<String> entity = webssoTemplate.getForEntity(uri, String.class);
            return getIdPConfigurationFromMetadata(tenantUrl, entity.getBody());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid SSO host or tenant URL.", e);
        }
    }

    /**
     * The metadata may have an EntityDescriptor as its root or nested below some other root
     * element.
     */
    public static IDPConfiguration getIdPConfigurationFromMetadata(String alias, String metadata) {
        Element doc;
        try {
            doc = XmlUtil.parseXml(metadata);
        } catch (IOException e) {
            throw new IllegalArgumentException("IdP metadata is not valid XML.");
        }

        // The alias comes from the caller and is set after parsing, so it never comes from the
        // document.
        IDPConfiguration retval = getIdPConfigurationFromMetadataDocument(doc);
        retval.setAlias(alias);
        return retval;
    }

    private static IDPConfiguration getIdPConfigurationFromMetadataDocument(Element rootElement) {
        // Only the first EntityDescriptor is used. An expired document is rejected before any
        // descriptor is read.
        Element entityEle;
        // The match uses the namespace URI and the local name, not the prefix, so
        // md:EntityDescriptor and an unprefixed element in the same namespace are both accepted.
        if ("urn:oasis:names:tc:SAML:2.0:metadata".equals(rootElement.getNamespaceURI())
                && "EntityDescriptor".equals(rootElement.getLocalName())) {
            entityEle = rootElement;
        } else {
            // getElementsByTagNameNS searches all descendants in document order, so item(0) is the
            // first match however deeply it is nested.
            NodeList entNodes = rootElement.getElementsByTagNameNS("urn:oasis:names:tc:SAML:2.0:metadata", "EntityDescriptor");
            if (entNodes.getLength() == 0) {
                throw new IllegalArgumentException("Cannot find entity descriptor in the metadata document.");
            }
            entityEle = (Element) entNodes.item(0);
        }
        if (MetadataParseUtil.isExpired(entityEle)) {
            throw new IllegalArgumentException("Document has expired!");
        }

        return importIdPEntity(entityEle);
    }

    private static IDPConfiguration importIdPEntity(Element entity) {
        // Under DOM rules a missing entityID attribute yields an empty string, not null.
        String entityID = entity.getAttribute("entityID");
        NodeList idpList = entity.getElementsByTagNameNS("urn:oasis:names:tc:SAML:2.0:metadata", "IDPSSODescriptor");
        // A missing IDPSSODescriptor is an error. When there are several, only the first is
        // imported.
        if (idpList.getLength() == 0) {
            throw new IllegalArgumentException("Cannot find IdP descriptor in the metadata document.");
        }

        Element idpSSOEle = (Element) idpList.item(0);
        return importIdPSsoDescriptor(idpSSOEle, entityID);
    }

    private static IDPConfiguration importIdPSsoDescriptor(Element idpSsoEle, String entityID) {
        X509Certificate certificate = MetadataParseUtil.parseCertificate(idpSsoEle, true);
        List<String> nameIDFormats = MetadataParseUtil.parseNameIdFormats(idpSsoEle);
        List<SingleSignOnService> ssoServices = MetadataParseUtil.parseSsoServices(idpSsoEle);
        List<SingleLogoutService> sloServices = MetadataParseUtil.parseSloServices(idpSsoEle);
        // The entity ID fills both of the first two constructor arguments.
        IDPConfiguration retval = new IDPConfiguration(entityID, entityID, certificate, nameIDFormats, ssoServices, sloServices);
        return retval;
    }
}
