/*
 * Maps the three element names of the event broker Spring XML namespace to their parsers; Spring
 * calls init before parsing any element of the namespace and then dispatches each element by its
 * local name.
 */
package com.vmware.vcac.core.event.broker.rest.client.service.namespace;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class EBSNamespaceHandler extends NamespaceHandlerSupport {

    public static final String SUBSCRIPTIONS = "subscriptions";
    public static final String TOPICS = "topics";

    public static final String PLATFORM_EVENT_BROKER_SERVICE_FACADE = "platform-event-broker-service-facade";

    @Override
    public void init() {
        registerBeanDefinitionParser(PLATFORM_EVENT_BROKER_SERVICE_FACADE,
                new EventBrokerServiceFacadeBeanDefinitionParser());
        registerBeanDefinitionParser(TOPICS, new TopicsBeanDefinitionParser());
        registerBeanDefinitionParser(SUBSCRIPTIONS, new SubscriptionsBeanDefinitionParser());
    }
}
