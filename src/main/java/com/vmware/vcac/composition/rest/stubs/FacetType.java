/*
 * Defines the facet kinds as enum constants, each paired with a fixed camelCase string id that
 * getId returns.
 */
package com.vmware.vcac.composition.rest.stubs;

public enum FacetType {
    MIN_VALUE("minValue"),
    MAX_VALUE("maxValue"),
    DEFAULT_VALUE("defaultValue"),
    FIXED_VALUE("fixedValue"),
    DISPLAY_TEXT("displayText"), 
    NULL_DISPLAY_TEXT("nullDisplayText"),
    MANDATORY("mandatory"),
    MAX_CARDINALITY("maxCardinality"),
    MIN_CARDINALITY("minCardinality"),
    MAX_LENGTH("maxLength"),
    MIN_LENGTH("minLength"),
    READ_ONLY("readOnly"),
    VISIBILITY("visibility"),
    INCREMENT("increment"),
    RESET_VALUE("resetValue"),
    REGEX("regex"),
    ENCRYPTED("encrypted"),
    REFRESH_ON_CHANGE("refreshOnChange"),
    EDITABLE("editable"),
    INTERNAL("internal"),
    SKIP_EXPORT("skipExport"),
    IAAS_PROPERTY_NAME("iaasPropertyName"),
    CUSTOM_PROPERTY_DEFINITION_METADATA("customPropertyDefinitionMetadata");
    
    /**
     * Differs from name(): for example MAX_LENGTH has id "maxLength", so valueOf with an id string
     * throws IllegalArgumentException; map ids to constants by comparing getId.
     */
    private final String id;
    
    FacetType(String id) {
        this.id = id;
    }
    
    public String getId() {
        return this.id;
    }
}
