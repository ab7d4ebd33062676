/*
 * The contract for periodic reporters: start, stop, or report once on demand.
 */
package com.vmware.vcac.platform.metrics;

import java.util.concurrent.TimeUnit;

public interface MetricsReporter {
    public void start(long period, TimeUnit timeUnit);
    public void stop();
    public void report();
}
