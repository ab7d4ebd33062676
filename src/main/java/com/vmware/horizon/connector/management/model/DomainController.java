/*
 * Describes one domain controller by host, port, priority and weight, with bean-validation limits
 * on each field. Unknown JSON properties are ignored when it is read. Objects are read-only once
 * built, created either by the public constructor or by the nested builder, which collects boxed
 * values and passes them to that constructor. Equality and hash code compare every field by
 * reflection, so two controllers with the same four values are equal.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.horizon.connector.management.model.validation.ValidHost;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.Builder;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.hibernate.validator.constraints.Range;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DomainController implements Serializable {

    /**
     * The hostname must be 1 to 255 characters and also pass the custom host check.
     */
    @ValidHost
    @Size(min = 1, max = 255, message = "domainControllerHost.exceeds.max.length")
    private String hostname;

    /**
     * Port, priority and weight all share the range 0 to 65535, the span of an unsigned 16-bit
     * value.
     */
    @Range(min = 0L, max = 65535L,
            message = "domainControllerPort.invalid")
    private Integer portNumber;

    @Range(min = 0L, max = 65535L, message = "priority.invalid")
    private Integer priority;

    @Range(min = 0L, max = 65535L, message = "weight.invalid")
    private Integer weight;

    private DomainController() {}

    /**
     * Takes primitive ints, so the boxed fields are never null on this path.
     */
    public DomainController(String hostname, int portNumber, int priority, int weight) {
        this.hostname = hostname;
        this.portNumber = portNumber;
        this.priority = priority;
        this.weight = weight;
    }

    public String getHostname() {
        return hostname;
    }

    public Integer getPortNumber() {
        return portNumber;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object object) {
        // Compares all fields reflectively, so any field added later also becomes part of
        // equality.
        return EqualsBuilder.reflectionEquals(this, object);
    }

    @Override
    public int hashCode() {
        // Uses the odd numbers 17 and 13 as the starting value and multiplier, and hashes the same
        // fields that equals compares.
        return HashCodeBuilder.reflectionHashCode(17, 13, this);
    }

    @Override
    public String toString() {
        return "DomainController" + "[" + "Hostname=" + hostname + ",PortNumber=" + portNumber + ",Priority=" + priority
                + ",Weight=" + weight + "]";
    }

    public static class DomainControllerBuilder implements Builder<DomainController> {

        private String hostName;
        private Integer portNumber;
        private Integer priority;
        private Integer weight;

        public static DomainControllerBuilder aDomainController() {
            return new DomainControllerBuilder();
        }

        public DomainControllerBuilder withHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        public DomainControllerBuilder withPort(Integer portNumber) {
            this.portNumber = portNumber;
            return this;
        }

        public DomainControllerBuilder withPriority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public DomainControllerBuilder withWeight(Integer weight) {
            this.weight = weight;
            return this;
        }

        /**
         * All three numeric values must be set first: each boxed field unboxes to an int in the
         * constructor, so a null one throws NullPointerException. A missing hostname passes
         * through as null.
         */
        @Override
        public DomainController build() {
            return new DomainController(hostName, portNumber, priority, weight);
        }
    }
}
