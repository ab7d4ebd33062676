/*
 * A boolean facet that says whether a field's value must be unique.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * Whether the field's value must be unique. Merged with OR: once set by either side, it stays set.
 */
@XmlType(name = "unique")
public class UniqueConstraint extends BooleanConstraint {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the value null for serializers to fill.
     */
    protected UniqueConstraint() {
        super();
    }

    public UniqueConstraint(boolean value) {
        super(ConstantValue.from(value));
    }

    public UniqueConstraint(Evaluator value) {
        super(value);
    }

    /**
     * Returns the concrete type, so clone and transform produce a UniqueConstraint, not a plain
     * Constraint.
     */
    @Override
    public UniqueConstraint cloneWithValue(Evaluator value) {
        return new UniqueConstraint(value);
    }

    @Override
    protected boolean isMergedUsingAnd() {
        // Returning false makes merging use OR instead of AND.
        return false;
    }

    @Override
    public String toString() {
        return "Unique[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        // Passing this picks the UniqueConstraint overload.
        visitor.visit(this);
    }
}
