/*
 * Static helpers for the namespace parsers that put the event broker beans into the Spring
 * registry under fixed names. registerEventBrokerClientIfNecessary runs once per registry: it
 * registers empty list beans for topics and subscriptions, ensures the facade exists, then
 * registers EventBrokerClientBeanImpl wired to all three.
 * registerPlatformEventBrokerServiceFacadeIfNeeded either reuses an existing facade definition or
 * builds a new one, picking the server class when present and the client class otherwise. In both
 * cases it registers the facade with an optional alias.
 */
package com.vmware.vcac.core.event.broker.rest.client.service.namespace;

import com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans.impl.EventBrokerClientBeanImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValue;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConstructorArgumentValues;
import org.springframework.beans.factory.config.ListFactoryBean;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.parsing.BeanComponentDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

public class NamespaceUtil {
    private final static Logger logger = LoggerFactory.getLogger(NamespaceUtil.class);

    private static final String SERVER_EBS_FACADE_CLASS_NAME = "com.vmware.vcac.core.service.event.ServerEventBrokerServiceFacade";
    private static final String CLIENT_EBS_FACADE_CLASS_NAME = "com.vmware.vcac.core.event.broker.rest.client.service.ClientEventBrokerServiceFacade";

    public static final String EBS_NS = "http://www.vmware.com/schema/vra/event-broker-service";

    static final String ID = "id";
    static final String PROP_BEAN_ENTRIES = "beanEntries";
    static final String EVENT_BROKER_SERVICE_FACADE_BEAN_NAME = "platformEventBrokerServiceFacade";
    static final String EVENT_BROKER_CLIENT_BEAN_NAME = "eventBrokerClientBean";
    static final String EVENT_BROKER_TOPICS_BEAN_NAME = "eventBrokerTopicsListBean";
    static final String EVENT_BROKER_SUBSCRIPTIONS_BEAN_NAME = "eventBrokerSubscriptionsListBean";

    /**
     * Example: values a=1 and b=2 give "PropertyValues: length=2; a=1; b=2". The flag skips the
     * separator before the first entry only, and no values give "PropertyValues: length=0; ".
     */
    static String toString(MutablePropertyValues pvs) {
        StringBuilder sb = new StringBuilder("PropertyValues: length=");
        sb.append(pvs.size()).append("; ");
        boolean addDelim = false;
        for (PropertyValue pv : pvs.getPropertyValues()) {
            if (addDelim) {
                sb.append("; ");
            } else {
                addDelim = true;
            }
            sb.append(pv.getName()).append("=").append(pv.getValue());
        }
        return sb.toString();
    }

    static void registerEventBrokerClientIfNecessary(ParserContext pc, Object source) {
        // Only register ebc bean if one hasn't already been
        if (pc.getRegistry().containsBeanDefinition(EVENT_BROKER_CLIENT_BEAN_NAME)) {
            // Only the client bean name is checked, so the list beans and the facade step below
            // also run only on the first call.
            return;
        }

        // Register topics list bean
        BeanDefinition topicsFactoryBean = new RootBeanDefinition(ListFactoryBean.class);
        // ListFactoryBean exposes its sourceList as a list bean; the ManagedList starts empty and
        // may hold bean definitions or references, which are resolved when the list is created.
        topicsFactoryBean.getPropertyValues().add("sourceList", new ManagedList());
        pc.registerBeanComponent(new BeanComponentDefinition(topicsFactoryBean, EVENT_BROKER_TOPICS_BEAN_NAME));

        // Register subscriptions list bean
        BeanDefinition subscriptionsFactoryBean = new RootBeanDefinition(ListFactoryBean.class);
        subscriptionsFactoryBean.getPropertyValues().add("sourceList", new ManagedList());
        pc.registerBeanComponent(new BeanComponentDefinition(subscriptionsFactoryBean,
                EVENT_BROKER_SUBSCRIPTIONS_BEAN_NAME));

        // Guarantees a facade definition under the fixed name that the constructor reference below
        // points to. With null id and manager no alias is added, and a newly built facade gets no
        // constructor argument.
        registerPlatformEventBrokerServiceFacadeIfNeeded(pc, source, null, null);

        // Create and register EventBrokerClientBeanImpl
        BeanDefinitionBuilder ebcbBldr = BeanDefinitionBuilder.rootBeanDefinition(EventBrokerClientBeanImpl.class);
        ebcbBldr.getRawBeanDefinition().setSource(source);
        ebcbBldr.addConstructorArgReference(EVENT_BROKER_SERVICE_FACADE_BEAN_NAME);
        ebcbBldr.addPropertyReference("topicsBeans", EVENT_BROKER_TOPICS_BEAN_NAME);
        ebcbBldr.addPropertyReference("subscriptionsBeans", EVENT_BROKER_SUBSCRIPTIONS_BEAN_NAME);

        BeanDefinition fcpBean = ebcbBldr.getBeanDefinition();
        pc.registerBeanComponent(new BeanComponentDefinition(fcpBean, EVENT_BROKER_CLIENT_BEAN_NAME));
    }

    static void registerPlatformEventBrokerServiceFacadeIfNeeded(ParserContext pc, Object source, String id,
            String managerRef) {
        // Reuse the ebs bean definition if one has already been registered
        BeanDefinitionRegistry registry = pc.getRegistry();

        RootBeanDefinition ebsFacade;
        if (registry.containsBeanDefinition(EVENT_BROKER_SERVICE_FACADE_BEAN_NAME)) {
            // The cast assumes the existing facade definition is a RootBeanDefinition; any other
            // kind raises ClassCastException here.
            ebsFacade = (RootBeanDefinition) registry.getBeanDefinition(EVENT_BROKER_SERVICE_FACADE_BEAN_NAME);

            // If there isn't an existing provided manager ref populate the bean's
            // constructor arguments with our data
            if (StringUtils.hasText(managerRef)) {
                // With a manager ref given, constructor arguments already set on the definition
                // are kept, and only an empty set is replaced by a reference to the manager at
                // index 0. Without a manager ref the existing definition is left as it is.
                if (ebsFacade.getConstructorArgumentValues() != null
                        && !ebsFacade.getConstructorArgumentValues().isEmpty()) {
                    logger.info("There is already an EventBrokerServiceFacade configured");
                } else {
                    ConstructorArgumentValues constructorArgumentValues = new ConstructorArgumentValues();
                    constructorArgumentValues.addIndexedArgumentValue(0, new RuntimeBeanReference(managerRef));
                    ebsFacade.setConstructorArgumentValues(constructorArgumentValues);
                }
            }
        } else {
            // we have one bean definition template and the actual implementation will be selected here
            BeanDefinitionBuilder ebssBldr = null;
            // The server facade class is checked first, so it wins when both classes are on the
            // classpath.
            if (ClassUtils.isPresent(SERVER_EBS_FACADE_CLASS_NAME, pc.getReaderContext().getBeanClassLoader())) {
                // we run on the server so the server side facade is used
                ebssBldr = BeanDefinitionBuilder.rootBeanDefinition(SERVER_EBS_FACADE_CLASS_NAME);
            } else if (ClassUtils.isPresent(CLIENT_EBS_FACADE_CLASS_NAME, pc.getReaderContext().getBeanClassLoader())) {
                // we run on the client side so the client side facade is used
                ebssBldr = BeanDefinitionBuilder.rootBeanDefinition(CLIENT_EBS_FACADE_CLASS_NAME);
            }

            // Sanity check
            if (ebssBldr == null) {
                throw new BeanDefinitionStoreException("Neither " + SERVER_EBS_FACADE_CLASS_NAME + " nor " + CLIENT_EBS_FACADE_CLASS_NAME + " not found in classpath.\n"
                        + "Could not configure Server subscribe servicece. ");
            }

            // Use provided manager if applicable or autowire
            if (StringUtils.hasText(managerRef)) {
                ebssBldr.addConstructorArgReference(managerRef);
            } else {
                // When no reference is given the new definition gets no constructor argument at
                // all.
                logger.debug("No manager reference defined. Autowire Rest cient manager inside the server event broker service facade.");
            }

            ebssBldr.getRawBeanDefinition().setSource(source);

            ebsFacade = (RootBeanDefinition) ebssBldr.getBeanDefinition();
        }

        if (StringUtils.hasText(id)) {
            // The caller's id becomes an alias, so the facade can be looked up by either name; a
            // blank id adds no alias.
            registry.registerAlias(EVENT_BROKER_SERVICE_FACADE_BEAN_NAME, id);
        }

        // Both branches end here, so in the reuse branch the same, possibly updated, definition is
        // registered again under the fixed name.
        pc.registerBeanComponent(new BeanComponentDefinition(ebsFacade, EVENT_BROKER_SERVICE_FACADE_BEAN_NAME));
    }
}
