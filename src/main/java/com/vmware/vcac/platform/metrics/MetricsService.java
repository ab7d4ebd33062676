/*
 * A process-wide singleton that owns one MetricRegistry and the list of active reporters.
 * MetricsInitializer fills the reporter list, and callers read it back as a read-only view.
 */
package com.vmware.vcac.platform.metrics;

import com.codahale.metrics.MetricRegistry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MetricsService {

    private static MetricsService metricsService = new MetricsService();

    public static MetricsService getInstance() {
        return metricsService;
    }

    private final MetricRegistry metricRegistry = new MetricRegistry();
    /**
     * Copy-on-write, so getReporters callers can iterate while setReporters replaces the contents.
     */
    private final List<MetricsReporter> reporters = new CopyOnWriteArrayList<MetricsReporter>();

    private String serviceName = "";

    /**
     * Hide the constructor as this is singleton
     */
    private MetricsService() {
    }

    public static MetricRegistry getMetricRegistry() {
        return MetricsService.getInstance().metricRegistry;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Replaces the contents in two steps, clear and then addAll, so a reader between them can see
     * an empty list.
     */
    void setReporters(List<MetricsReporter> reporters) {
        this.reporters.clear();
        this.reporters.addAll(reporters);
    }

    public List<MetricsReporter> getReporters() {
        // A read-only view of the live list, so it reflects later setReporters calls.
        return Collections.unmodifiableList(reporters);
    }
}
