package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;

/**
 * {@link ReplyEvent} listener interface.
 *
 */
public interface ReplyListener extends Listener<ReplyEvent> {
   // No additional methods
}
