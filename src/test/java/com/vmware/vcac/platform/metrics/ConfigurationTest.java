/*
 * Checks that a file named by the "metrics.properties" system property overrides the bundled
 * metrics properties after a reload, turning off the "configurationtest" entry.
 */
package com.vmware.vcac.platform.metrics;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationTest {

    @Test
    void theUserPropertiesFileWinsOverTheBundledOne(@TempDir Path dir) throws Exception {
        // Encodes as ISO-8859-1, the encoding java.util.Properties uses to read byte streams.
        Path userFile = Files.write(dir.resolve("metrics.properties"), "configurationtest.enable=false\n".getBytes("ISO-8859-1"));
        Configuration configuration = Configuration.getInstance();
        // The property is set after the singleton exists, so only the explicit reload below picks
        // it up.
        System.setProperty("metrics.properties", userFile.toString());
        try {
            configuration.reloadMetricsProperties();
            assertFalse(configuration.getMetricsConfiguration("configurationtest").isEnabled());
        } finally {
            // Clearing the property, reloading and clearing the cached configuration map keeps the
            // disabled entry from reaching later tests.
            System.clearProperty("metrics.properties");
            configuration.reloadMetricsProperties();
            configuration.clearMetricsConfigurationMap();
        }
    }
}
