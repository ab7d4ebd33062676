/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: makes
 * namespace-aware XML parsers that refuse document type declarations and external entities.
 */
package com.vmware.vim.sso.client;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public interface XmlParserFactory {

    DocumentBuilder newDocumentBuilder() throws ParserConfigurationException;

    final class Factory {

        private Factory() {
        }

        public static XmlParserFactory createSecureXmlParserFactory() {
            return () -> {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
                factory.setExpandEntityReferences(false);
                return factory.newDocumentBuilder();
            };
        }
    }
}
