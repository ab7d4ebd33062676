/*
 * Constraint that carries a minimum value for a property, given as an evaluator or as a literal
 * converted by ConstantValue.from. Merging with another MinValueConstraint wraps both values in a
 * MaximumValueEvaluator, this one's first; any other class throws IllegalArgumentException. accept
 * passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MaximumValueEvaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "minValue")
public class MinValueConstraint extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected MinValueConstraint() {
    }

    public MinValueConstraint(Evaluator value) {
        super(value);
    }

    public MinValueConstraint(Literal value) {
        // Accepts any Literal, so the same constraint class can bound numeric or other comparable
        // literal types.
        super(ConstantValue.from(value));
    }

    @Override
    public MinValueConstraint cloneWithValue(Evaluator value) {
        return new MinValueConstraint(value);
    }

    @Override
    public MinValueConstraint mergeConstraint(final Constraint constraint)
    {
        if (constraint instanceof MinValueConstraint)
        {
            // A new constraint over both evaluators is returned, and neither input is changed.
            return new MinValueConstraint(new MaximumValueEvaluator(getValue(), ((MinValueConstraint) constraint).getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
                " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "MinValueConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
