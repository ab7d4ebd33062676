/*
 * Static helpers that keep per-plugin settings as XML properties files under the directory in the
 * server.home.dir system property. Every path comes from getConfigurationPathForPluginName, so
 * every helper fails with IllegalStateException when that property is unset. Enable flags and
 * install credentials share the single "_VSOPluginState" file. Writers first call
 * ensureConfigurationFileExists, so a following loadFromXML finds a valid, possibly empty,
 * document.
 */
package ch.dunes.vso.sdk.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class SDKHelper {
    /**
     * Module name of the shared state file; the path builder adds the ".xml" suffix seen in
     * CONFIG_FILE_NAME.
     */
    public static final String CONFIG_FILE_NAME_INT = "_VSOPluginState";
    public static final String CONFIG_FILE_NAME = "_VSOPluginState.xml";
    public static final String VERSION_FILE_NAME_INT = "_VSOPluginInstallationVersion";
    public static final String VERSION_FILE_NAME = "_VSOPluginInstallationVersion.xml";

    /**
     * With server.home.dir = C:\srv and moduleName "foo", the result is
     * "C:/srv/conf/plugins/foo.xml"; the clean-up runs after concatenation, so it also affects
     * moduleName.
     */
    public static String getConfigurationPathForPluginName(String moduleName) {
        if(System.getProperty("server.home.dir") == null) {
            throw new IllegalStateException("'server.home.dir' not defined");
        } else {
            String path = System.getProperty("server.home.dir") + "/conf/plugins/" + moduleName + ".xml";
            // Turns Windows separators into '/', which ensureConfigurationFileExists relies on
            // when it splits off the parent directory.
            path = path.replace('\\', '/');
            // Strips double quotes, for example when the property value was quoted.
            path = path.replace("\"", "");
            return path;
        }
    }

    /**
     * Absent file, failed read or absent key all count as enabled; only a value equal to
     * "disabled", ignoring case, disables.
     */
    public static boolean isPluginEnabled(String pluginName) {
        String pluginEnablePath = getConfigurationPathForPluginName("_VSOPluginState");
        if(!new File(pluginEnablePath).exists()) {
            return true;
        } else {
            Properties properties = new Properties();

            try (FileInputStream in = new FileInputStream(pluginEnablePath)) {
                properties.loadFromXML(in);
            } catch (Exception e) {
                System.err.println("Unable to open or process plugin state configuration file : " + e.getMessage());
            }

            // The lookup is case-insensitive on the name: "MyPlugin" reads key "myplugin.state",
            // and a value "Disabled" returns false.
            String key = pluginName.toLowerCase() + ".state";
            String value = properties.getProperty(key);
            return value != null?!value.toLowerCase().equals("disabled"):true;
        }
    }

    public static void setPluginEnabled(String pluginName, boolean flag) {
        String pluginEnablePath = getConfigurationPathForPluginName("_VSOPluginState");
        String key = pluginName.toLowerCase() + ".state";
        Properties properties = new Properties();

        try {
            // Creates the file if needed, so the exists check below passes and existing flags are
            // kept when the file is rewritten.
            ensureConfigurationFileExists("_VSOPluginState");
            if(new File(pluginEnablePath).exists()) {
                try (FileInputStream in = new FileInputStream(pluginEnablePath)) {
                    properties.loadFromXML(in);
                }
            }

            if(!flag) {
                properties.setProperty(key, "disabled");
            } else {
                // Enabling deletes the key rather than storing a value, because an absent key
                // already means enabled.
                properties.remove(key);
            }

            try (FileOutputStream out = new FileOutputStream(pluginEnablePath)) {
                properties.storeToXML(out, "Do not modify this file");
            }
        } catch (Exception e) {
            System.err.println("Unable to open or process plugin state configuration file : " + e.getMessage());
            // Any I/O or XML error, including a missing server.home.dir, is logged and rethrown
            // unchecked.
            throw new IllegalStateException("Unable to open or process plugin state configuration file", e);
        }

    }

    /**
     * Does nothing when the file exists; otherwise creates the parent directories, then the file.
     */
    private static void ensureConfigurationFileExists(String moduleName) throws IOException {
        String path = getConfigurationPathForPluginName(moduleName);
        if(!new File(path).exists()) {
            // 47 is '/'
            int index = path.lastIndexOf(47);
            String dir = path.substring(0, index);
            (new File(dir)).mkdirs();
            (new File(path)).createNewFile();
            Properties temp = new Properties();
            // Writes an empty properties document, because loadFromXML cannot parse a zero-byte
            // file.
            try (FileOutputStream fos = new FileOutputStream(path)) {
                temp.storeToXML(fos, null);
                fos.flush();
            }
        }

    }

    /**
     * Unlike the writers, never creates the file; a missing file raises FileNotFoundException
     * carrying the path.
     */
    public static Properties loadPropertiesForPluginName(String moduleName) throws IOException {
        String path = getConfigurationPathForPluginName(moduleName);
        if(!new File(path).exists()) {
            throw new FileNotFoundException(path);
        } else {
            Properties properties = new Properties();
            try (FileInputStream fis = new FileInputStream(path)) {
                properties.loadFromXML(fis);
            }
            return properties;
        }
    }

    /**
     * Replaces the file's whole content; with null properties it only ensures an empty file
     * exists.
     */
    public static void savePropertiesForPluginName(Properties properties, String moduleName) throws IOException {
        ensureConfigurationFileExists(moduleName);
        if(properties != null) {
            String path = getConfigurationPathForPluginName(moduleName);
            try (FileOutputStream fos = new FileOutputStream(path, false)) {
                properties.storeToXML(fos, null);
                fos.flush();
            }
        }

    }

    /**
     * Returns {username, password} from the shared state file, or null when the file or the
     * username is absent; the password element can be null.
     */
    public static String[] getPluginInstallCredentials() {
        String pluginEnablePath = getConfigurationPathForPluginName("_VSOPluginState");
        if(!new File(pluginEnablePath).exists()) {
            return null;
        } else {
            Properties properties = new Properties();

            // On a read failure the properties stay empty, so the method returns null.
            try (FileInputStream in = new FileInputStream(pluginEnablePath)) {
                properties.loadFromXML(in);
            } catch (Exception e) {
                System.err.println("Unable to open or process plugin state configuration file : " + e.getMessage());
            }

            String unameKey = "ch.dunes.vso.plugin.install-username";
            String encryptedPasswordKey = "ch.dunes.vso.plugin.install-password";
            String username = properties.getProperty(unameKey);
            String password = properties.getProperty(encryptedPasswordKey);
            return username != null?new String[]{username, password}:null;
        }
    }
}
