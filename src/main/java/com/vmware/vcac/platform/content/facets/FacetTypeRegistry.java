/*
 * Builds at class load a fixed two-way mapping between facet names and facet classes, keeping one
 * prototype instance per name. Name-to-class and class-to-name lookups assert that the key is
 * registered. newWithValue creates facets by asking the prototype for a copy with a new value
 * through cloneWithValue. Lookups match exact runtime classes, so a subclass of a registered facet
 * has no name.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maintains a registry of known facet types. The registry allows the system to
 * map between facet name and facet class.
 */
public class FacetTypeRegistry {
    private FacetTypeRegistry() {
    }

    /**
     * Prototypes by name. In this class only their runtime class and cloneWithValue are used.
     */
    static final Map<String, Constraint> FACET_CLASSES_BY_NAME = new HashMap<String, Constraint>();
    static final Map<Class<? extends Constraint>, String> FACET_NAMES_BY_CLASS = new HashMap<Class<? extends Constraint>, String>();
    static final Set<String> VALID_FACET_NAMES;

    static {
        add("defaultValue", new DefaultValueBehavior());
        add("displayText", new DisplayTextBehavior());
        add("nullDisplayText", new NullDisplayTextBehavior());
        add("fixedValue", new FixedValueConstraint());
        add("mandatory", new MandatoryConstraint());
        add("maxCardinality", new MaxCardinalityConstraint());
        add("minCardinality", new MinCardinalityConstraint());
        add("maxValue", new MaxValueConstraint());
        add("minValue", new MinValueConstraint());
        add("maxLength", new MaxLengthConstraint());
        add("minLength", new MinLengthConstraint());
        add("readOnly", new ReadOnlyConstraint());
        add("visibility", new VisibilityConstraint());
        add("increment", new IncrementBehavior());
        add("resetValue", new ResetValueBehavior());
        add("regex", new RegexpConstraint());
        add("encrypted", new EncryptedBehavior());
        add("refreshOnChange", new RefreshOnChangeBehavior());
        add("editable", new EditableBehavior());
        add("unique", new UniqueConstraint());
        add("internal", new InternalConstraint());
        add("skipExport", new SkipExportBehavior());
        add("iaasPropertyName", new IaasPropertyNameBehavior());
        add("customPropertyDefinitionMetadata", new CustomPropertyDefinitionMetadata());
        add("customValidation", new CustomValidationConstraint());

        // Read-only view over the name map's keys, built after every add call, so it lists all 25
        // names.
        VALID_FACET_NAMES = Collections.unmodifiableSet(FACET_CLASSES_BY_NAME.keySet());
    }

    /**
     * A repeated name or class would overwrite its earlier entry in the respective map.
     */
    private static void add(String name, Constraint constraint) {
        FACET_CLASSES_BY_NAME.put(name, constraint);
        FACET_NAMES_BY_CLASS.put(constraint.getClass(), name);
    }

    public static Set<String> getValidFacetNames() {
        return VALID_FACET_NAMES;
    }

    public static String getName(Class<? extends Constraint> clazz) {
        Assert.notNull(clazz, "Class was unspecified");

        String name = FACET_NAMES_BY_CLASS.get(clazz);
        Assert.notNull(name, "The specified facet class was not registered: " + clazz);

        return name;
    }

    public static Class<? extends Constraint> getClass(String name) {
        Assert.hasText(name, "Name was null or empty");

        Constraint constraint = FACET_CLASSES_BY_NAME.get(name);
        Assert.notNull(constraint, "The specified facet name was not registered: " + name);

        return constraint.getClass();
    }

    /**
     * Goes from class to name to prototype. An unregistered class fails getName's assertion before
     * any facet is built.
     */
    public static <T extends Constraint> T newWithValue(Class<? extends Constraint> clazz, Evaluator value) {
        String name = getName(clazz);
        return newWithValue(name, value);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Constraint> T newWithValue(String name, Evaluator value) {
        // Unlike getClass, no assertion guards the name here, so an unregistered name yields a
        // null prototype and the call on it throws NullPointerException. The cast to T is
        // unchecked, so a mismatch only surfaces at the caller's assignment.
        Constraint constraint = FACET_CLASSES_BY_NAME.get(name);
        return (T) constraint.cloneWithValue(value);
    }
}
