/*
 * Tests SDKHelper's plugin state file and per-plugin property files, all read and written under
 * conf/plugins of the server home. Before each test, the server.home.dir system property is
 * pointed at a fresh temporary directory, and afterwards its earlier value is put back, so no test
 * sees another's files. The tests cover disabling and re-enabling plugins by name, case handling
 * of state keys and values, an unparseable state file, an unset home, path formatting, saving and
 * loading property files, and reading install credentials from the state file.
 */
package ch.dunes.vso.sdk.helper;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SDKHelperTest {

    /**
     * JUnit creates a new empty directory for each test and deletes it afterwards.
     */
    @TempDir
    Path home;
    /**
     * The home property's value before the test, or null if it was not set.
     */
    private String saved;

    @BeforeEach
    void setHome() {
        saved = System.getProperty("server.home.dir");
        System.setProperty("server.home.dir", home.toString());
    }

    @AfterEach
    void restoreHome() {
        // The property is cleared rather than set to null, because System.setProperty throws
        // NullPointerException on a null value.
        if (saved == null) {
            System.clearProperty("server.home.dir");
        } else {
            System.setProperty("server.home.dir", saved);
        }
    }

    /**
     * The location where the tests expect SDKHelper to keep plugin states, under the temporary
     * home.
     */
    private Path stateFile() {
        return home.resolve("conf/plugins/" + SDKHelper.CONFIG_FILE_NAME);
    }

    @Test
    void disablesAndEnablesByNameCreatingTheStateFile() {
        // With no state file yet, any name counts as enabled, and the first disable creates the
        // file.
        assertTrue(SDKHelper.isPluginEnabled("Foo"));
        SDKHelper.setPluginEnabled("Foo", false);
        assertTrue(Files.exists(stateFile()));
        assertFalse(SDKHelper.isPluginEnabled("Foo"));
        assertTrue(SDKHelper.isPluginEnabled("Bar"));
        SDKHelper.setPluginEnabled("Foo", true);
        assertTrue(SDKHelper.isPluginEnabled("Foo"));
    }

    @Test
    void stateKeysAndValuesIgnoreCase() throws Exception {
        SDKHelper.setPluginEnabled("MyPlugin", false);
        // An upper-case lookup still finds the entry, which is stored under the lower-cased name
        // plus ".state" with the value "disabled".
        assertFalse(SDKHelper.isPluginEnabled("MYPLUGIN"));
        assertEquals("disabled", SDKHelper.loadPropertiesForPluginName(SDKHelper.CONFIG_FILE_NAME_INT)
                .getProperty("myplugin.state"));
        Properties p = new Properties();
        // Only "disabled" in any case turns a plugin off, so "off" leaves third enabled.
        p.setProperty("other.state", "DISABLED");
        p.setProperty("third.state", "off");
        SDKHelper.savePropertiesForPluginName(p, SDKHelper.CONFIG_FILE_NAME_INT);
        assertFalse(SDKHelper.isPluginEnabled("Other"));
        assertTrue(SDKHelper.isPluginEnabled("third"));
    }

    @Test
    void unreadableStateFileIsNotOverwritten() throws Exception {
        Files.createDirectories(stateFile().getParent());
        Files.write(stateFile(), "not xml".getBytes(StandardCharsets.UTF_8));
        // A state file that does not parse as XML makes the write fail and stay byte for byte as
        // it was, while reads still treat Foo as enabled.
        assertThrows(IllegalStateException.class, () -> SDKHelper.setPluginEnabled("Foo", false));
        assertEquals("not xml", new String(Files.readAllBytes(stateFile()), StandardCharsets.UTF_8));
        assertTrue(SDKHelper.isPluginEnabled("Foo"));
    }

    @Test
    void unsetHomeIsAnIllegalState() {
        // Without a home directory, reading a state, writing a state and building a path all throw
        // IllegalStateException.
        System.clearProperty("server.home.dir");
        assertThrows(IllegalStateException.class, () -> SDKHelper.isPluginEnabled("Foo"));
        assertThrows(IllegalStateException.class, () -> SDKHelper.setPluginEnabled("Foo", false));
        assertThrows(IllegalStateException.class, () -> SDKHelper.getConfigurationPathForPluginName("foo"));
    }

    @Test
    void configurationPathUsesForwardSlashesWithoutQuotes() {
        // Surrounding double quotes are dropped and backslashes become forward slashes, so
        // "C:\srv" yields C:/srv/conf/plugins/foo.xml.
        System.setProperty("server.home.dir", "\"C:\\srv\"");
        assertEquals("C:/srv/conf/plugins/foo.xml", SDKHelper.getConfigurationPathForPluginName("foo"));
    }

    @Test
    void savesAndLoadsConfigurationAndVersionFiles() throws Exception {
        // Loading a plugin whose file was never saved throws FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> SDKHelper.loadPropertiesForPluginName("foo"));
        Properties p = new Properties();
        p.setProperty("url", "https://example.invalid/");
        SDKHelper.savePropertiesForPluginName(p, "foo");
        assertEquals(p, SDKHelper.loadPropertiesForPluginName("foo"));
        assertEquals(home.resolve("conf/plugins/foo.xml").toString().replace('\\', '/'),
                SDKHelper.getConfigurationPathForPluginName("foo"));

        // Saving null still writes the file, which then loads as an empty Properties.
        SDKHelper.savePropertiesForPluginName(null, SDKHelper.VERSION_FILE_NAME_INT);
        assertTrue(Files.exists(home.resolve("conf/plugins/" + SDKHelper.VERSION_FILE_NAME)));
        assertTrue(SDKHelper.loadPropertiesForPluginName(SDKHelper.VERSION_FILE_NAME_INT).isEmpty());
    }

    @Test
    void installCredentialsComeFromTheStateFile() throws Exception {
        // The result stays null until both the install username and install password are present,
        // then holds the username first and the password second.
        assertNull(SDKHelper.getPluginInstallCredentials());
        Properties p = new Properties();
        p.setProperty("ch.dunes.vso.plugin.install-password", "secret");
        SDKHelper.savePropertiesForPluginName(p, SDKHelper.CONFIG_FILE_NAME_INT);
        assertNull(SDKHelper.getPluginInstallCredentials());
        p.setProperty("ch.dunes.vso.plugin.install-username", "admin");
        SDKHelper.savePropertiesForPluginName(p, SDKHelper.CONFIG_FILE_NAME_INT);
        assertArrayEquals(new String[] {"admin", "secret"}, SDKHelper.getPluginInstallCredentials());
    }
}
