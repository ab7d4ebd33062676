/*
 * Constraint that carries a maximum length for a property, either as a number or as an evaluator.
 * Merging with another MaxLengthConstraint wraps both values in a MinimumValueEvaluator, this
 * one's first, and returns a new constraint; any other class throws IllegalArgumentException.
 * accept passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MinimumValueEvaluator;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "maxLength")
public class MaxLengthConstraint extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected MaxLengthConstraint() {
    }

    public MaxLengthConstraint(long length) {
        // The length is stored as an IntegerLiteral inside a ConstantValue, which keeps it a
        // constant evaluator like the other numeric constraints.
        super(new ConstantValue(new IntegerLiteral(length)));
    }

    public MaxLengthConstraint(Evaluator value) {
        super(value);
    }

    @Override
    public MaxLengthConstraint cloneWithValue(Evaluator value) {
        return new MaxLengthConstraint(value);
    }

    @Override
    public MaxLengthConstraint mergeConstraint(final Constraint constraint)
    {
        if (constraint instanceof MaxLengthConstraint)
        {
            // Both evaluators are kept and combined, not compared here, so lengths that are
            // expressions can be merged too.
            return new MaxLengthConstraint(new MinimumValueEvaluator(getValue(), ((MaxLengthConstraint) constraint).getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
                " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "MaxLengthConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
