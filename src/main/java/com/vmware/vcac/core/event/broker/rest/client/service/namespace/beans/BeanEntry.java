package com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans;

/**
 * Container for a pair of bean and ReplyListener / EventListener.
 * Used by the client side of the event broker
 */
public class BeanEntry<O, L> {

    private final O object;
    private final L listener;

    /**
     * Either part may be null; topic entries use a null listener to mean the topic is registered
     * without a reply subscription.
     */
    public BeanEntry(O object, L listener) {
        this.object = object;
        this.listener = listener;
    }

    public O getObject() {
        return object;
    }

    public L getListener() {
        return listener;
    }
}
