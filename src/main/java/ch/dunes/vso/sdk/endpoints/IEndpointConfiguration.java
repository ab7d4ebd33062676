/*
 * Holds one endpoint's settings as typed values under string keys, next to identity and version
 * fields; getKeys lists the stored keys and getValue returns any entry untyped.
 */
package ch.dunes.vso.sdk.endpoints;

import java.util.List;

public interface IEndpointConfiguration {

    String getId();

    String getPluginVersion();

    String getVersion();

    String getNativeId();

    String getPassword(String key);

    void setPassword(String key, String value);

    String getString(String key);

    void setString(String key, String value);

    /**
     * Reads back as long, although setInt takes an int.
     */
    long getInt(String key);

    void setInt(String key, int value);

    double getDecimal(String key);

    void setDecimal(String key, double value);

    boolean getBoolean(String key);

    void setBoolean(String key, boolean value);

    void delete(String key);

    Object getValue(String key);

    List<String> getKeys();
}
