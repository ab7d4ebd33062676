/*
 * Overrides how ResourceBundle loads properties bundles: the file is read through a UTF-8 reader
 * into a PropertyResourceBundle. Any other format, such as class-based bundles, goes to the
 * default loading of ResourceBundle.Control.
 */
package com.vmware.vcac.platform.content.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Loads properties resource bundles as UTF-8 text (the default reads them as ISO-8859-1).
 */
public class UTF8Control extends ResourceBundle.Control {

    @Override
    public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader, boolean reload)
            throws IllegalAccessException, InstantiationException, IOException {
        // Only "java.properties" is read here, so "java.class" bundles keep their usual lookup.
        if (!"java.properties".equals(format)) {
            return super.newBundle(baseName, locale, format, loader, reload);
        }
        String resourceName = toResourceName(toBundleName(baseName, locale), "properties");
        InputStream stream = loader.getResourceAsStream(resourceName);
        // A null result tells ResourceBundle the bundle doesn't exist, so it goes on to the next
        // candidate locale, such as fr after fr_CA.
        if (stream == null) {
            return null;
        }
        // Closing the reader also closes the stream, even when parsing throws.
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new PropertyResourceBundle(reader);
        }
    }
}
