/*
 * Carries a blueprint enhancement request: the blueprint, its sub-blueprints and evaluators keyed
 * by string, the user context, a request id and a type string. It supplies the two abstract
 * getters of BlueprintEnhancementRequestSupport, whose toString reads blueprintRequestId and
 * blueprint from here. Field access makes JAXB bind the fields rather than the accessors.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.composition.rest.stubs.CompositeBlueprint;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class BlueprintEnhancementRequest extends BlueprintEnhancementRequestSupport {
    protected RequestUserContext userContext;
    protected String blueprintRequestId;

    private String requestType;
    /**
     * The base class's toString dereferences this, so a request with a null blueprint throws
     * NullPointerException when printed.
     */
    private CompositeBlueprint blueprint;
    /**
     * Both maps are stored and returned as the same reference, with no copy taken.
     */
    private Map<String, CompositeBlueprint> subBlueprints;
    private Map<String, Evaluator> effectiveValuesMap;

    public RequestUserContext getUserContext() {
        return userContext;
    }

    public void setUserContext(RequestUserContext userContext) {
        this.userContext = userContext;
    }

    /**
     * Also feeds the base class's toString, where a null id prints as null.
     */
    @Override
    public String getBlueprintRequestId() {
        return blueprintRequestId;
    }

    public void setBlueprintRequestId(String blueprintRequestId) {
        this.blueprintRequestId = blueprintRequestId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public CompositeBlueprint getBlueprint() {
        return blueprint;
    }

    public void setBlueprint(CompositeBlueprint blueprint) {
        this.blueprint = blueprint;
    }

    public Map<String, CompositeBlueprint> getSubBlueprints() {
        return subBlueprints;
    }

    public void setSubBlueprints(Map<String, CompositeBlueprint> subBlueprints) {
        this.subBlueprints = subBlueprints;
    }

    public Map<String, Evaluator> getEffectiveValuesMap() {
        return effectiveValuesMap;
    }

    public void setEffectiveValuesMap(Map<String, Evaluator> effectiveValuesMap) {
        this.effectiveValuesMap = effectiveValuesMap;
    }

}
