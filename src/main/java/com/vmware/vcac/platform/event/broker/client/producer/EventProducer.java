package com.vmware.vcac.platform.event.broker.client.producer;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;

/**
 * Interface representing an EventProducer
 *
 * @see {@link StompEventProducer}
 * @see {@link RestEventProducer}
 */
public interface EventProducer {
	/**
	 * Send an event instance to the event broker This call is usually made when
	 * an event that is being produced is completely formed It does not pertain
	 * to reply events
	 *
	 * @param payload
	 * @return
	 */
	String publishEvent(Event payload);

	/**
	 * Send a replyEvent instance to the event broker This call should be used
	 * for reply events
	 *
	 * @param replyEvent
	 */
	void publishReplyEvent(ReplyEvent replyEvent);

	/**
	 * The REST producer holds no connection, and its disconnect does nothing.
	 */
	void disconnect();

}
