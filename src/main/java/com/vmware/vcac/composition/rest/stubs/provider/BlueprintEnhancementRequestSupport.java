/*
 * Abstract base whose toString summarises a request through two getters that subclasses must
 * supply. For example, id r1 with blueprint b1 named Web gives "BlueprintRequestId [r1], Blueprint
 * id [b1], name [Web]".
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.composition.rest.stubs.CompositeBlueprint;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Common base of blueprint enhancement requests.
 */
@XmlTransient
public abstract class BlueprintEnhancementRequestSupport {
    
    public abstract CompositeBlueprint getBlueprint();

    public abstract String getBlueprintRequestId();

    @Override
    public String toString() {
        // getBlueprint is called twice, so its result must be non-null.
        return String.format("BlueprintRequestId [%s], Blueprint id [%s], name [%s]",
                             getBlueprintRequestId(), getBlueprint().getId(), getBlueprint().getName());
    }
}
