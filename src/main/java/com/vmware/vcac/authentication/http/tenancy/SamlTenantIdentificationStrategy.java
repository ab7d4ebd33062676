/*
 * Reads every Authorization header of a request, decodes them into a SAML assertion XML string,
 * and takes the tenant from the path of the assertion's Issuer URI after the SSO metadata path.
 * Each parse uses a new DocumentBuilder from one static factory. The XPath expression for the
 * Issuer text is compiled once in the constructor and shared, and its evaluation is serialized on
 * a lock because a JAXP XPathExpression is not thread-safe. resolveTenant logs each failure it
 * catches and returns null for it, which TenancyContextFilter turns into the system tenant.
 */
package com.vmware.vcac.authentication.http.tenancy;

import com.vmware.vim.sso.client.XmlParserFactory;
import com.vmware.vim.sso.http.impl.InternalSamlDecoder;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Identifies the tenant from the Issuer of the SAML token sent in the Authorization headers.
 */
public class SamlTenantIdentificationStrategy implements TenantIdentificationStrategy {

   private static final Logger logger = LoggerFactory.getLogger(SamlTenantIdentificationStrategy.class);
   /**
    * One factory serves all instances; createDocumentBuilder asks it for a new builder on each
    * parse.
    */
   private static final XmlParserFactory xmlParserFactory =
         XmlParserFactory.Factory.createSecureXmlParserFactory();

   private XPathExpression issuerXPathExpression;
   /**
    * Lock held around every evaluation of issuerXPathExpression by request threads.
    */
   private final Object xpathExpressionMonitor = new Object();

   public SamlTenantIdentificationStrategy() {
      this.initXPath();
   }

   @Override
   public String identifyTenant(HttpServletRequest request) {

      Enumeration<String> headers = request.getHeaders("Authorization");
      // No Authorization header means no tenant, so null is returned before any decoding.
      if (headers == null || !headers.hasMoreElements())
         return null;

      // All header values are handed to the decoder together, in the order the request returns
      // them.
      ArrayList<String> h = new ArrayList<String>();
      while (headers.hasMoreElements()) {
         h.add(headers.nextElement());
      }
      String token = InternalSamlDecoder.decode(h.toArray(new String[h.size()]));
      return this.resolveTenant(token);
   }

   protected String resolveTenant(String xmlToken) {
      try {
         Document doc = this.createDocumentBuilder().parse(new InputSource(new StringReader(xmlToken)));
         NodeList nodes = null;
         synchronized (this.xpathExpressionMonitor) {
            nodes =
                  (NodeList) this.issuerXPathExpression.evaluate(doc, XPathConstants.NODESET);
         }
         // Only the first matching Issuer text node is used. A document whose root is not
         // saml2:Assertion matches nothing and reaches the else branch.
         if (nodes != null && nodes.item(0) != null) {
            String issuerId = nodes.item(0).getNodeValue();

            if (null == issuerId) {
               logger.error("Error: no Issuer information inside Saml token, empty node value.");
               return null;
            }

            // A malformed issuer throws IllegalArgumentException, which is handled below and
            // yields null.
            URI uri = URI.create(issuerId);
            // An opaque issuer such as a urn: value has no path, so getPath returns null.
            String path = uri.getPath();
            if (null == path) {
               logger.error("Error: invalid Issuer information inside Saml token, missing tenant path.");
               return null;
            }

            // The marker may appear anywhere in the path, not only at its start; it is 22
            // characters long.
            int idx = path.indexOf("/websso/SAML2/Metadata");
            if (idx == -1) {
               logger.error("Error: invalid Issuer information inside Saml token, missing tenant path.");
               return null;
            } else {
               // The tenant is everything after the metadata path and one separator. Example:
               // "/websso/SAML2/Metadata/qe" gives "qe", "/websso/SAML2/Metadata/qe/x" gives
               // "qe/x". A path ending exactly at the marker yields null.
               int start = idx + "/websso/SAML2/Metadata".length() + 1;
               // For /websso/SAML2/Metadata/qe, start is 0 + 22 + 1 = 23, so substring(23) gives
               // qe. For a path ending in the marker followed by a single slash, start equals the
               // length and the tenant is the empty string, not null.
               if (start > path.length()) {
                  logger.error("Error: invalid Issuer information inside Saml token, missing tenant path.");
                  return null;
               }
               String tenant =
                     path.substring(start);
               return tenant;
            }
         } else {
            logger.error("Error: no Issuer information inside Saml token");
         }
      } catch (XPathExpressionException e) {
         logger.error("Wrong xpath expression", e);
      } catch (DOMException e) {
         logger.error("Error parsing Saml token", e);
      } catch (SAXException e) {
         logger.error("Error parsing Saml token", e);
      } catch (IOException e) {
         logger.error("Error retrieving tenant from Saml token", e);
      } catch (ParserConfigurationException e) {
         logger.error("Could not create document placeholder for DOMResult: " + e.getMessage(), e);
      } catch (IllegalArgumentException e) {
         logger.error("Error: invalid Issuer information inside Saml token", e);
      }

      // Reached after any caught exception or a missing Issuer node.
      return null;
   }

   private DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
      return xmlParserFactory.newDocumentBuilder();
   }

   /**
    * Runs from the constructor, so a failure here makes construction throw IllegalStateException.
    */
   private void initXPath() {
      try {
         XPathFactory xpathFactory = XPathFactory.newInstance();
         XPath xpath = xpathFactory.newXPath();

         // Prefixes in the expression resolve through this map; an unregistered prefix resolves to
         // null.
         final Map<String, String> namespaceMap = new HashMap<String, String>();
         namespaceMap.put("saml2", "urn:oasis:names:tc:SAML:2.0:assertion");
         namespaceMap.put("ds", "http://www.w3.org/2000/09/xmldsig#");
         NamespaceContext namespaceCtx = new NamespaceContext() {

            @Override
            public String getNamespaceURI(String prefix) {
               return namespaceMap.get(prefix);
            }

            @Override
            public String getPrefix(String namespaceURI) {
               // not needed, returning null
               return null;
            }

            @SuppressWarnings("rawtypes")
            @Override
            public Iterator getPrefixes(String namespaceURI) {
               // not needed, returning null
               return null;
            }
         };

         xpath.setNamespaceContext(namespaceCtx);

         // text() selects the Issuer's text node, whose node value resolveTenant reads as the
         // issuer URI.
         this.issuerXPathExpression = xpath.compile("/saml2:Assertion/saml2:Issuer/text()");
      } catch (Exception e) {
         throw new IllegalStateException("Error setting up XML context.", e);
      }
   }

}
