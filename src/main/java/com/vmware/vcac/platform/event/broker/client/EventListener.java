/*
 * Listener narrowed to plain Event payloads; reply events use a separate listener type.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.Event;

public interface EventListener extends Listener<Event> {

}
