/*
 * Carries event log settings: a retention period and two collections of target types, one
 * blacklisted and one available. In XML the period is a required attribute. Each collection is
 * wrapped in its own element whose entries are "value" elements, while JSON keeps the lower-case
 * property names. Only the period and the blacklist can be replaced through setters. The available
 * list can change only through the collection its getter returns.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "EventLogConfiguration")
@XmlType(name = "eventLogConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
public class EventLogConfiguration implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = true)
    private int retentionPeriod;

    @XmlElementWrapper(name = "BlacklistedTargettypes", required = true)
    @XmlElement(name = "value", required = false)
    @JsonProperty("blacklistedTargettypes")
    private Collection<String> blacklistedTargettypes;

    @XmlElementWrapper(name = "AvailableTargettypes", required = true)
    @XmlElement(name = "value", required = false)
    @JsonProperty("availableTargettypes")
    private Collection<String> availableTargettypes;

    /**
     * Starts the blacklist as an empty HashSet, so duplicate entries collapse, and the available
     * types as an empty ArrayList that keeps order and duplicates.
     */
    public EventLogConfiguration() {
        blacklistedTargettypes = new HashSet<>();
        availableTargettypes = new ArrayList<>();
    }

    /**
     * Stores the given blacklist collection itself, not a copy. Null leaves the field null.
     */
    public EventLogConfiguration(int retentionPeriod, Collection<String> blacklistedTargettypes) {
        this.retentionPeriod = retentionPeriod;
        this.blacklistedTargettypes = blacklistedTargettypes;
        this.availableTargettypes = new ArrayList<>();
    }

    public int getRetentionPeriod() {
        return retentionPeriod;
    }

    public void setRetentionPeriod(int retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    public Collection<String> getBlacklistedTargettypes() {
        return blacklistedTargettypes;
    }

    public void setBlacklistedTargettypes(Collection<String> blacklistedTargettypes) {
        this.blacklistedTargettypes = blacklistedTargettypes;
    }
    public Collection<String> getAvailableTargettypes() {
        return availableTargettypes;
    }
}
