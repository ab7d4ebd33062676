/*
 * Keeps a name, a broker URI and a RestTemplate, and hands out a new REST producer or subscribe
 * handler on each call, each pointed at the URI's string form. The session methods do nothing
 * here, because the subscribe handler checks the broker's status itself when it connects.
 */
package com.vmware.vcac.platform.event.broker.client.rest;

import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.event.broker.client.session.EventSessionManager;
import com.vmware.vcac.platform.event.broker.client.session.EventSessionManagerVisitor;

import java.net.URI;

import org.springframework.web.client.RestTemplate;

/**
 * Session manager for a Rest broker endpoint, creating the rest based
 * {@link EventProducer} and subscribe handler instances for its endpoint.
 */
public class RestSessionManagerImpl implements EventSessionManager {
    private final URI uri;

    private final RestTemplate restTemplate;

    private final String name;

    public RestSessionManagerImpl(String name, URI uri, RestTemplate restTemplate) {
        this.name = name;
        this.uri = uri;
        this.restTemplate = restTemplate;
    }

    @Override
    public EventProducer createEventProducer(String name) {
        // The name passed in, not this manager's own name, is given to the new producer.
        return new RestEventProducer(name, uri.toString(), restTemplate);
    }

    @Override
    public void connectSession() {
    }

    @Override
    public void destroySession() {
    }

    @Override
    public RestEventSubscribeHandler createEventSubscribeHandler(String name) {
        // Each call returns a separate handler with its own subscriptions and poller thread.
        return new RestEventSubscribeHandler(name, uri.toString(), restTemplate);
    }

    @Override
    public void accept(EventSessionManagerVisitor visitor) {
        // Double dispatch: the visitor's overload for this concrete type is chosen.
        visitor.visit(this);
    }

    @Override
    public String getName() {
        return name;
    }
}
