/*
 * Constraint that carries a minimum item count for a property, either as a number or as an
 * evaluator. Merging with another MinCardinalityConstraint wraps both values in a
 * MaximumValueEvaluator, this one's first, and returns a new constraint; any other class throws
 * IllegalArgumentException. accept passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MaximumValueEvaluator;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "minCardinality")
public class MinCardinalityConstraint extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected MinCardinalityConstraint() {
    }

    public MinCardinalityConstraint(long value) {
        // The count is stored as an IntegerLiteral inside a ConstantValue, matching
        // MaxCardinalityConstraint's long constructor.
        super(new ConstantValue(new IntegerLiteral(value)));
    }

    public MinCardinalityConstraint(Evaluator value) {
        super(value);
    }

    @Override
    public Constraint cloneWithValue(Evaluator value) {
        return new MinCardinalityConstraint(value);
    }

    @Override
    public MinCardinalityConstraint mergeConstraint(final Constraint constraint)
    {
        if (constraint instanceof MinCardinalityConstraint)
        {
            // Uses MaximumValueEvaluator, where the maximum-count and maximum-length constraints
            // use MinimumValueEvaluator; both evaluators are kept for later evaluation.
            return new MinCardinalityConstraint(new MaximumValueEvaluator(getValue(), ((MinCardinalityConstraint) constraint).getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
                " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "MinCardinalityConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
