package com.vmware.horizon.connector.model;

/**
 * An alert raised by a connector.
 */
public class Alert {

    /**
     * What an alert is about.
     */
    public enum Type {
    }
}
