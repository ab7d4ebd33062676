/*
 * Holds two maps keyed by constraint class, one of stored Constraint objects and one of constant
 * Literal values, and answers lookups for one class at a time. getConstraint is the single lookup
 * path, and hasConstraint, getConstraintEvaluator, getConstraintValue and
 * getBooleanConstraintValue all build on it, so a constant value for a class always wins over a
 * stored constraint of that class. mergeWith and filter return either this collection or a new one
 * built from merged or selected entries. The constructors keep the given maps by reference, so
 * later changes to a passed map show through the collection.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.UnspecifiedEvaluator;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.GwtCollectionUtil;
import com.vmware.vcac.platform.util.reflection.GwtCompatibleReflectionUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A collection of Facets that may be mapped into a single constraint or behavior
 * for a data property.
 *
 * Constant values given for a constraint class take precedence over the
 * constraint stored for that class.
 */
public class FacetsCollection
{
    /**
     * Stored constraints per class; null for EMPTY and for the protected constructor.
     */
    private Map<Class<? extends Constraint>, Constraint> constraints;
    /**
     * Constant values per class that take precedence over constraints; null when built through the
     * one-argument constructor.
     */
    private Map<Class<? extends Constraint>, Literal> values;

    protected FacetsCollection()
    {

    }

    public FacetsCollection(Map<Class<? extends Constraint>, Constraint> constraints)
    {
        this(constraints, null);
    }

    public FacetsCollection(FacetsCollection facets, Map<Class<? extends Constraint>, Literal> constraintsValues)
    {
        // Reuses the other collection's constraints map but replaces its values with the given
        // map, so the other collection's own values are not carried over.
        this(facets.constraints, constraintsValues);
    }

    private FacetsCollection(Map<Class<? extends Constraint>, Constraint> constraints,
            Map<Class<? extends Constraint>, Literal> constraintsValues)
    {
        this.constraints = constraints;
        this.values = constraintsValues;
    }

    public <T extends Constraint> T getConstraint(Class<T> constraintClass)
    {
        // When both maps are null or empty there is nothing to find, whatever the requested class.
        if (GwtCollectionUtil.isNullOrEmpty(constraints)
                && GwtCollectionUtil.isNullOrEmpty(values))
        {
            return null;
        }

        // A constant value is wrapped in a ConstantValue and handed to FacetTypeRegistry to build
        // a constraint of the requested class, so the stored constraint for that class is never
        // consulted.
        if (values != null && values.containsKey(constraintClass))
        {
            return FacetTypeRegistry.newWithValue(constraintClass,
                new ConstantValue(values.get(constraintClass)));
        }

        // Reached when only values is populated and it lacks the class.
        if (constraints == null)
        {
            return null;
        }

        // Unchecked cast that holds only if each entry's value is an instance of its key class.
        return (T) constraints.get(constraintClass);
    }

    public boolean hasConstraint(Class<? extends Constraint> constraintClass)
    {
        Constraint constraint = getConstraint(constraintClass);

        return constraint != null;
    }

    public boolean hasConstraintValue(Class<? extends Constraint> constraintClass) {
        return getConstraintValue(constraintClass) != null;

    }

    public Evaluator getConstraintEvaluator(Class<? extends Constraint> constraintClass)
    {
        Constraint constraint = getConstraint(constraintClass);

        if (constraint != null)
        {
            return constraint.getValue();
        }
        else
        {
            // A missing constraint gives the unspecified evaluator rather than null, so
            // getConstraintValue can call isConstant without a null check.
            return UnspecifiedEvaluator.INSTANCE;
        }
    }


    public Literal getConstraintValue(Class<? extends Constraint> constraintClass)
    {
        Evaluator evaluator = getConstraintEvaluator(constraintClass);

        // Only a constant evaluator yields a literal; a constraint with a non-constant evaluator
        // returns null here, so hasConstraint can be true while hasConstraintValue is false.
        if (evaluator.isConstant())
        {
            return evaluator.getConstantValue();
        }

        return null;
    }

    public boolean getBooleanConstraintValue(Class<? extends Constraint> constraintClass,
                                             boolean defaultValue) {
        // The cast requires the class's constant to be a BooleanLiteral; any other literal type
        // throws ClassCastException.
        BooleanLiteral constraintValue = (BooleanLiteral) getConstraintValue(constraintClass);

        if (constraintValue != null) {
            return constraintValue.getValue();
        }
        return defaultValue;
    }

    public FacetsCollection mergeWith(FacetsCollection facets)
    {
        if (facets == null)
        {
            return this;
        }

        // Both maps go through GwtCollectionUtil.mergeMaps, and the merged pair backs a new
        // collection.
        Map<Class<? extends Constraint>, Constraint> mergedConstraints =
                GwtCollectionUtil.mergeMaps(this.constraints, facets.constraints);
        Map<Class<? extends Constraint>, Literal> mergedValues =
                GwtCollectionUtil.mergeMaps(this.values, facets.values);

        return new FacetsCollection(mergedConstraints, mergedValues);
    }

    /**
     * Returns a copy of this facet collection with only the given constraints
     */
    public FacetsCollection filter(Collection<Class<? extends Constraint>> constraints)
    {
        // With no stored constraints this collection is returned as it is, values included, and
        // the list is not checked.
        if (this.constraints == null)
        {
            return this;
        }

        Assert.notNull(constraints, "Constraints list cannot be null");

        Map<Class<? extends Constraint>, Constraint> filteredConstraints = new HashMap<>();
        Map<Class<? extends Constraint>, Literal> filteredValues = new HashMap<>();

        for (Class<? extends Constraint> clazz : constraints)
        {
            // Every listed class gets an entry, mapped to null when it has no stored constraint;
            // getConstraint then returns null for it just as for a missing key.
            filteredConstraints.put(clazz, this.constraints.get(clazz));

            if (values != null && values.containsKey(clazz))
            {
                filteredValues.put(clazz, values.get(clazz));
            }
        }

        return new FacetsCollection(filteredConstraints, filteredValues);
    }

    @SafeVarargs
    public final FacetsCollection filter(Class<? extends Constraint>... constraints)
    {
        Assert.notNull(constraints, "Constraints list cannot be null");

        for (Class<? extends Constraint> clazz : constraints)
        {
            // Checks each class with the reflection helper before delegating to the collection
            // overload.
            Assert.isTrue(GwtCompatibleReflectionUtil.isAssignableFrom(Constraint.class, clazz), "Class is not a valid subclass of Constraint");
        }

        return filter(Arrays.asList(constraints));
    }

    /**
     * Shared instance with both maps null, so every lookup on it returns null or the unspecified
     * evaluator.
     */
    private static final FacetsCollection EMPTY = new FacetsCollection(null);

    public static FacetsCollection empty()
    {
        return EMPTY;
    }
}
