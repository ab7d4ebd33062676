/*
 * Reports a Dropwizard metric registry through an IMetricsLogger: at each scheduled period the
 * ScheduledReporter base hands report the current gauges, counters, histograms, meters and timers,
 * and each one becomes one log call under its metric name with its values as metric pairs.
 */
package com.vmware.vcac.platform.metrics.impl;

import com.codahale.metrics.Counter;
import com.codahale.metrics.Gauge;
import com.codahale.metrics.Histogram;
import com.codahale.metrics.Meter;
import com.codahale.metrics.MetricFilter;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.ScheduledReporter;
import com.codahale.metrics.Snapshot;
import com.codahale.metrics.Timer;
import com.vmware.vcac.platform.metrics.IMetricsLogger;
import com.vmware.vcac.platform.metrics.MetricsLogger;
import com.vmware.vcac.platform.metrics.MetricsReporter;

import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

/**
 * Writes every metric of the registry, at each period, as one line of the metrics log.
 */
public class Slf4jMetricsReporterImpl extends ScheduledReporter implements MetricsReporter {

    private final IMetricsLogger metricsLogger;

    public Slf4jMetricsReporterImpl(MetricRegistry registry, IMetricsLogger metricsLogger) {
        // Rates are converted to per second and durations to milliseconds, every metric passes the
        // filter, and the name labels the reporter's scheduler.
        super(registry, "slf4j-metrics-reporter", MetricFilter.ALL, TimeUnit.SECONDS, TimeUnit.MILLISECONDS);
        this.metricsLogger = metricsLogger;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void report(SortedMap<String, Gauge> gauges, SortedMap<String, Counter> counters,
            SortedMap<String, Histogram> histograms, SortedMap<String, Meter> meters, SortedMap<String, Timer> timers) {
        for (Map.Entry<String, Gauge> gauge : gauges.entrySet()) {
            metricsLogger.log(gauge.getKey(), MetricsLogger.mp("value", gauge.getValue().getValue()));
        }
        for (Map.Entry<String, Counter> counter : counters.entrySet()) {
            metricsLogger.log(counter.getKey(), MetricsLogger.mp("count", counter.getValue().getCount()));
        }
        for (Map.Entry<String, Histogram> histogram : histograms.entrySet()) {
            Snapshot snapshot = histogram.getValue().getSnapshot();
            // Histogram min, max and mean are logged as recorded, without any unit conversion.
            metricsLogger.log(histogram.getKey(), MetricsLogger.mp("count", histogram.getValue().getCount()),
                    MetricsLogger.mp("min", snapshot.getMin()), MetricsLogger.mp("max", snapshot.getMax()),
                    MetricsLogger.mp("mean", snapshot.getMean()));
        }
        for (Map.Entry<String, Meter> meter : meters.entrySet()) {
            // Logs the one-minute rate only; since a meter's rate is already per second and the
            // rate unit is seconds, convertRate leaves it unchanged.
            metricsLogger.log(meter.getKey(), MetricsLogger.mp("count", meter.getValue().getCount()),
                    MetricsLogger.mp("rate", convertRate(meter.getValue().getOneMinuteRate())));
        }
        for (Map.Entry<String, Timer> timer : timers.entrySet()) {
            Snapshot snapshot = timer.getValue().getSnapshot();
            // Timer snapshots hold nanoseconds; convertDuration divides by one million, so a min
            // of 2,500,000 ns is logged as 2.5.
            metricsLogger.log(timer.getKey(), MetricsLogger.mp("count", timer.getValue().getCount()),
                    MetricsLogger.mp("min", convertDuration(snapshot.getMin())),
                    MetricsLogger.mp("max", convertDuration(snapshot.getMax())),
                    MetricsLogger.mp("mean", convertDuration(snapshot.getMean())));
        }
    }
}
