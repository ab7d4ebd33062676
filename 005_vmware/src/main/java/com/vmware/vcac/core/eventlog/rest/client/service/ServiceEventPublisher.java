/*
 * Sends events about a service to the event-log service without blocking the caller. Construction
 * records the service's identity (registration id and endpoint type) and lazily creates one cached
 * thread pool that all instances share. publish then either logs and drops the event when
 * publishing is disabled, or builds an Event on a pool thread and posts it through a REST client
 * obtained for the event-log endpoint type. Failures on the worker thread are logged, not thrown.
 * setExecutor replaces the shared pool for every instance at once.
 */
package com.vmware.vcac.core.eventlog.rest.client.service;

import com.vmware.vcac.core.componentregistry.rest.client.ServiceEndPointIdentity;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.data.services.RegistryCatalog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class ServiceEventPublisher {
   private static final Logger logger = LoggerFactory.getLogger(ServiceEventPublisher.class);

   // Shared executor, to make event publishing completely asynchronous
   private static Executor executor;

   private final ServiceEndPointIdentity serviceEndPointIdentity;

   private final SolutionRestClientManager solutionRestClientManager;

   /**
    * Volatile so that a toggle from one thread is seen by later publish calls on other threads
    * without locking. It starts false for the public constructors and true for the protected one.
    */
   private volatile boolean disableEventPublishing;

   /**
    * Leaves identity and client null and disables publishing, so publish only logs. It does not
    * create the executor.
    */
   protected ServiceEventPublisher() {
      this.serviceEndPointIdentity = null;
      this.solutionRestClientManager = null;
      this.disableEventPublishing = true;
   }

   public ServiceEventPublisher(
         String serviceRegistrationId,
         String endpointTypeId,
         SolutionRestClientManager solutionRestClientManager) {
      // Java requires this(...) to come first, so the null checks on the raw ids below run only
      // after delegation has finished.
      this(new ServiceEndPointIdentity(serviceRegistrationId, endpointTypeId), solutionRestClientManager);

      Assert.notNull(serviceRegistrationId, "'serviceRegistrationId' must not be null");
      Assert.notNull(endpointTypeId, "'endpointTypeId' must not be null");
   }

   public ServiceEventPublisher(
         ServiceEndPointIdentity serviceEndPointIdentity,
         SolutionRestClientManager solutionRestClientManager) {
      Assert.notNull(serviceEndPointIdentity, "'serviceEndPointIdentity' must not be null");
      Assert.notNull(solutionRestClientManager, "'solutionRestClientManager' must not be null");

      this.serviceEndPointIdentity = serviceEndPointIdentity;
      this.solutionRestClientManager = solutionRestClientManager;

      // The shared pool is created on the first construction through a public constructor; later
      // instances reuse it.
      initExecutor();
   }

   public void publish(final EventType eventType,
         final String userName,
         final String tenantId,
         final String targetType,
         final String targetId,
         final String desription) {

      // The identity check matters for instances built by the protected constructor, where
      // identity is null.
      if (disableEventPublishing) {
         if (serviceEndPointIdentity != null) {
            logger.debug("Publishing event for endPointType {} with serviceRegistrationId {} disabled.", serviceEndPointIdentity.getEndPointTypeId(),
                  serviceEndPointIdentity.getServiceRegistrationId());
         }
         logger.debug("Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  desription: {}]", eventType,
               userName, tenantId, targetType, targetId, desription);
         return;
      }

      // Publish event asynchronously - don't wait for server response
      executor.execute(new Runnable() {

         @Override
         public void run() {
            // Everything here runs on a pool thread after publish has returned. Catching Exception
            // keeps a failed post from propagating out of the worker, so the caller never sees it.
            try {
               Event event = new Event();
               event.setEventType(eventType);
               // Identity fields are cut to 255 characters and the description to 4000. For
               // example, a 300-character userName is sent as its first 255 characters.
               event.setUserName(truncateIfLarger(userName));
               event.setTenantId(truncateIfLarger(tenantId));
               event.setTargetType(truncateIfLarger(targetType));
               event.setTargetId(truncateIfLarger(targetId));
               event.setDescription(truncateIfLarger(desription, 4000));
               event.setSourceIdentity(serviceEndPointIdentity.getServiceRegistrationId());
               event.setSourceType(serviceEndPointIdentity.getEndPointTypeId());

               // A new EventLogService is built for each event, wrapping whatever client the
               // manager returns for the event-log endpoint type.
               getEventLogRestClient()
                     .postEvent(event);
            } catch(Exception e){
               logger.error("Publishing event for endPointType {} with serviceRegistrationId {} disabled.", serviceEndPointIdentity.getEndPointTypeId(),
                     serviceEndPointIdentity.getServiceRegistrationId());
               logger.error("Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  desription: {}]", eventType,
                     userName, tenantId, targetType, targetId, desription);
               logger.error(e.getMessage(), e);
            }
         }

      });
   }

   /**
    * The client is looked up again on every call by the event-log catalog entry's default endpoint
    * type, so no client is held by this class.
    */
   private EventLogService getEventLogRestClient() {
      return new EventLogService(solutionRestClientManager
            .restClientForSolutionUserByType(
                  RegistryCatalog.EVENTLOG_SERVICE.getDefaultEndPointTypeId()));
   }

   private String truncateIfLarger(String value) {
      return truncateIfLarger(value, 255);
   }

   /**
    * Null passes through unchanged, as does any value at or under the limit. When a value is cut,
    * both the full and the cut value are logged at debug.
    */
   private String truncateIfLarger(String value, int length) {
      if (value != null && value.length() > length) {
         String newValue = value.substring(0, length);
         logger.debug("Event value to be published truncated from {} to {}", value, newValue);
         return newValue;
      } else {
         return value;
      }
   }

   /**
    * Synchronized on the class, so concurrent constructions create only one pool. A pool already
    * installed through setExecutor is kept.
    */
   private static synchronized void initExecutor() {
      if (executor == null) {
         executor = Executors.newCachedThreadPool();
      }
   }

   public boolean isDisableEventPublishing() {
      return disableEventPublishing;
   }

   public void setDisableEventPublishing(boolean disableEventPublishing) {
      this.disableEventPublishing = disableEventPublishing;
   }

   /**
    * Affects every instance, including ones already built. If called before the first
    * construction, it stops initExecutor from creating a pool.
    */
   public static void setExecutor(Executor newExecutor) {
      ServiceEventPublisher.executor = newExecutor;
   }
}
