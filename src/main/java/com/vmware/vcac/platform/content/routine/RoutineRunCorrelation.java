/*
 * Holds a correlation for a routine run as a type and ID pair, shaped as a bean that JAXB maps to
 * and from XML through its fields and that Swagger describes as an API model.
 */
package com.vmware.vcac.platform.content.routine;

import com.vmware.vcac.platform.util.Assert;

import io.swagger.annotations.ApiModel;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@ApiModel(description = "Represents a Routine run correlation")
@XmlRootElement(name = "routineRunCorrelation")
@XmlType(name = "routineRunCorrelation")
@XmlAccessorType(XmlAccessType.FIELD)
public class RoutineRunCorrelation {

    @NotNull private String correlationType;

    @NotNull private String correlationId;

    public RoutineRunCorrelation() {
        // need no-arg constructor
    }

    /**
     * Rejects a missing or blank type or ID through Assert.hasText; the no-arg constructor and the
     * setters skip this check, so either value can still end up null.
     */
    public RoutineRunCorrelation(String correlationType, String correlationId) {
        Assert.hasText(correlationType, "'correlationType' must be set.");
        Assert.hasText(correlationId, "'correlationId' must be set.");

        this.correlationType = correlationType;
        this.correlationId = correlationId;
    }

    public String getCorrelationType() {
        return correlationType;
    }

    public void setCorrelationType(String correlationType) {
        this.correlationType = correlationType;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName()
               + "[" + ", correlationType=" + correlationType
               + ", correlationId=" + correlationId
               + "]";
    }

}
