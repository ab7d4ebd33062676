/*
 * Constraint that carries a maximum value for a property, given as an evaluator or as a literal
 * converted by ConstantValue.from. Merging with another MaxValueConstraint wraps both values in a
 * MinimumValueEvaluator, this one's first; any other class throws IllegalArgumentException. accept
 * passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MinimumValueEvaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "maxValue")
public class MaxValueConstraint extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected MaxValueConstraint() {
    }

    public MaxValueConstraint(Evaluator value) {
        super(value);
    }

    public MaxValueConstraint(Literal value) {
        // Accepts any Literal type, unlike the length and cardinality constraints, which take a
        // long.
        super(ConstantValue.from(value));
    }

    @Override
    public MaxValueConstraint cloneWithValue(Evaluator value) {
        return new MaxValueConstraint(value);
    }

    @Override
    public MaxValueConstraint mergeConstraint(final Constraint constraint)
    {
        if (constraint instanceof MaxValueConstraint)
        {
            // The result is a new constraint over both evaluators, so neither input is changed by
            // the merge.
            return new MaxValueConstraint(new MinimumValueEvaluator(getValue(), ((MaxValueConstraint) constraint).getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
                " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "MaxValueConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
