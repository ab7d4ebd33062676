/*
 * Holds a retry count and the seconds between retries for checking whether a channel is available;
 * values are set only in the constructor.
 */
package com.vmware.horizon.connector.management.model;

public class ChannelAvailabilityCheckConfig {
   /**
    * Shared default: 15 retries, 2 seconds apart.
    */
   public static final ChannelAvailabilityCheckConfig DEFAULT_CONFIG = new ChannelAvailabilityCheckConfig(15, 2);

   private int retryTimes;
   private int retryIntervalInSecond;

   public ChannelAvailabilityCheckConfig(int retryTimes, int retryIntervalInSecond) {
      this.retryTimes = retryTimes;
      this.retryIntervalInSecond = retryIntervalInSecond;
   }

   public int getRetryTimes() {
      return retryTimes;
   }

   public int getRetryIntervalInSecond() {
      return retryIntervalInSecond;
   }
}
