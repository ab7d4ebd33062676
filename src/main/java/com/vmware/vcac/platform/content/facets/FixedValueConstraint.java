/*
 * Constraint that carries a fixed value for a property, given either as an evaluator or as a
 * literal converted by ConstantValue.from. Merging with another FixedValueConstraint builds a new
 * one whose value is a CoalesceEvaluator over both values; any other constraint class throws
 * IllegalArgumentException. accept hands this object to the visitor's visit method.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "fixedValue")
public class FixedValueConstraint extends Constraint
{
    private static final long serialVersionUID = 1L;

    /**
     * JAXB, which the XmlType annotation points to, creates instances through a no-argument
     * constructor when it reads XML.
     */
    protected FixedValueConstraint() {
    }

    public FixedValueConstraint(Evaluator value) {
        super(value);
    }

    public FixedValueConstraint(Literal value) {
        super(ConstantValue.from(value));
    }

    @Override
    public FixedValueConstraint cloneWithValue(Evaluator value) {
        return new FixedValueConstraint(value);
    }

    @Override
    public FixedValueConstraint mergeConstraint(Constraint constraint)
    {
        if (constraint instanceof FixedValueConstraint)
        {
            // This constraint's value is passed to the CoalesceEvaluator first and the argument's
            // second.
            return new FixedValueConstraint(new CoalesceEvaluator(getValue(), constraint.getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
         " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "FixedValueConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
