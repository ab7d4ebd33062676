package com.vmware.vcac.platform.metrics;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.HashUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MetricsLogger implements IMetricsLogger {

    private static final Logger logger = LoggerFactory.getLogger("com.vmware.vcac.platform.metrics");

    private static final MetricsLogger METRICS_LOGGER = new MetricsLogger();

    private final String PREFIX = "type=\"metrics\"";

    private final Set<String> RESTRICTED_NAMES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("name", "type", "ctx", "component")));

    private Configuration configuration = Configuration.getInstance();

    public static class MetricPair {
        private String name;
        private Object value;

        public MetricPair(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }
    }

    private MetricsLogger() {
    }

    public static MetricsLogger getInstance() {
        return METRICS_LOGGER;
    }

    /**
     * A convenience function to create a MetricPair pair
     * 
     * @param name
     * @param value
     * 
     * @return
     */
    public static MetricPair mp(String name, Object value) {
        return new MetricPair(name, value);
    }

    /**
     * Special-purpose helper for metrics that need to contain a secret (e.g: a password). In order
     * to ensure that the value does not appear in plain-text, this method MD5 hashes the value
     * prior to logging it. The caller need only be aware of a convenience function to create a
     * MetricPair, and the metrics infra does the obfuscation. As this name indicates, this is
     * intended only for properties that must be obfuscated, and should not be used if the property
     * value is not a secret.
     * 
     * @param name
     * @param value
     * 
     * @return
     */
    public static MetricPair mpObfuscated(String name, String value) {
        return new MetricPair(name, HashUtils.md5Hash(value));
    }

    /**
     * Should be the first call made on behalf of a particular task, for which child
     * metrics in the task must be collated
     * 
     * @return a new context for this task, assigned a unique id
     */
    @Override
    public String createContext() {
        return UUID.randomUUID().toString();
    }

    /**
     * Log the given context and metric name and the corresponding value(s) using a
     * "fire-and-forget" semantic
     * 
     * It is the caller's responsibility to ensure that the metric is only logged once.
     * 
     * @param metric
     * @param context
     *            record of the call chain that produced the results this metric logs
     * @param metricPairs
     */
    @Override
    public void log(String metric, String context, MetricPair... metricPairs) {
        if (logger.isInfoEnabled()) {
            MetricsConfiguration metricsConfiguration = configuration.getMetricsConfiguration(metric);
            if (metricsConfiguration != null && metricsConfiguration.isEnabled()) {
                Assert.hasText(metric, "Metric name is required");
                Assert.hasText(context, "Metric context is required");
                logInternal(metric, context, metricPairs);
            }
        }
    }

    /**
     * Log the given context, metric name and the corresponding value(s)
     * 
     * It is the caller's responsibility to ensure that the metric is only logged once.
     * 
     * @param metric
     * @param context
     *            record of the call chain that produced the result this metric logs
     * @param metricPairs
     */
    @Override
    public void log(String metric, String context, List<MetricPair> metricPairs) {
        if (logger.isInfoEnabled()) {
            MetricsConfiguration metricsConfiguration = configuration.getMetricsConfiguration(metric);
            if (metricsConfiguration != null && metricsConfiguration.isEnabled()) {
                Assert.hasText(metric, "Metric name is required");
                Assert.hasText(context, "Metric context is required");
                logInternal(metric, context, metricPairs);
            }
        }
    }

    /**
     * Log the given metric name and the corresponding value(s)
     * 
     * It is the caller's responsibility to ensure that the metric is only logged once.
     * 
     * @param metric
     * @param metricPairs
     */
    @Override
    public void log(String metric, MetricPair... metricPairs) {
        if (logger.isInfoEnabled()) {
            MetricsConfiguration metricsConfiguration = configuration.getMetricsConfiguration(metric);
            if (metricsConfiguration != null && metricsConfiguration.isEnabled()) {
                Assert.hasText(metric, "Metric name is required");
                logInternal(metric, null, metricPairs);
            }
        }
    }

    /**
     * Log the given metric name and the corresponding value(s) without context
     * 
     * It is the caller's responsibility to ensure that the metric is only logged once.
     * 
     * @param metric
     * @param metricPairs
     */
    @Override
    public void log(String metric, List<MetricPair> metricPairs) {
        if (logger.isInfoEnabled()) {
            MetricsConfiguration metricsConfiguration = configuration.getMetricsConfiguration(metric);
            if (metricsConfiguration != null && metricsConfiguration.isEnabled()) {
                Assert.hasText(metric, "Metric name is required");
                logInternal(metric, null, metricPairs);
            }
        }
    }

    private void logInternal(String metric, String context, MetricPair... metricPairs) {

        StringBuilder buffer = new StringBuilder();

        buffer.append(PREFIX);

        if (context != null) {
            buffer.append(" ctx=\"").append(context).append("\"");
        }

        buffer.append(" name=\"").append(metric).append("\" ");

        Object[] values = new Object[metricPairs.length];
        for (int i = 0; i < metricPairs.length; i++) {
            buffer.append(metricPairs[i].name);
            checkName(metricPairs[i].name);
            buffer.append("=\"{}\" ");

            values[i] = metricPairs[i].value;
        }

        logger.info(buffer.toString().trim(), values);
    }

    private void logInternal(String metric, String context, List<MetricPair> metricPairs) {

        StringBuilder buffer = new StringBuilder();

        buffer.append(PREFIX);

        if (context != null) {
            buffer.append(" ctx=\"").append(context).append("\"");
        }

        buffer.append(" name=\"").append(metric).append("\" ");

        Object[] values = new Object[metricPairs.size()];
        for (int i = 0; i < metricPairs.size(); i++) {
            buffer.append(metricPairs.get(i).name);
            checkName(metricPairs.get(i).name);
            buffer.append("=\"{}\" ");

            values[i] = metricPairs.get(i).value;
        }

        logger.info(buffer.toString().trim(), values);
    }

    private void checkName(String name) {
        if (RESTRICTED_NAMES.contains(name.toLowerCase())) {
            throw new IllegalArgumentException("Following property names are reserved for use by the Metrics infrastructure - " + RESTRICTED_NAMES);
        }
    }

    public Set<String> getRestrictedNames() {
        return RESTRICTED_NAMES;
    }
}
