/*
 * A single property value expressed as a map from facet name to Evaluator, limited to default
 * value, visibility, encryption and mandatory facets. Facet names come from FacetTypeRegistry, so
 * the typed getters and setters and the name-keyed map agree on keys. The typed setters wrap
 * literals in ConstantValue evaluators, and the typed getters unwrap them with a cast. setVisible
 * also writes the mandatory facet, so the two are set together. Bulk replacement through setFacets
 * is validated against the permitted names.
 */
package com.vmware.vcac.properties.rest.stubs;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.EncryptedBehavior;
import com.vmware.vcac.platform.content.facets.FacetTypeRegistry;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.VisibilityConstraint;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlRootElement(name="contextProperty")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ContextProperty", propOrder={ "facets" })
public class ContextProperty {

    // Names are resolved once at class load from the registry, so they stay consistent with the
    // lookups by class further down.
    private static final String DEFAULT_VALUE_FACET_NAME = FacetTypeRegistry.getName(DefaultValueBehavior.class);
    private static final String VISIBILITY_FACET_NAME = FacetTypeRegistry.getName(VisibilityConstraint.class);
    private static final String ENCRYPTED_FACET_NAME = FacetTypeRegistry.getName(EncryptedBehavior.class);
    private static final String MANDATORY_FACET_NAME = FacetTypeRegistry.getName(MandatoryConstraint.class);

    // Whitelist used only by setFacets; the typed setters write these same names directly.
    private static final List<String> PERMISSIBLE_FACETS = Arrays.asList(DEFAULT_VALUE_FACET_NAME, VISIBILITY_FACET_NAME,
          ENCRYPTED_FACET_NAME, MANDATORY_FACET_NAME);

    // Serialized as a wrapped element in XML and named explicitly for both Jackson 1 and Jackson
    // 2, since the field is private and has no matching annotation elsewhere.
    @XmlElementWrapper
    @JsonProperty 
    @com.fasterxml.jackson.annotation.JsonProperty
    private Map<String, Evaluator> facets = new HashMap<>();

    // Leaves the map empty, so every typed getter fails until its facet is put.
    public ContextProperty() {
    }

    /**
     * Pass-through constructor; wraps a literal with a ConstantValue evaluator, allowing it to be used as a facet.
     * @param defaultLiteral A default value literal to set in the object.
     */
    public ContextProperty(Literal defaultLiteral) {
        this(new ConstantValue(defaultLiteral));
    }

    // Stores the evaluator under the default-value facet name; no other facet is set.
    public ContextProperty(Evaluator defaultValue) {
        this();
        facets.put(DEFAULT_VALUE_FACET_NAME, defaultValue);
    }

    public Map<String, Evaluator> getFacets() {
        return this.facets;
    }

    public void setFacets(Map<String, Evaluator> facets) {
        // Every key is checked before the assignment, so a map with any unsupported key is
        // rejected as a whole and the current facets stay unchanged.
        for (String facetName : facets.keySet()) {
            if (PERMISSIBLE_FACETS.contains(facetName)) {
                continue;
            } else {
                throw new IllegalArgumentException("Facet type not supported: " + facetName);
            }
        }
        // Keeps the caller's map itself, so later changes to that map show up here and later puts
        // from the setters go into it.
        this.facets = facets;
    }

    public Evaluator getFacetValue(String facetName) {
        return this.facets.get(facetName);
    }

    public Evaluator getFacetValue(Class<? extends Constraint> facetType) {
        // Looks up by the registry name for the class, so the result matches entries written by
        // the typed setters.
        return this.facets.get(FacetTypeRegistry.getName(facetType));
    }

    public StringLiteral getValue() {
        // Works only when a default-value facet exists and holds a StringLiteral constant; a
        // SecureStringLiteral stored by the other overload is cast to StringLiteral here.
        return (StringLiteral) this.getFacetValue(DefaultValueBehavior.class).getConstantValue();
    }

    public void setValue(StringLiteral value) {
        // Replaces any earlier default value, including one given as an Evaluator in the
        // constructor.
        this.facets.put(FacetTypeRegistry.getName(DefaultValueBehavior.class), ConstantValue.from(value));
    }

    // Overload of the above setter to allow setting a SecureString.
    public void setValue(SecureStringLiteral value) {
        this.facets.put(FacetTypeRegistry.getName(DefaultValueBehavior.class), ConstantValue.from(value));
    }

    public BooleanLiteral getEncrypted() {
        // Works only after an encrypted facet has been set to a BooleanLiteral constant.
        return (BooleanLiteral) this.getFacetValue(EncryptedBehavior.class).getConstantValue();
    }

    public void setEncrypted(BooleanLiteral encrypted) {
        this.facets.put(FacetTypeRegistry.getName(EncryptedBehavior.class), ConstantValue.from(encrypted));
    }

    public BooleanLiteral getVisible() {
        // Reads only the visibility entry; the mandatory entry written with it is not consulted.
        return (BooleanLiteral) this.getFacetValue(VisibilityConstraint.class).getConstantValue();
    }

    public void setVisible(BooleanLiteral visible) {
        // Calling setVisible with false stores false for visibility and, through the next put,
        // false for mandatory as well.
        this.facets.put(FacetTypeRegistry.getName(VisibilityConstraint.class), ConstantValue.from(visible));

        // The mandatory facet takes the same value as the visibility facet.
        this.facets.put(FacetTypeRegistry.getName(MandatoryConstraint.class), ConstantValue.from(visible));
    }

}
