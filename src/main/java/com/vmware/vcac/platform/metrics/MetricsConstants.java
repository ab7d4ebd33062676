/*
 * Shared names: a prefix for this package's logger categories, metric name roots, and the fallback
 * values Configuration returns when a key is unset.
 */
package com.vmware.vcac.platform.metrics;

public class MetricsConstants {

    /**
     * Configuration, AbstractScheduledMetrics and MetricsInitializer append their class name to
     * this to name their loggers.
     */
    public static final String METRICS_EXT_PREFIX = "com.vmware.vcac.platform.ext";

    public static final String VCAC_PACKAGE_PREFIX = "com.vmware.";

    public static final String COMMON_PREFIX_ROOT = "vcac";
    public static final String METRICS_PREFIX = COMMON_PREFIX_ROOT + ".metrics";
    public static final String HTTPCLIENT = "httpclient";
    public static final String TRANSACTION = "transaction";
    public static final String REPOSITORY = "repository";
    public static final String HIBERNATE = "hibernate";
    public static final String PROXY = "proxy";
    public static final String SHINDIG = "shindig";

    /**
     * Configuration caches these values under a metric name when neither the name nor any prefix
     * of it is set.
     */
    public static final String DEFAULT_STRING = "";
    public static final Boolean DEFAULT_BOOL = false;
    public static final Integer DEFAULT_INT = 0;

    public static final Integer SLEEP_TIME = 100;
}
