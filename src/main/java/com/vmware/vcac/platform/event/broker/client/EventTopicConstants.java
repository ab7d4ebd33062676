/*
 * Topic ids built from registry service type ids plus fixed suffixes, with attribute keys and
 * numeric codes for error topics.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.platform.data.services.RegistryCatalog;

public class EventTopicConstants {

   /**
    * Computed when the class loads, so RegistryCatalog must resolve its service type id by then.
    */
   public static final String EVENT_LOG_TOPIC_ID =
         RegistryCatalog.EVENTLOG_SERVICE.getServiceTypeId() + ".event.default";

   public static final String SUBSCRIPTION_LIFECYCLE_TOPIC_ID =
      RegistryCatalog.EVENTBROKER_SERVICE.getServiceTypeId() + ".event.subscription.lifecycle";

   public static final String ERROR_TOPIC_ATTR_CODE = "ebs.error.code";

   public static final String ERROR_TOPIC_ATTR_MESSAGE = "ebs.error.message";

   public static final Integer ERROR_CODE_EXCEPTION_IN_EVENTLISTENER = 10000;

   public static final Integer ERROR_CODE_GENERIC = 10010;

   public static final Integer ERROR_CODE_NO_SUBSCRIPTIONS = 10020;

   public static final Integer ERROR_CODE_TIMEOUT = 10030;
}
