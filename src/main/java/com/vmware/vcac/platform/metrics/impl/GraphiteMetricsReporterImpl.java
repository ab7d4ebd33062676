/*
 * Schedules a Dropwizard GraphiteReporter that sends every metric of the given registry, its name
 * prefixed, to the Graphite server at hostname and port.
 */
package com.vmware.vcac.platform.metrics.impl;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.graphite.Graphite;
import com.codahale.metrics.graphite.GraphiteReporter;
import com.vmware.vcac.platform.metrics.MetricsReporter;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

/**
 * Sends the registry's metrics, under the given prefix, to a Graphite server at each period.
 */
public class GraphiteMetricsReporterImpl implements MetricsReporter {

    private final GraphiteReporter reporter;

    public GraphiteMetricsReporterImpl(MetricRegistry registry, String prefix, String hostname, int port) {
        // The prefix is put before each metric name; the Graphite sender is built on an
        // InetSocketAddress, which tries to resolve the hostname when constructed.
        this.reporter = GraphiteReporter.forRegistry(registry).prefixedWith(prefix)
                .build(new Graphite(new InetSocketAddress(hostname, port)));
    }

    @Override
    public void start(long period, TimeUnit timeUnit) {
        reporter.start(period, timeUnit);
    }

    @Override
    public void stop() {
        reporter.stop();
    }

    @Override
    public void report() {
        // Sends one report at once, apart from the schedule.
        reporter.report();
    }
}
