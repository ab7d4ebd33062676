/*
 * Loads metrics settings once, when the singleton is created, and answers per-metric lookups.
 * Settings come from a file named by the metrics.properties system property, with gaps filled from
 * a classpath metrics.properties. Keys ending in enable, schedule, verbose or threshold go into
 * four maps keyed by the rest of the name. getMetricsConfiguration combines those maps into a
 * cached MetricsConfiguration, falling back from a dotted name to its shorter prefixes and then to
 * MetricsConstants defaults. Reporter period and Graphite host and port come from the same
 * settings. Package-private setters and clear methods edit the maps in place.
 */
package com.vmware.vcac.platform.metrics;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Configuration {
    
    public static final String CONFIG_ENABLE = "enable";
    public static final String CONFIG_SCHEDULE = "schedule";
    public static final String CONFIG_VERBOSE = "verbose";
    public static final String CONFIG_THRESHOLD = "threshold";
    
    private static final Logger logger = LoggerFactory.getLogger(MetricsConstants.METRICS_EXT_PREFIX + ".Configuration");
    /**
     * Must stay declared after logger: static fields initialise in order, and the constructor logs
     * while loading.
     */
    private static final Configuration configuration = new Configuration();

    /**
     * A key is stored only when its last dot-separated token is in this set.
     */
    private final Set<String> SUPPORTED_CONFIGS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(CONFIG_ENABLE, CONFIG_SCHEDULE, CONFIG_VERBOSE, CONFIG_THRESHOLD)));

    /**
     * Keys are metric names or prefixes. After lookups, these maps also hold values that
     * getMetricValue cached for names resolved through a prefix or a default.
     */
    private Map<String, Boolean> metricsIsEnabledMap = new ConcurrentHashMap<String, Boolean>();
    private Map<String, String> metricsScheduleMap = new ConcurrentHashMap<String, String>();
    private Map<String, Boolean> metricsIsVerboseEnabledMap = new ConcurrentHashMap<String, Boolean>();
    private Map<String, Integer> metricsIsThresholdEnabledMap = new ConcurrentHashMap<String, Integer>();
    /**
     * A configuration is built once per metric and kept until this map is cleared. Later changes
     * to the other maps do not reach metrics already looked up.
     */
    private Map<String, MetricsConfiguration> metricsConfigurationMap = new ConcurrentHashMap<String, MetricsConfiguration>();

    private int period = 5;

    private String graphiteHostname;
    private int graphitePort = 2003;

    private Configuration() {
        loadMetricsProperties();
    }

    public static Configuration getInstance() {
        return configuration;
    }

    private void loadMetricsProperties() {
        Properties settings = new Properties();

        readMetricsPropertiesFile(settings);

        String periodValue = settings.getProperty("metrics.reporter.periodMinutes", "5");
        graphiteHostname = settings.getProperty("metrics.graphite.server.hostname", "");
        String graphitePortValue = settings.getProperty("metrics.graphite.server.port", "2003");

        try {
            period = Integer.parseInt(periodValue);
        } catch (NumberFormatException ignored) { }
        // An unparsable value leaves period unchanged (5 on first load). Zero or a negative value
        // resets it to 5, so "-1" gives 5.
        if (period <= 0) {
            period = 5;
        }

        try {
            // An unparsable port keeps the previous value (2003 on first load). No range check is
            // made.
            graphitePort = Integer.parseInt(graphitePortValue);
        } catch (NumberFormatException ignored) { }

        // Example: "proxy.timing.enable=true" splits into [proxy, timing, enable], so config is
        // enable and key is proxy.timing. A reload writes over existing entries without clearing
        // any map.
        for (Map.Entry<Object, Object> e : settings.entrySet()) {
            String[] keyTokens = e.getKey().toString().split("\\.");
            if (keyTokens != null && keyTokens.length > 0) {
                String config = keyTokens[keyTokens.length - 1];
                if (SUPPORTED_CONFIGS.contains(config)) {
                    String key = StringUtils.join(keyTokens, ".", 0, keyTokens.length - 1);
                    String value = e.getValue().toString();

                    if (config.equals(CONFIG_ENABLE)) {
                        // Only "true", in any case, gives true; any other text disables the
                        // metric.
                        boolean mapValue = Boolean.valueOf(value);
                        metricsIsEnabledMap.put(key , mapValue);
                        logger.debug("Load metrics property: [{} -> {}] to metricsIsEnabledMap", key, mapValue);
                    } else if (config.equals(CONFIG_SCHEDULE)) {
                        metricsScheduleMap.put(key, value);
                        logger.debug("Load metrics property: [{} -> {}] to  metricsScheduleMap", key, value);
                    } else if (config.equals(CONFIG_VERBOSE)) {
                        boolean mapValue = Boolean.valueOf(value);
                        metricsIsVerboseEnabledMap.put(key, mapValue);
                        logger.debug("Load metrics property: [{} -> {}] to metricsVerboseMap", key, mapValue);
                    } else if (config.equals(CONFIG_THRESHOLD)) {
                        try {
                            // The value is trimmed before parsing. A non-integer is logged and
                            // leaves any earlier value for this key in place.
                            int mapValue = Integer.parseInt(value.trim());
                            metricsIsThresholdEnabledMap.put(key, mapValue);
                            logger.debug("Load metrics property: [{} -> {}] to metricsThresholdMap", key, mapValue);
                        } catch (NumberFormatException ex) {
                            logger.warn("Ignoring non-integer metrics property: [{} -> {}]", key, value);
                        }
                    }
                }
            }
        }
        logger.info("load metrics properties is done");
    }

    private void readMetricsPropertiesFile(Properties settings) {
        // This file is loaded first, so its entries take precedence over the classpath copy.
        // Without the property, only the classpath file is read.
        final String metricsPropertiesFile = System.getProperty("metrics.properties");
        if(metricsPropertiesFile != null) {
            logger.debug("Reading metrics properties from [{}]", metricsPropertiesFile);
            try (
                    InputStream is = new FileInputStream(metricsPropertiesFile);
            ) {
                settings.load(is);
            } catch (FileNotFoundException e) {
                logger.info("No Metrics configuration provided. Using defaults");
            } catch (IOException e) {
                logger.error("Error closing metrics configuration file - " + metricsPropertiesFile, e);
            }
        }

        try (
                InputStream is = this.getClass().getClassLoader().getResourceAsStream("metrics.properties");
        ) {
            if(is != null) {
                logger.debug("Local metrics.properties found");
                // the bundled file only fills in what the user file did not set
                Properties localSettings = new Properties();
                localSettings.load(is);
                localSettings.forEach(settings::putIfAbsent);
            } else {
                logger.debug("No local metrics.properties found");
            }
        } catch (IOException e1) {
            logger.error("Error reading from metrics.properties in the classpath", e1);
        }
    }

    /**
     * Will try to load metric configurations from metrics.properties. If user provided configurations are not found, will load default configurations
     * 
     * @param metric
     * @return
     */
    public MetricsConfiguration getMetricsConfiguration(String metric) {

        logger.debug("Looking up metric configuration for metric [{}]", metric);
        // A cached configuration is returned unchanged, even if the maps have changed since it was
        // built.
        if (metricsConfigurationMap.containsKey(metric)) {
            return metricsConfigurationMap.get(metric);
        } else {
            logger.debug("metric configuration map does not have [{}]. Will create", metric);
        }

        // For a disabled metric only the enable flag is resolved. Its schedule, verbose and
        // threshold stay at defaults, so it never gets a schedule.
        boolean isMetricEnabled = getMetricValue(metric, metricsIsEnabledMap, MetricsConstants.DEFAULT_BOOL);
        String schedule = MetricsConstants.DEFAULT_STRING;
        boolean isVerboseEnabled = MetricsConstants.DEFAULT_BOOL;
        int isThresholdEnabled = MetricsConstants.DEFAULT_INT;

        if(isMetricEnabled) {
            schedule = getMetricValue(metric, metricsScheduleMap, MetricsConstants.DEFAULT_STRING);
            isVerboseEnabled = getMetricValue(metric, metricsIsVerboseEnabledMap, MetricsConstants.DEFAULT_BOOL);
            isThresholdEnabled = getMetricValue(metric, metricsIsThresholdEnabledMap, MetricsConstants.DEFAULT_INT);
        }

        MetricsConfiguration metricsConfiguration = new MetricsConfiguration(isMetricEnabled, schedule, isVerboseEnabled, isThresholdEnabled);
        // The result is never null. Two threads looking up the same new metric may each build one;
        // the last put wins.
        metricsConfigurationMap.put(metric, metricsConfiguration);

        return metricsConfiguration;
    }

    /**
     * Tries the full name, then ever shorter dot prefixes, and returns the first value found, else
     * the default. It stores that value under every name tried. Example: for a.b.c with only a in
     * the map, it checks a.b.c, then a.b, then finds a, and caches a's value under a.b.c and a.b.
     */
    private <T> T getMetricValue(String metric, Map<String, T> map, T defaultValue) {
        if (!map.containsKey(metric)) {
            List<String> parsedMetrics = new ArrayList<String>();
            parsedMetrics.add(metric);

            int i = metric.lastIndexOf('.');
            // Requiring i > 0 means an empty prefix is never looked up; for ".a.b" the only prefix
            // tried is ".a".
            while (i > 0) {
                String prefix = metric.substring(0, i);
                if (map.containsKey(prefix)) {
                    T value = map.get(prefix);
                    setParsedMetricsValue(parsedMetrics, value, map);
                    return value;
                } else {
                    parsedMetrics.add(prefix);
                }
                i = metric.lastIndexOf('.', i - 1);
            }
            // Because the default is cached too, a prefix key added later does not reach names
            // already resolved until the map is cleared.
            setParsedMetricsValue(parsedMetrics, defaultValue, map);
            return defaultValue;
        } else {
            return map.get(metric);
        }
    }

    private <T> void setParsedMetricsValue(List<String> parsedMetrics, T value, Map<String, T> map) {
        for (String parsedMetric : parsedMetrics) {
            map.put(parsedMetric, value);
        }
    }

    void clearMetricsIsEnabledMap() {
        metricsIsEnabledMap.clear();
    }

    void clearMetricsScheduleMap() {
        metricsScheduleMap.clear();
    }

    void clearMetricsConfigurationMap() {
        metricsConfigurationMap.clear();
    }

    void clearMetricsIsVerboseEnabledMap() {
        metricsIsVerboseEnabledMap.clear();
    }

    void clearMetricsIsThresholdEnabledMap() {
        metricsIsThresholdEnabledMap.clear();
    }

    /**
     * Because cached configurations are cleared as well, lookups return defaults until setters or
     * a reload refill the maps.
     */
    void clearAllMetricsMaps() {
        metricsIsEnabledMap.clear();
        metricsScheduleMap.clear();
        metricsIsVerboseEnabledMap.clear();
        metricsIsThresholdEnabledMap.clear();
        metricsConfigurationMap.clear();
    }

    /**
     * Writes only this exact key. Names cached earlier keep their old value, and
     * metricsConfigurationMap must be cleared for getMetricsConfiguration to see the change.
     */
    void setIsEnabled(String metric, boolean isEnabled) {
        metricsIsEnabledMap.put(metric, isEnabled);
    }

    void setSchedule(String metric, String schedule) {
        metricsScheduleMap.put(metric, schedule);
    }

    void setIsVerboseEnabled(String metric, boolean isVerboseEnabled) {
        metricsIsVerboseEnabledMap.put(metric, isVerboseEnabled);
    }

    void setIsThresholdEnabled(String metric, int isThresholdEnabled) {
        metricsIsThresholdEnabledMap.put(metric, isThresholdEnabled);
    }

    /**
     * Re-reads both files into the existing maps. Keys removed from the files keep their old
     * values.
     */
    void reloadMetricsProperties() {
        loadMetricsProperties();
    }

    public int getPeriod() {
        return period;
    }

    public String getGraphiteHostname() {
        return graphiteHostname;
    }

    public int getGraphitePort() {
        return graphitePort;
    }
}
