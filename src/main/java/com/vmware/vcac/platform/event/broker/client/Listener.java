package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;

/**
 * Base listener interface.
 *
 *
 * @param <T>
 *           the event class the listener listens for
 */
public interface Listener<T extends BaseEvent> {
   /**
    * T limits which events a listener receives: Event or ReplyEvent in this package.
    */
   void onEvent(T event);
}
