/*
 * Runs named metric tasks on cron schedules that come from Configuration. A subclass supplies a
 * map from metric name to task, which the constructor captures. After Spring injects the
 * TaskScheduler, afterPropertiesSet looks up each metric and schedules only the enabled ones that
 * have a non-empty schedule. Each scheduled task is wrapped so that a failure is logged instead of
 * thrown. The logMetric overloads pass through to an IMetricsLogger, which defaults to the
 * MetricsLogger singleton.
 */
package com.vmware.vcac.platform.metrics;

import com.vmware.vcac.platform.util.StringUtil;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.support.CronTrigger;

/**
 * This class is to be extended to schedule metrics computation. Components that want to compute
 * metrics at regular intervals should extend this class.
 * 
 */
public abstract class AbstractScheduledMetrics implements InitializingBean {

    private static final Logger logger = LoggerFactory.getLogger(MetricsConstants.METRICS_EXT_PREFIX + ".AbstractScheduledMetrics");

    /**
     * Holds the map from getRegisteredMetricsAndTasks as captured during construction;
     * afterPropertiesSet iterates this reference.
     */
    private final Map<String, Runnable> registeredMetricsAndTasks;

    @Autowired
    private TaskScheduler taskScheduler;

    private IMetricsLogger metricsLogger = MetricsLogger.getInstance();
    private Configuration configuration = Configuration.getInstance();

    /**
     * @return the metric names mapped to the tasks to run on their configured schedules
     */
    public abstract Map<String, Runnable> getRegisteredMetricsAndTasks();

    public AbstractScheduledMetrics() {
        // The map is fetched once, here. Only entries present when afterPropertiesSet iterates it
        // get scheduled.
        registeredMetricsAndTasks = getRegisteredMetricsAndTasks();
    }

    /**
     * Depends on taskScheduler being injected first, which Spring guarantees by calling
     * InitializingBean methods after property injection. A null configuration is skipped without
     * any log line.
     */
    @Override
    public void afterPropertiesSet() {

        // schedule all the enabled metrics
        for (Map.Entry<String, Runnable> e : registeredMetricsAndTasks.entrySet()) {
            final String metric = e.getKey();
            final MetricsConfiguration metricsConfiguration = configuration.getMetricsConfiguration(metric);

            if (metricsConfiguration != null) {
                if (metricsConfiguration.isEnabled()) {
                    String schedule = metricsConfiguration.getSchedule();
                    if (!StringUtil.isNullOrEmpty(schedule)) {
                        Runnable scheduledTask = new Runnable() {

                            @Override
                            public void run() {
                                // Failures are caught and logged with the property that turns the
                                // metric off, rather than being thrown into the scheduler.
                                try {
                                    e.getValue().run();
                                } catch (Exception e) {
                                    logger.error("Exception occurred on running scheduled task for metric [" + metric + "]. "
                                            + "Disable in metrics.properties using property [" + metric + "." + Configuration.CONFIG_ENABLE
                                            + "=false]", e);
                                }

                            }
                        };

                        // CronTrigger rejects a malformed expression with
                        // IllegalArgumentException. That fails bean initialisation and leaves the
                        // metrics not yet reached unscheduled.
                        taskScheduler.schedule(scheduledTask, new CronTrigger(schedule));
                    } else {
                        logger.info("Task for [{}] is not scheduled as no schedule was found", metric);
                    }
                } else {
                    logger.info("Metric [{}] is not enabled. Will not schedule", metric);
                }
            }
        }
    }

    /**
     * Replaces the logger used by both logMetric overloads.
     */
    public void setMetricsLogger(IMetricsLogger metricsLogger) {
        this.metricsLogger = metricsLogger;
    }

    /**
     * MetricsLogger drops the call unless Configuration reports this metric as enabled.
     */
    public void logMetric(String metricName, String context, MetricsLogger.MetricPair... metricPairs) {
        metricsLogger.log(metricName, context, metricPairs);
    }

    public void logMetric(String metricName, MetricsLogger.MetricPair... metricPairs) {
        metricsLogger.log(metricName, metricPairs);
    }
}
