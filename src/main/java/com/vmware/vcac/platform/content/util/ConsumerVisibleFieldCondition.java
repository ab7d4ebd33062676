/*
 * Decides whether a schema field is one a consumer sees. A non-null field passes only when its
 * state has no FixedValueConstraint facet and no DefaultValueBehavior whose evaluator is a
 * FieldReference. A field with a null state counts as having neither.
 */
package com.vmware.vcac.platform.content.util;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.FieldReference;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.util.Condition;

public class ConsumerVisibleFieldCondition implements Condition<Field> {

    @Override
    public boolean evaluate(Field field) {
        // The null check comes first so the helpers, which call field.getState(), never receive a
        // null field.
        return (
               (field != null)  
               && !hasFixedValue(field)
               && !hasFieldReference(field));
    }

    private boolean hasFixedValue(Field field) {
        ElementState state = field.getState();
        return (state == null ? false : state.hasFacet(FixedValueConstraint.class));
    }

    private boolean hasFieldReference(Field field) {
        ElementState state = field.getState();
        // A DefaultValueBehavior whose value is a constant or another evaluator kind leaves the
        // field visible.
        Constraint c = (state == null ? null : state.getFacet(DefaultValueBehavior.class));
        Evaluator e = (c == null ? null : c.getValue());

        return ((e != null) && (e instanceof FieldReference));
    }
}
