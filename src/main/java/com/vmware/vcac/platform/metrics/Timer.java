package com.vmware.vcac.platform.metrics;

import com.vmware.vcac.platform.metrics.MetricsLogger.MetricPair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Times an operation: each run is recorded in the metric registry under the timer's name, and
 * logged as a metric with its duration and the pairs it was started with.
 */
public final class Timer {

    private final String name;
    private final com.codahale.metrics.Timer timer;

    private Timer(String name) {
        this.name = name;
        this.timer = MetricsService.getMetricRegistry().timer(name);
    }

    public static Timer timer(String name) {
        return new Timer(name);
    }

    public Context time(MetricPair... metricPairs) {
        return new Context(metricPairs);
    }

    /** One run of the timed operation, from time() to stop(). */
    public final class Context {

        private final List<MetricPair> metricPairs;
        private final long start = System.nanoTime();

        private Context(MetricPair... metricPairs) {
            this.metricPairs = new ArrayList<>(Arrays.asList(metricPairs));
        }

        /** Records and logs the run; gives its duration in nanoseconds. */
        public long stop() {
            long elapsed = System.nanoTime() - start;
            timer.update(elapsed, TimeUnit.NANOSECONDS);
            metricPairs.add(MetricsLogger.mp("duration", TimeUnit.NANOSECONDS.toMillis(elapsed)));
            MetricsLogger.getInstance().log(name, metricPairs);
            return elapsed;
        }
    }
}
