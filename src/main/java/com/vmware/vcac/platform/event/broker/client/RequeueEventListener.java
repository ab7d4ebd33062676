/*
 * Event listener that supplies its own executor and decides, per exception and event, whether to
 * retry.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;

import java.util.concurrent.Executor;

public interface RequeueEventListener extends EventListener{

   public Executor getExecutor();

   public boolean shouldRetryException(Exception e, BaseEvent event);
}
