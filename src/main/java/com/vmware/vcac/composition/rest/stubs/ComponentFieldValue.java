/*
 * Value of one component field, built from evaluator facets keyed by facet name, an optional
 * permitted-value list and nested field values keyed by name. The Literal constructor stores a
 * default value under the facet name registered for DefaultValueBehavior. The static factories
 * marked @JsonCreator route a bare JSON scalar into that constructor. Both Jackson 1 and Jackson 2
 * annotations are present so either library can bind it. equals compares facets, permittedValues
 * and data, while hashCode hashes only facets and data.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.FacetTypeRegistry;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "componentFieldValue",
    propOrder = {
        "facets",
        "permittedValues",
        "data"
    })
public class ComponentFieldValue {

    // Read from FacetTypeRegistry when the class loads, so the default-value key matches the name
    // registered for DefaultValueBehavior rather than a literal string here.
    private static final String DEFAULT_VALUE_FACET_NAME =
        FacetTypeRegistry.getName(DefaultValueBehavior.class);

    // Both annotation sets mark the field for Jackson 1 (org.codehaus) and Jackson 2
    // (com.fasterxml) serialization.
    @JsonProperty
    @com.fasterxml.jackson.annotation.JsonProperty
    protected Map<String, Evaluator> facets =
        new HashMap<String, Evaluator>();

    @JsonProperty
    @com.fasterxml.jackson.annotation.JsonProperty
    protected PermissibleValueList permittedValues;

    // Nested field values, making the type recursive. Created eagerly, like facets, so a new
    // instance has empty maps rather than null.
    @JsonProperty
    @com.fasterxml.jackson.annotation.JsonProperty
    private Map<String, ComponentFieldValue> data =
        new HashMap<String, ComponentFieldValue>();

    public ComponentFieldValue() {
    }

    // Wraps the literal in a ConstantValue stored under the default-value facet. For example, new
    // ComponentFieldValue(new StringLiteral("a")) leaves facets holding one entry, that facet name
    // mapped to a constant "a".
    public ComponentFieldValue(Literal defaultValue) {
        this();
        facets.put(DEFAULT_VALUE_FACET_NAME, new ConstantValue(defaultValue));
    }

    public Map<String, Evaluator> getFacets() {
        return facets;
    }

    public void setFacets(Map<String, Evaluator> value) {
        this.facets = value;
    }

    // Recreates the map if setFacets(null) cleared it. An existing entry for facetName is
    // replaced.
    public void addFacetValue(String facetName, Evaluator evaluator) {
        if (facets == null) {
            facets = new HashMap<String, Evaluator>();
        }
        facets.put(facetName, evaluator);
    }

    public PermissibleValueList getPermittedValues() {
        return permittedValues;
    }

    public void setPermittedValues(PermissibleValueList value) {
        this.permittedValues = value;
    }

    public Map<String, ComponentFieldValue> getData() {
        return data;
    }

    public void setData(Map<String, ComponentFieldValue> data) {
        this.data = data;
    }

    // Single-argument creators let Jackson read a bare JSON scalar as a field value. A JSON
    // integer such as 5 comes here and becomes a default IntegerLiteral 5.
    @JsonCreator
    @com.fasterxml.jackson.annotation.JsonCreator
    public static ComponentFieldValue fromDefaultValueInt(int lVal) {
        return new ComponentFieldValue(new IntegerLiteral(lVal));
    }

    @JsonCreator
    @com.fasterxml.jackson.annotation.JsonCreator
    public static ComponentFieldValue fromDefaultValueLong(long lVal) {
        // Integers too large for int land here and are also stored as IntegerLiteral.
        return new ComponentFieldValue(new IntegerLiteral(lVal));
    }

    @JsonCreator
    @com.fasterxml.jackson.annotation.JsonCreator
    public static ComponentFieldValue fromDefaultValueString(String sVal) {
        return new ComponentFieldValue(new StringLiteral(sVal));
    }

    @JsonCreator
    @com.fasterxml.jackson.annotation.JsonCreator
    public static ComponentFieldValue fromDefaultValueBoolean(boolean bVal) {
        // Uses the shared BooleanLiteral constants rather than creating a new literal each time.
        return new ComponentFieldValue(bVal ? BooleanLiteral.TRUE
                : BooleanLiteral.FALSE);
    }

    // JSON floating-point numbers come here and become a DecimalLiteral default.
    @JsonCreator
    @com.fasterxml.jackson.annotation.JsonCreator
    public static ComponentFieldValue fromDefaultValueDecimal(double dVal) {
        return new ComponentFieldValue(new DecimalLiteral(dVal));
    }

    // Requires the exact same runtime class, then compares facets, permittedValues and data in
    // turn through ObjectUtil.equalObjects.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ComponentFieldValue other = (ComponentFieldValue) obj;
        if (!ObjectUtil.equalObjects(facets, other.facets)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(permittedValues, other.permittedValues)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(data, other.data)) {
            return false;
        }
        return true;
    }

    // Hashes only facets and data, with null counting as 0. Values that differ only in
    // permittedValues share a hash. Two empty maps give 31 × (31 × 1 + 0) + 0 = 961.
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (facets == null ? 0 : facets.hashCode());
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }
}
