/*
 * Parses the facade element: its id and restclient-manager-ref attributes go to NamespaceUtil,
 * which creates or updates the shared facade definition and registers it itself, so null is
 * returned. Absent attributes arrive as empty strings, which are treated there as not given.
 */
package com.vmware.vcac.core.event.broker.rest.client.service.namespace;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

public class EventBrokerServiceFacadeBeanDefinitionParser extends AbstractEbsBeanDefinitionParser {

    private static final String ATT_RESTCLIENT_MANAGER_REF = "restclient-manager-ref";

    @Override
    public BeanDefinition doParse(Element element, ParserContext parserContext) {

        String id = element.getAttribute(NamespaceUtil.ID);
        String managerRef = element.getAttribute(ATT_RESTCLIENT_MANAGER_REF);

        NamespaceUtil.registerPlatformEventBrokerServiceFacadeIfNeeded(parserContext,
                parserContext.extractSource(element), id, managerRef);

        return null;
    }
}
