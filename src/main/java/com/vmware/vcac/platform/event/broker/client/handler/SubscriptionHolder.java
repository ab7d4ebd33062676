package com.vmware.vcac.platform.event.broker.client.handler;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.platform.event.broker.client.Listener;

/**
 * Helper class that is used to hold information about subscription
 *
 * @param <T>
 */
public class SubscriptionHolder<T extends BaseEvent> {
	final String destination;
	final String subscriptionId;
	final Listener<T> listener;
	final Class<T> eventType;
	/**
	 * This only stores whether listener exceptions should be answered with reply events. The
	 * holder itself never sends them.
	 */
	final boolean shouldSendReplyEventOnError;

	/**
	 * Create an instance
	 *
	 * @param destination
	 * @param subscriptionId
	 * @param listener
	 * @param eventType
	 * @param shouldSendReplyEventOnError
	 */
	public SubscriptionHolder(String destination, String subscriptionId,
			Listener<T> listener , Class<T> eventType,
			boolean shouldSendReplyEventOnError) {
		this.destination = destination;
		this.subscriptionId = subscriptionId;
		this.listener = listener;
		this.eventType = eventType;
		this.shouldSendReplyEventOnError = shouldSendReplyEventOnError;
	}

	/**
	 * Get the destination for this subscription
	 *
	 * @return
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * Get the subscription id for this subscription
	 *
	 * @return
	 */
	public String getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * Get the listener for this subscription
	 *
	 * @return
	 */
	public Listener<T> getListener() {
		return listener;
	}

	/**
	 * Get the boolean that says if the subscription/listener should send reply
	 * events in case of exceptions
	 *
	 * @return
	 */
	public boolean getShouldSendReplyEventOnError() {
		return shouldSendReplyEventOnError;
	}

	/**
	 * Helper method to handle Event
	 *
	 * @param payload
	 */
	public void handleEvent(BaseEvent payload) {
		// cast throws ClassCastException when the payload is not of the subscribed type. A null
		// payload passes the cast and reaches the listener as null.
		T event = eventType.cast(payload);
		listener.onEvent(event);
	}

	/**
	 * Equality and hash use subscriptionId alone. Holders with the same id but a different
	 * destination or listener are equal and collapse to one entry in a set or map. Two null ids
	 * count as equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((subscriptionId == null) ? 0 : subscriptionId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes means a subclass instance never equals a base-class instance.
		if (getClass() != obj.getClass())
			return false;
		SubscriptionHolder<?> other = (SubscriptionHolder<?>) obj;
		if (subscriptionId == null) {
			if (other.subscriptionId != null)
				return false;
		} else if (!subscriptionId.equals(other.subscriptionId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[stompSubscriptionId='"
				+ subscriptionId + "',destination='" + destination + "']";
	}

	public Class<T> getEventType() {
		return eventType;
	}

}
