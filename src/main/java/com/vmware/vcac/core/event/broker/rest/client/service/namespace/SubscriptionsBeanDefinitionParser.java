/*
 * Turns a container element of the event-broker XML namespace into Spring bean definitions, one
 * per subscribe child, each pairing a SubscriptionSpec built from the child's attributes with its
 * listener. doParse first makes sure the shared client beans exist, then appends one reference per
 * child to the sourceList of the already registered eventBrokerSubscriptionsListBean, so
 * subscriptions from every such element land in one list. parseSubscribeTag builds, names and
 * registers each entry inside the composite component that doParse pushes before the loop and pops
 * after it.
 */
package com.vmware.vcac.core.event.broker.rest.client.service.namespace;

import com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans.BeanEntry;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vcac.platform.util.XmlUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanReference;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.parsing.BeanComponentDefinition;
import org.springframework.beans.factory.parsing.CompositeComponentDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.data.config.ParsingUtils;
import org.w3c.dom.Element;

public class SubscriptionsBeanDefinitionParser extends AbstractEbsBeanDefinitionParser {

	private static final Logger logger = LoggerFactory
			.getLogger(SubscriptionsBeanDefinitionParser.class);

	/**
	 * Local name of the child elements that doParse reads, matched only in the
	 * event-broker-service namespace.
	 */
	private static final String SUBSCRIBE = "subscribe";

	/**
	 * Attributes whose names differ from the SubscriptionSpec property they fill are kept as
	 * ATTR/PROP pairs; single constants serve as both attribute and property name.
	 */
	private static final String ATTR_TOPIC_ID = "topic-id";
	private static final String PROP_TOPIC_ID = "eventTopicId";

	private static final String BLOCKING = "blocking";

	private static final String ATTR_REQUEUE_DELAY = "requeue-delay";
	private static final String PROP_REQUEUE_DELAY = "requeueDelay";

	private static final String ATTR_LISTENER_REF = "listener-ref";
	private static final String ATTR_LISTENER_CLASS = "listener-class";

	private static final String DESCRIPTION = "description";

	@Override
	public BeanDefinition doParse(Element element, ParserContext pc) {

		// Must run before the registry lookup below, since getBeanDefinition throws if no
		// definition named eventBrokerSubscriptionsListBean is registered.
		NamespaceUtil.registerEventBrokerClientIfNecessary(pc,
				pc.extractSource(element));

		BeanDefinition listFactoryBean = pc.getRegistry().getBeanDefinition(
				"eventBrokerSubscriptionsListBean");

		CompositeComponentDefinition compositeDef = new CompositeComponentDefinition(
				element.getTagName(), pc.extractSource(element));
		pc.pushContainingComponent(compositeDef);

		// The list is changed in place, so references added here end up in the list factory bean's
		// definition without registering it again.
		@SuppressWarnings("unchecked")
		List<BeanReference> subscriptions = (List<BeanReference>) listFactoryBean
				.getPropertyValues().getPropertyValue("sourceList").getValue();

		Iterable<Element> subscribeElements = XmlUtil.getChildElements(element,
				"http://www.vmware.com/schema/vra/event-broker-service", SUBSCRIBE);
		for (Element subscribeElement : subscribeElements) {
			subscriptions.add(parseSubscribeTag(pc, subscribeElement));
		}

		// No bean of its own is returned; the element's whole effect is the registered entries and
		// their references in the shared list.
		pc.popAndRegisterContainingComponent();
		return null;
	}

	private BeanReference parseSubscribeTag(ParserContext pc,
			Element subscribeElement) {

		final String listenerRef = subscribeElement.getAttribute(
				ATTR_LISTENER_REF);
		final String listenerClass = subscribeElement.getAttribute(
				ATTR_LISTENER_CLASS);

		// Exactly one of listener-ref and listener-class must be non-blank: both set fails here,
		// and neither set fails in the next check.
		if (!StringUtil.isBlank(listenerRef)
				&& !StringUtil.isBlank(listenerClass)) {
			throw new BeanDefinitionStoreException(
					String.format(
							"Subscription shall specify either '%s' or '%s' attribute.",
							ATTR_LISTENER_REF, ATTR_LISTENER_CLASS));
		}
		if (StringUtil.isBlank(listenerRef)
				&& StringUtil.isBlank(listenerClass)) {
			throw new BeanDefinitionStoreException(
					String.format(
							"Subscription shall specify either '%s' or '%s' attribute.",
							ATTR_LISTENER_REF, ATTR_LISTENER_CLASS));
		}

		BeanDefinitionBuilder subscriptionSpec = BeanDefinitionBuilder
				.genericBeanDefinition(SubscriptionSpec.class);

		// Each call copies an attribute into a property only when the attribute has text, so
		// absent attributes leave the SubscriptionSpec default; for example requeue-delay="30"
		// becomes the string property requeueDelay "30", converted by Spring when the bean is
		// created.
		ParsingUtils.setPropertyValue(subscriptionSpec, subscribeElement,
				"id"); // NOTE no need to get property name dynamically
		// since
		// they're all the same in subscription spec
		ParsingUtils.setPropertyValue(subscriptionSpec, subscribeElement,
				ATTR_TOPIC_ID, PROP_TOPIC_ID);
		ParsingUtils.setPropertyValue(subscriptionSpec, subscribeElement,
				BLOCKING); // NOTE no need to get property name dynamically
		// since
		// they're all the same in subscription spec
		ParsingUtils.setPropertyValue(subscriptionSpec, subscribeElement,
				DESCRIPTION); // NOTE no need to get property name
		// dynamically
		// since they're all the same in subscription spec
		ParsingUtils.setPropertyValue(subscriptionSpec, subscribeElement,
				ATTR_REQUEUE_DELAY, PROP_REQUEUE_DELAY);

		logger.debug(
				"parsed subscription spec '{}'",
				NamespaceUtil.toString(subscriptionSpec
						.getRawBeanDefinition().getPropertyValues()));

		BeanDefinitionBuilder beanEntry = BeanDefinitionBuilder
				.genericBeanDefinition(BeanEntry.class);
		// Constructor argument order is fixed: the spec as an inner bean first, then the listener.
		beanEntry.addConstructorArgValue(subscriptionSpec.getBeanDefinition());
		if (!StringUtil.isBlank(listenerRef)) {
			// listener-ref points at an existing bean by name, while listener-class gets a fresh
			// inner bean of that class, so each such subscription owns its own listener instance.
			beanEntry.addConstructorArgReference(listenerRef);
		} else if (!StringUtil.isBlank(listenerClass)) {
			BeanDefinitionBuilder eventListenerBDB = BeanDefinitionBuilder
					.genericBeanDefinition(listenerClass);
			beanEntry.addConstructorArgValue(eventListenerBDB
					.getBeanDefinition());
		}

		BeanDefinition beanEntryBean = beanEntry.getBeanDefinition();
		// The returned RuntimeBeanReference resolves by this generated name, so the entry has to
		// be registered under exactly this id.
		String id = pc.getReaderContext().generateBeanName(beanEntryBean);

		logger.debug(
				"parsed subscribe element {}",
				NamespaceUtil.toString(beanEntryBean
						.getPropertyValues()));

		pc.registerBeanComponent(new BeanComponentDefinition(beanEntryBean, id));

		return new RuntimeBeanReference(id);
	}

}
