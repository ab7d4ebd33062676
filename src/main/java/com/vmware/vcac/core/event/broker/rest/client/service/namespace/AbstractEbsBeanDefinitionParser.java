package com.vmware.vcac.core.event.broker.rest.client.service.namespace;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.xml.BeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.ClassUtils;
import org.w3c.dom.Element;

// Skips parsing when the event broker server classes are on the classpath;
// otherwise the concrete parser registers the client side beans
abstract class AbstractEbsBeanDefinitionParser implements BeanDefinitionParser {

    /**
     * Only the presence of this class is checked, never loaded, to tell a server deployment from a
     * client one.
     */
    private static final String EBS_SERVER_CLASS_NAME = "com.vmware.vcac.core.event.broker.service.websocket.WebSocketConfig";

    @Override
    public BeanDefinition parse(Element element, ParserContext pc) {
        // The check uses the bean class loader of the reading context, so it reflects the
        // application's classpath.
        if (ClassUtils.isPresent(EBS_SERVER_CLASS_NAME, pc.getReaderContext().getBeanClassLoader())) {
            // we run on the server, so the element is just a placeholder
            return null;
        }

        return doParse(element, pc);
    }

    /**
     * Subclasses register the client-side beans. They are only called when the server class is
     * absent.
     */
    protected abstract BeanDefinition doParse(Element element, ParserContext pc);
}
