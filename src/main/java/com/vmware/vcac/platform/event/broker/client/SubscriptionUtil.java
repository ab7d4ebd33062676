/*
 * Looks up a subscription's endpoint address for a given protocol.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionEndpoint;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionEndpointProtocol;

import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * Util class for subscription event classes.
 *
 */
public class SubscriptionUtil {

   /**
    * Returns the endpoint of the first entry whose protocol equals the given one, so later
    * duplicates are ignored; null when the list is null, empty or has no match. Null arguments
    * make Spring's Assert throw IllegalArgumentException.
    */
   public static String getEndpoint(Subscription subscription,
         SubscriptionEndpointProtocol protocol) {
      Assert.notNull(subscription, "'subscription' must be set.");
      Assert.notNull(protocol, "'protocol' must be set.");
      List<SubscriptionEndpoint> subscriptionEndpoints = subscription.getEndpoints();
      if (!CollectionUtils.isEmpty(subscriptionEndpoints)) {
         for (SubscriptionEndpoint subscriptionEndpoint : subscriptionEndpoints) {
            // Calling equals on the argument means an endpoint with a null protocol just fails to
            // match instead of throwing.
            if (protocol.equals(subscriptionEndpoint.getProtocol())) {
               return subscriptionEndpoint.getEndpoint();
            }
         }
      }
      return null;
   }

}
