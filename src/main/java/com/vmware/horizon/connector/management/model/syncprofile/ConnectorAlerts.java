/*
 * Carries one alert as a mutable holder of its level, type, message key and key arguments. The
 * public constructor sets all four values, and each setter can replace one of them later.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.vmware.horizon.connector.model.Alert;
import com.vmware.horizon.connector.model.AlertLevel;

public class ConnectorAlerts {
    private Alert.Type alertType;
    private String alertMessageKey;
    private AlertLevel alertLevel;
    private String[] keyArgs;

    /**
     * Kept private, so outside code must pass all four values through the public constructor.
     */
    private ConnectorAlerts() {
    }

    public ConnectorAlerts(AlertLevel alertLevel, Alert.Type alertType, String alertMessageKey, String[] keyArgs) {
        this.alertLevel = alertLevel;
        this.alertMessageKey = alertMessageKey;
        // The array is stored as given, not copied, so later changes the caller makes to it show
        // up here.
        this.keyArgs = keyArgs;
        this.alertType = alertType;
    }

    public String getAlertMessageKey() {
        return alertMessageKey;
    }

    public void setAlertMessageKey(String alertMessageKey) {
        this.alertMessageKey = alertMessageKey;
    }

    public AlertLevel getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(AlertLevel alertLevel) {
        this.alertLevel = alertLevel;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this alert.
     */
    public String[] getKeyArgs() {
        return keyArgs;
    }

    public void setKeyArgs(String[] keyArgs) {
        this.keyArgs = keyArgs;
    }

    public Alert.Type getAlertType() {
        return alertType;
    }

    public void setAlertType(Alert.Type alertType) {
        this.alertType = alertType;
    }
}
