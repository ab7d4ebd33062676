/*
 * Constraint that carries a minimum length for a property, either as a number or as an evaluator.
 * Merging with another MinLengthConstraint wraps both values in a MaximumValueEvaluator, this
 * one's first, and returns a new constraint; any other class throws IllegalArgumentException.
 * accept passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MaximumValueEvaluator;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "minLength")
public class MinLengthConstraint extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected MinLengthConstraint() {
    }

    public MinLengthConstraint(long length) {
        // The length is stored as an IntegerLiteral inside a ConstantValue, the same
        // representation MaxLengthConstraint uses.
        super(new ConstantValue(new IntegerLiteral(length)));
    }

    public MinLengthConstraint(Evaluator value) {
        super(value);
    }

    @Override
    public MinLengthConstraint cloneWithValue(Evaluator value) {
        return new MinLengthConstraint(value);
    }

    @Override
    public MinLengthConstraint mergeConstraint(final Constraint constraint)
    {
        if (constraint instanceof MinLengthConstraint)
        {
            // Both evaluators are combined rather than compared now, so a length given as an
            // expression still merges.
            return new MinLengthConstraint(new MaximumValueEvaluator(getValue(), ((MinLengthConstraint) constraint).getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
                " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "MinLengthConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
