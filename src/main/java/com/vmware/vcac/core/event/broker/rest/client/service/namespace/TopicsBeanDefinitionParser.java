/*
 * Turns a container element of the event-broker XML namespace into Spring bean definitions for
 * event topics, appending a reference to each to the sourceList of the registered
 * eventBrokerTopicsListBean. parseTopic maps each topic child's attributes onto an EventTopic
 * definition, resolves its type and schema, and wraps it in a BeanEntry whose second constructor
 * argument is a reply listener for replyable topics and null otherwise. setSchema serves both the
 * request and the reply schema, choosing attribute and property names by a flag, and may read a
 * JSON schema file from the classpath while parsing.
 */
package com.vmware.vcac.core.event.broker.rest.client.service.namespace;

import com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans.BeanEntry;
import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.EventTopicType;
import com.vmware.vcac.platform.content.schema.ExternalSchemaReference;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.StaticSchema;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vcac.platform.util.XmlUtil;

import java.io.InputStream;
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
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.data.config.ParsingUtils;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

public class TopicsBeanDefinitionParser extends AbstractEbsBeanDefinitionParser {

	private static final Logger logger = LoggerFactory.getLogger(TopicsBeanDefinitionParser.class);

	/**
	 * Property of ExternalSchemaReference that receives the schema-class-id value.
	 */
	private static final String PROP_SCHEMA_ID = "schemaId";

	private static final String TYPE = "type";

	private static final String ATTR_SERVICE_TYPE_ID = "service-type-id";

	private static final String PROP_SERVICE_TYPE_ID = "serviceTypeId";

	private static final String NAME = "name";

	private static final String DESCRIPTION = "description";

	private static final String PERSISTABLE = "persistable";

	private static final String BLOCKABLE = "blockable";

	/**
	 * Request-schema attribute pair and its target property; the reply-* group below mirrors it
	 * for the reply case of setSchema.
	 */
	private static final String PROP_SCHEMA_REFERENCE = "schemaReference";
	private static final String ATTR_SCHEMA_CLASS_ID = "schema-class-id";
	private static final String ATTR_SCHEMA_PATH = "schema-path";

	private static final String REPLYABLE = "replyable";

	private static final String PROP_REPLY_SCHEMA_REFERENCE = "replySchemaReference";
	private static final String ATTR_REPLY_SCHEMA_CLASS_ID = "reply-schema-class-id";
	private static final String ATTR_REPLY_SCHEMA_PATH = "reply-schema-path";

	private static final String ATTR_REPLY_LISTENER_REF = "reply-listener-ref";
	private static final String ATTR_REPLY_LISTENER_CLASS = "reply-listener-class";
	
	private static final String TAG_TOPIC = "topic";
		
	@Override
	public BeanDefinition doParse(Element element, ParserContext pc) {

		NamespaceUtil.registerEventBrokerClientIfNecessary(pc, pc.extractSource(element));

		// Throws if the definition is absent, which is why the client registration call has to
		// come first.
		BeanDefinition listFactoryBean = pc.getRegistry().getBeanDefinition("eventBrokerTopicsListBean");

		CompositeComponentDefinition compositeDef = new CompositeComponentDefinition(element.getTagName(),
				pc.extractSource(element));
		pc.pushContainingComponent(compositeDef);

		// Appended to in place, so every topics element in the configuration adds to the same
		// list.
		@SuppressWarnings("unchecked")
		List<BeanReference> topics = (List<BeanReference>) listFactoryBean.getPropertyValues()
				.getPropertyValue("sourceList").getValue();

		Iterable<Element> topicElements = XmlUtil.getChildElements(element,
				"http://www.vmware.com/schema/vra/event-broker-service", TAG_TOPIC);
		for (Element topicElement : topicElements) {
			topics.add(parseTopic(pc, topicElement));
		}

		pc.popAndRegisterContainingComponent();
		return null;
	}

	private BeanReference parseTopic(final ParserContext pc, final Element element) {
		BeanDefinitionBuilder beanEntry = BeanDefinitionBuilder.genericBeanDefinition(BeanEntry.class);
		
		BeanDefinitionBuilder eventTopic = BeanDefinitionBuilder.genericBeanDefinition(EventTopic.class);

		//setting up different event topic properties
		ParsingUtils.setPropertyValue(eventTopic, element, "id");
		// Attributes are copied only when they have text; service-type-id is renamed to
		// serviceTypeId, while the others keep their names.
		ParsingUtils.setPropertyValue(eventTopic, element, ATTR_SERVICE_TYPE_ID, PROP_SERVICE_TYPE_ID);
		ParsingUtils.setPropertyValue(eventTopic, element, BLOCKABLE);
		ParsingUtils.setPropertyValue(eventTopic, element, PERSISTABLE);
		ParsingUtils.setPropertyValue(eventTopic, element, NAME);
		ParsingUtils.setPropertyValue(eventTopic, element, DESCRIPTION);
		
		// Matching uses the upper-cased text, so type="regular" resolves like type="REGULAR"; an
		// absent or blank attribute defaults to REGULAR.
		final String attrType = element.getAttribute(TYPE);
		EventTopicType eventTopicType;
		if (StringUtils.hasText(attrType)) {
			eventTopicType = EventTopicType.fromValue(attrType.toUpperCase());
		} else {
			eventTopicType = EventTopicType.REGULAR;
		}
		
		eventTopic.addPropertyValue(TYPE, eventTopicType);
		// The request schema is handled here for replyable and non-replyable topics alike; leaving
		// both schema attributes blank sets no schemaReference at all.
		setSchema(eventTopic, element, false);

		//check whether topic is replyable
		final String attrReplyable = element.getAttribute(REPLYABLE);		
		// parseBoolean accepts only "true" in any letter case, so a missing attribute, "yes" or
		// "1" all take the non-replyable branch.
		if(Boolean.parseBoolean(attrReplyable)) {
			//processing for replyable topic
			processReplyable(beanEntry, eventTopic, element, attrReplyable);
		} else {
			//processing for not replyable topic
			beanEntry.addConstructorArgValue(eventTopic.getBeanDefinition());
			// Null keeps the BeanEntry constructor at two arguments: topic definition first,
			// listener second.
			beanEntry.addConstructorArgValue(null);
		}

		BeanDefinition beanEntryBean = beanEntry.getBeanDefinition();
		// The returned reference resolves by this generated name, so the entry has to be
		// registered under exactly this id.
		String id = pc.getReaderContext().generateBeanName(beanEntryBean);

		logger.debug("parsed subscribe element '{}'",
				NamespaceUtil.toString(beanEntryBean.getPropertyValues()));

		pc.registerBeanComponent(new BeanComponentDefinition(beanEntryBean, id));

		return new RuntimeBeanReference(id);
	}

	private static void processReplyable(final BeanDefinitionBuilder beanEntry,
			final BeanDefinitionBuilder eventTopic, final Element element,
			final String replyable) {
		final String replyListenerRef;
		final String replyListenerClass;

		// Reply schema attributes are optional here too; only the reply listener is mandatory for
		// a replyable topic.
		setSchema(eventTopic, element, true);

		// getting Reply listener
		replyListenerRef = element.getAttribute(ATTR_REPLY_LISTENER_REF);
		replyListenerClass = element.getAttribute(ATTR_REPLY_LISTENER_CLASS);

		// Exactly one of reply-listener-ref and reply-listener-class must be non-blank, the same
		// rule subscriptions apply to their listeners.
		if (!StringUtil.isBlank(replyListenerRef)
				&& !StringUtil.isBlank(replyListenerClass)) {
			throw new BeanDefinitionStoreException(String.format("Subscription element shall provide either '%s' or '%s' attribute.", ATTR_REPLY_LISTENER_REF, ATTR_REPLY_LISTENER_CLASS));
		}
		if (StringUtil.isBlank(replyListenerRef)
				&& StringUtil.isBlank(replyListenerClass)) {
			throw new BeanDefinitionStoreException(String.format("Subscription element shall provide either '%s' or '%s' attribute.", ATTR_REPLY_LISTENER_REF, ATTR_REPLY_LISTENER_CLASS));
		}

		// Stored as the raw attribute text, for example "TRUE", which Spring converts when the
		// EventTopic is built.
		eventTopic.addPropertyValue(REPLYABLE, replyable);
		// Added before the listener so the argument order matches the non-replyable branch.
		beanEntry.addConstructorArgValue(eventTopic.getBeanDefinition());

		if (!StringUtil.isBlank(replyListenerRef)) {
			beanEntry.addConstructorArgReference(replyListenerRef);
		} else if (!StringUtil.isBlank(replyListenerClass)) {
			// A class name yields a new inner bean per topic, while a ref shares an existing named
			// bean.
			BeanDefinitionBuilder replyListenerBDB = BeanDefinitionBuilder.genericBeanDefinition(replyListenerClass);
			beanEntry.addConstructorArgValue(replyListenerBDB.getBeanDefinition());
		}
	}

	private static void setSchema(final BeanDefinitionBuilder builder, final Element element, final boolean isReply) {		
		final String schemaClassIdAttr;
		final String schemaPathAttr;
		final String schemaRefProp;

		// Example: with isReply true, reply-schema-class-id and reply-schema-path fill
		// replySchemaReference; otherwise schema-class-id and schema-path fill schemaReference.
		if(isReply) {
			schemaClassIdAttr = ATTR_REPLY_SCHEMA_CLASS_ID;
			schemaPathAttr = ATTR_REPLY_SCHEMA_PATH;
			schemaRefProp = PROP_REPLY_SCHEMA_REFERENCE;
		} else {
			schemaClassIdAttr = ATTR_SCHEMA_CLASS_ID;
			schemaPathAttr = ATTR_SCHEMA_PATH;
			schemaRefProp = PROP_SCHEMA_REFERENCE;
		}
		
		//link of schema
		final String schemaClassId = element.getAttribute(schemaClassIdAttr);
		//static schema
		final String schemaPath = element.getAttribute(schemaPathAttr);
		if(!StringUtil.isBlank(schemaClassId) && !StringUtil.isBlank(schemaPath)) {
			//both cannot be specified
			throw new BeanDefinitionStoreException(String.format("Topic element shall provide either '%s' or '%s' attribute.", schemaClassIdAttr, schemaPathAttr));
		}
		
		// A class id becomes an inner ExternalSchemaReference definition carrying only schemaId,
		// built when the topic bean is created.
		if(!StringUtil.isBlank(schemaClassId)) {
			//if schema is referenced by link
			BeanDefinitionBuilder externalSchemaReference = BeanDefinitionBuilder.genericBeanDefinition(ExternalSchemaReference.class);
			externalSchemaReference.addPropertyValue(PROP_SCHEMA_ID, schemaClassId);
			
			builder.addPropertyValue(schemaRefProp, externalSchemaReference.getBeanDefinition());
		} else if(!StringUtil.isBlank(schemaPath)) {
			//if schema is static json from file
			
			try {
				// Unlike the class-id case, the file is read and parsed now, during XML parsing,
				// and a ready StaticSchema object is stored as the property value.
				final Schema schema = loadSchemaFromPath(schemaPath);

				final StaticSchema staticSchema = new StaticSchema();
				staticSchema.setSchema(schema);

				builder.addPropertyValue(schemaRefProp, staticSchema);
			} catch(Exception e) {
				// Any failure, from a missing resource to malformed JSON, stops parsing with the
				// path in the message.
				throw new BeanDefinitionStoreException(String.format("Cannot load schema from path '%s'", schemaPath), e);
			}
		}		
	}

	/**
	 * The path is resolved against the classpath through the default class loader, and the whole
	 * stream is mapped to a Schema by JsonHelper.
	 */
	private static Schema loadSchemaFromPath(String schemaPath) throws Exception {		
		Resource resource = new ClassPathResource(schemaPath);
		
		// The resource is read as a stream, so it can also be read from inside an archive; a
		// missing resource throws, and the caller wraps the error.
		try (InputStream in = resource.getInputStream()) {
			return JsonHelper.getObject(in, Schema.class);
		}
	}

}
