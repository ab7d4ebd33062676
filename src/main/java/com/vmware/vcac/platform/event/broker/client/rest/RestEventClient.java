/*
 * Holds a broker base URI and a RestTemplate and passes both to every session manager it creates,
 * so all managers from one client share the same template. getType reports REST, and accept sends
 * visitors to their RestEventClient overload.
 */
package com.vmware.vcac.platform.event.broker.client.rest;

import com.vmware.vcac.platform.event.broker.client.EventClient;
import com.vmware.vcac.platform.event.broker.client.EventClientVisitor;
import com.vmware.vcac.platform.event.broker.client.session.EventSessionManager;

import java.net.URI;

import org.springframework.web.client.RestTemplate;

/**
 * The event client class that can create event session and producer antities.
 * The communication protocol used for subscription is HTTP REST API.
 */
public class RestEventClient implements EventClient {
    private final URI uri;
    private final RestTemplate restTemplate;

    public RestEventClient(URI uri, RestTemplate restTemplate) {
        this.uri = uri;
        this.restTemplate = restTemplate;
    }

    @Override
    public EventClientType getType() {
        return EventClientType.REST;
    }

    @Override
    public EventSessionManager createEventSessionManager(String name) {
        // Each call builds a new manager; the name is passed through unchanged.
        return new RestSessionManagerImpl(name, uri, this.restTemplate);
    }

    @Override
    public void accept(EventClientVisitor visitor) {
        // Overload resolution on the static type picks visit(RestEventClient) here.
        visitor.visit(this);
    }

    @Override
    public URI getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[uri=" + uri + "]";
    }
}
