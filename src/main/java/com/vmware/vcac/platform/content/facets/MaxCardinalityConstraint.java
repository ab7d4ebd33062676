/*
 * Constraint that carries a maximum item count for a property, either as a number or as an
 * evaluator. Merging with another MaxCardinalityConstraint wraps both values in a
 * MinimumValueEvaluator, this one's first, and returns a new constraint; any other class throws
 * IllegalArgumentException. accept passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MinimumValueEvaluator;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "maxCardinality")
public class MaxCardinalityConstraint extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected MaxCardinalityConstraint() {
    }

    public MaxCardinalityConstraint(long value) {
        // The count is held as an IntegerLiteral inside a ConstantValue, so getConstraintValue on
        // a collection holding it can return that literal.
        super(new ConstantValue(new IntegerLiteral(value)));
    }

    public MaxCardinalityConstraint(Evaluator value) {
        super(value);
    }

    @Override
    public Constraint cloneWithValue(Evaluator value) {
        return new MaxCardinalityConstraint(value);
    }

    @Override
    public MaxCardinalityConstraint mergeConstraint(final Constraint constraint)
    {
        if (constraint instanceof MaxCardinalityConstraint)
        {
            // A new constraint is built over both evaluators rather than comparing numbers now, so
            // non-constant bounds can still be merged.
            return new MaxCardinalityConstraint(new MinimumValueEvaluator(getValue(), ((MaxCardinalityConstraint) constraint).getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
                " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "MaxCardinalityConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
