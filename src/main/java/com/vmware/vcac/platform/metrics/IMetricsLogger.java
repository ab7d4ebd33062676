package com.vmware.vcac.platform.metrics;

import java.util.List;

/**
 * Provides infrastructure for logging in a structured format
 * 
 */
public interface IMetricsLogger {

    /**
     * Log the given metric name and the corresponding value(s) using a "fire-and-forget" semantic
     * 
     * It is the caller's responsibility to ensure that the metric is only logged once.
     * 
     * @param name
     * @param metricPairs
     */
    public void log(String name, List<MetricsLogger.MetricPair> metricPairs);

    /**
     * Convenience method with a variable args API
     * 
     * @param metricName
     * @param metricPairs
     */
    public void log(String metricName, MetricsLogger.MetricPair... metricPairs);

    /**
     * The value of this method needs to be passed to the log(...) method. IMetricsLogger does not
     * generate the context behind the scenes
     * 
     * @return a new context used to collate information from multiple log calls for the same
     *         request
     */
    public String createContext();

    /**
     * Log the given metric name and the corresponding value(s) using a "fire-and-forget" semantic
     * 
     * It is the caller's responsibility to ensure that the metric is only logged once.
     * 
     * @param name
     * @param context
     * @param metricPairs
     */
    public void log(String name, String context, List<MetricsLogger.MetricPair> metricPairs);

    /**
     * Convenience method with a variable args API
     * 
     * @param name
     * @param context
     * @param metricPairs
     */
    public void log(String name, String context, MetricsLogger.MetricPair... metricPairs);
}
