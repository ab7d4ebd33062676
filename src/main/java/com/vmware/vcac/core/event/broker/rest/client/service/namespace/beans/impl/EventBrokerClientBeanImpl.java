/*
 * Registers event topics and subscribes listeners with the event broker, using services from the
 * facade passed to the constructor. Callers first set the topic and subscription pair collections,
 * then call registerTopics and subscribe. Each call returns the ids it handled, or an empty list
 * when its collection is null or empty. Topics without a listener are registered in one batch,
 * while topics with a reply listener are subscribed for reply events one at a time. Subscription
 * specs are changed in place: a blank id gets a default built from the topic id and the subscriber
 * id, and every spec gets the subscriber id.
 */
package com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans.impl;

import com.vmware.vcac.core.event.broker.rest.client.service.EventBrokerServiceFacade;
import com.vmware.vcac.core.event.broker.rest.client.service.SubscribeService;
import com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans.BeanEntry;
import com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans.EventBrokerClientBean;
import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class EventBrokerClientBeanImpl implements EventBrokerClientBean {

    /**
     * Joins topic id and suffix into a default subscription id, e.g. topic "t1" with suffix "s"
     * gives "t1__s".
     */
    private static final String QUEUE_NAME_SEPARATOR = "__";

    private static final Logger logger = LoggerFactory.getLogger(EventBrokerClientBeanImpl.class);

    /**
     * Both collections stay null until their setters run, and the public methods treat null the
     * same as empty.
     */
    private Collection<BeanEntry<EventTopic, ReplyListener>> topicsBeans;
    private Collection<BeanEntry<SubscriptionSpec, EventListener>> subscriptionsBeans;

    private final EventBrokerServiceFacade eventBrokerServiceFacade;


    public EventBrokerClientBeanImpl(EventBrokerServiceFacade eventBrokerServiceFacade) {
        this.eventBrokerServiceFacade = eventBrokerServiceFacade;
    }

    @Override
    public Collection<String> registerTopics() {

        if (CollectionUtils.isEmpty(topicsBeans)) {
            logger.info("No topicsBeans");
            return Collections.emptyList();
        }

        Set<String> topicIds = new HashSet<>();

        List<EventTopic> eventTopics = new LinkedList<>();
        List<BeanEntry<EventTopic, ReplyListener>> replyableTopics = new LinkedList<>();
        // An entry with a listener goes to reply subscription as a whole pair. An entry without
        // one contributes only its topic to the batch registration.
        for (BeanEntry<EventTopic, ReplyListener> beanEntry : topicsBeans) {
            if (beanEntry.getListener() != null) {
                replyableTopics.add(beanEntry);
            } else {
                eventTopics.add(beanEntry.getObject());
            }
        }

        // One batch call registers all listener-less topics and its returned ids are added. An
        // exception here is not caught, so it leaves registerTopics before any reply topic is
        // subscribed.
        if (!eventTopics.isEmpty()) {
            List<String> eventTopicIds = eventBrokerServiceFacade.getEventTopicService().registerEventTopics(eventTopics);
            topicIds.addAll(eventTopicIds);
        }

        if (!replyableTopics.isEmpty()) {
            SubscribeService subscribeService = eventBrokerServiceFacade.getSubscribeService();

            for (BeanEntry<EventTopic, ReplyListener> beanEntry : replyableTopics) {
                EventTopic eventTopic = beanEntry.getObject();
                String eventTopicId = eventTopic.getId();
                try {
                    logger.debug("Subscribe for reply events of topic: '{}'.", eventTopic.getId());
                    subscribeService.subscribeForReplyEvents(eventTopic, beanEntry.getListener());
                    logger.info("Successfully subscribed for reply events of topic '{}'", eventTopic.getId());
                    topicIds.add(eventTopicId);
                } catch (RuntimeException rte) {
                    logger.error("**** FATAL ERROR:  Exception when subscribeForReplyEvents for topic:" + eventTopicId, rte);
                }
            }
        }

        // Because the ids are held in a HashSet, a topic id returned twice appears once, and the
        // order is not kept.
        return topicIds;
    }

    @Override
    public Collection<String> subscribe() {

        if (CollectionUtils.isEmpty(subscriptionsBeans)) {
            logger.info("No subscriptionsBeans");
            return Collections.emptyList();
        }

        SubscribeService subscribeService
                = eventBrokerServiceFacade.getSubscribeService();

        Set<String> subscriptionIds = new HashSet<>();

        // One subscriber id from the facade serves both as the subscriber id set on every spec and
        // as the suffix for default ids.
        String subscriberId = eventBrokerServiceFacade.getSubscriberId();
        // use the same defaultSubscriptionIdSuffix for all subscriptionSpecs:
        String defaultSubscriptionIdSuffix = subscriberId;

        for (BeanEntry<SubscriptionSpec, EventListener> subscriptionsBean : subscriptionsBeans) {
            subscribe(subscriptionsBean,
                      subscribeService, subscriberId, defaultSubscriptionIdSuffix, subscriptionIds);
        }

        return subscriptionIds;
    }

    private void subscribe(BeanEntry<SubscriptionSpec, EventListener> subscribeEntry,
                           SubscribeService clientSubscribeService,
                           String subscriberId, String defaultSubscriptionIdSuffix, Set<String> subscriptionIds) {

        SubscriptionSpec subscriptionSpec = subscribeEntry.getObject();
            String subscriptionId = subscriptionSpec.getId();
            if (StringUtil.isBlank(subscriptionId)) {
                // A blank subscriber id fails this assertion, but only for a spec that has no id
                // of its own.
                Assert.hasText(defaultSubscriptionIdSuffix,
                        "'defaultSubscriptionIdSuffix' must be set when subscriptionSpec.id is not set");
                // default id: topic id joined with the subscriber-based suffix; must be unique among these specs
                subscriptionId = subscriptionSpec.getEventTopicId() + QUEUE_NAME_SEPARATOR + defaultSubscriptionIdSuffix;
                // Only generated ids are checked here. Two blank-id specs on the same topic
                // produce the same default id, so the second one throws and stops the remaining
                // subscriptions. Explicit ids are never checked for duplicates.
                if (subscriptionIds.contains(subscriptionId)) {
                    throw new IllegalStateException(
                            String.format("There is already Subscription with id '%s'."
                                            + "You may consider providing id.",
                                    subscriptionId));
                }
                subscriptionSpec.setId(subscriptionId);
            }
            subscriptionSpec.setSubscriberId(subscriberId);
            // The id is recorded before the subscribe call, so it is returned even if that call
            // fails below. Recording it here also lets later specs detect the duplicate.
            subscriptionIds.add(subscriptionId);

            logger.debug("Subscribe subscriptionSpec with id: '{}', for topic '{}'",
                    subscriptionSpec.getId(), subscriptionSpec.getEventTopicId());

            // A failed subscription is logged and swallowed, so one bad spec does not stop the
            // loop in subscribe().
            try {
                clientSubscribeService.subscribe(subscriptionSpec, subscribeEntry.getListener());

                logger.info("SubscriptionSpec with id: '{}' successfully subscribed for topic '{}'",
                        subscriptionSpec.getId(), subscriptionSpec.getEventTopicId());

            } catch (RuntimeException rte) {
                String msg = String.format(
                        "Exception when try to subscribe subscriptionSpec with id: '%s', for topic '%s'",
                        subscriptionSpec.getId(), subscriptionSpec.getEventTopicId());
                logger.error(msg, rte);
            }
    }

    public Collection<BeanEntry<EventTopic, ReplyListener>> getTopicsBeans() {
        return topicsBeans;
    }

    @Override
    public void setTopicsBeans(Collection<BeanEntry<EventTopic, ReplyListener>> topicsBeans) {
        this.topicsBeans = topicsBeans;
    }

    public Collection<BeanEntry<SubscriptionSpec, EventListener>> getSubscriptionsBeans() {
        return subscriptionsBeans;
    }

    @Override
    public void setSubscriptionsBeans(
            Collection<BeanEntry<SubscriptionSpec, EventListener>> subscriptionsBeans) {
        this.subscriptionsBeans = subscriptionsBeans;
    }
}
