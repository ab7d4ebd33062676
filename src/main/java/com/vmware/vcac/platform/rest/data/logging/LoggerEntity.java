package com.vmware.vcac.platform.rest.data.logging;

/**
 * A logger of a service: its category and its level.
 */
public class LoggerEntity {

    private String category;
    private LoggerLevel level;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public LoggerLevel getLevel() {
        return level;
    }

    public void setLevel(LoggerLevel level) {
        this.level = level;
    }
}
