/*
 * A boolean facet that says whether a field's form refreshes when the field's value changes.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * Whether the field's form is refreshed when its value changes. Merged with OR: once set by either side, it stays set.
 */
@XmlType(name = "refreshOnChange")
public class RefreshOnChangeBehavior extends BooleanConstraint {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the value null for serializers to fill.
     */
    protected RefreshOnChangeBehavior() {
        super();
    }

    public RefreshOnChangeBehavior(boolean value) {
        super(ConstantValue.from(value));
    }

    public RefreshOnChangeBehavior(Evaluator value) {
        super(value);
    }

    /**
     * Returns the concrete type, so clone and transform keep a RefreshOnChangeBehavior.
     */
    @Override
    public RefreshOnChangeBehavior cloneWithValue(Evaluator value) {
        return new RefreshOnChangeBehavior(value);
    }

    /**
     * Returning false makes merging use OR instead of AND.
     */
    @Override
    protected boolean isMergedUsingAnd() {
        return false;
    }

    @Override
    public String toString() {
        return "RefreshOnChange[" + getValue() + "]";
    }

    /**
     * Passing this picks the RefreshOnChangeBehavior overload. The visitor's result is dropped
     * because accept returns void.
     */
    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
