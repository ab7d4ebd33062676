/*
 * Holds one user's launcher state for one app: its id, its display state and whether it is a
 * favorite. Jackson binds it through the no-argument constructor and setters, and skips JSON
 * properties that the class lacks. It is Serializable, so its field values can be stored or sent
 * whole.
 */
package com.vmware.horizon.api.v2.catalog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Represents a hidden or favorite app by a user on the launcher.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"checkstyle:javadoctype", "checkstyle:javadocvariable"})
public class LauncherDisplayState implements Serializable {
    private String launcherAppId;
    private AppDisplayState displayState;
    private boolean favorite;

    // Used when deserializing. The fields start as null, null and false until the setters fill
    // them.
    public LauncherDisplayState() {
    }

    public LauncherDisplayState(String launcherAppId, AppDisplayState displayState, boolean favorite) {
        this.launcherAppId = launcherAppId;
        this.displayState = displayState;
        this.favorite = favorite;
    }

    public String getLauncherAppId() {
        return launcherAppId;
    }

    public void setLauncherAppId(String launcherAppId) {
        this.launcherAppId = launcherAppId;
    }

    public AppDisplayState getDisplayState() {
        return displayState;
    }

    public void setDisplayState(AppDisplayState displayState) {
        this.displayState = displayState;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

}
