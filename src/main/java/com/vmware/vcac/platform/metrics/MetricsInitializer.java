/*
 * At Spring initialisation, starts periodic metric reporting on the shared MetricRegistry. An
 * SLF4J reporter always starts. A Graphite reporter starts only when a Graphite hostname is
 * configured. Both use the period from Configuration, in minutes. The started reporters are then
 * registered with MetricsService, replacing any earlier list.
 */
package com.vmware.vcac.platform.metrics;

import com.vmware.vcac.platform.metrics.impl.GraphiteMetricsReporterImpl;
import com.vmware.vcac.platform.metrics.impl.Slf4jMetricsReporterImpl;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

public class MetricsInitializer implements InitializingBean {

    private static final Logger logger = LoggerFactory.getLogger(MetricsConstants.METRICS_EXT_PREFIX + ".MetricsInitializer");

    private Configuration configuration = Configuration.getInstance();

    @Override
    public void afterPropertiesSet() {
        int period = configuration.getPeriod();
        String graphiteHostname = configuration.getGraphiteHostname();
        int graphitePort = configuration.getGraphitePort();

        List<MetricsReporter> reporters = new ArrayList<>();

        Slf4jMetricsReporterImpl slf4jMetricsReporter = new Slf4jMetricsReporterImpl(MetricsService.getMetricRegistry(), MetricsLogger.getInstance());
        // Starts at once with Configuration's period, which is always positive (5 minutes if unset
        // or invalid).
        slf4jMetricsReporter.start(period, TimeUnit.MINUTES);
        reporters.add(slf4jMetricsReporter);

        logger.info("Metrics log interval at " + period + " minutes");

        // Graphite stays off when the hostname setting is absent, because Configuration then
        // returns an empty string.
        if (!StringUtil.isNullOrEmpty(graphiteHostname)) {
            // The prefix is the product root and the service name, e.g. "vcac" and "catalog" give
            // "vcac.catalog". The service name must be set on MetricsService before this runs.
            String prefix = createPrefix(MetricsConstants.COMMON_PREFIX_ROOT, MetricsService.getInstance().getServiceName());
            GraphiteMetricsReporterImpl graphiteMetricsReporter = new GraphiteMetricsReporterImpl(MetricsService.getMetricRegistry(), prefix, graphiteHostname, graphitePort);
            graphiteMetricsReporter.start(period, TimeUnit.MINUTES);
            reporters.add(graphiteMetricsReporter);

            logger.info("Graphite metrics reporter enabled at " + graphiteHostname + ":" + graphitePort);
        }

        // Replaces the registered reporters; reporters from an earlier run are dropped from the
        // list but not stopped here.
        MetricsService.getInstance().setReporters(reporters);
    }

    private String createPrefix(String product, String serviceName) {
        return product + "." + serviceName;
    }
}
