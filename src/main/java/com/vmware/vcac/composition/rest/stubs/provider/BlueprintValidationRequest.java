/*
 * Pairs a blueprint with its sub-blueprints keyed by string as a JAXB-bound bean for validation.
 * Field access binds the two fields directly, and the accessors only store and return references.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.composition.rest.stubs.CompositeBlueprint;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * REST stub representation of BlueprintValidationRequest
 */
@XmlRootElement
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class BlueprintValidationRequest
{
    private CompositeBlueprint blueprint;
    /**
     * The map is kept as the caller passed it, so the caller's later changes show through the
     * getter.
     */
    private Map<String, CompositeBlueprint> subBlueprints;

    public CompositeBlueprint getBlueprint()
    {
        return blueprint;
    }

    public void setBlueprint(CompositeBlueprint blueprint)
    {
        this.blueprint = blueprint;
    }

    public Map<String, CompositeBlueprint> getSubBlueprints()
    {
        return subBlueprints;
    }

    public void setSubBlueprints(Map<String, CompositeBlueprint> subBlueprints)
    {
        this.subBlueprints = subBlueprints;
    }
}
