/*
 * Constraint that carries the text to display when a property has no value, given as an evaluator
 * or as a string converted by ConstantValue.from. Merging with another NullDisplayTextBehavior
 * wraps both values in a CoalesceEvaluator, this one's first; any other class throws
 * IllegalArgumentException. accept passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "nullDisplayText")
public class NullDisplayTextBehavior extends Constraint
{
    private static final long serialVersionUID = 1L;

    /**
     * Public, unlike the protected no-argument constructors of the other constraints here, so any
     * caller can create an instance without a value.
     */
    public NullDisplayTextBehavior() {
    }

    public NullDisplayTextBehavior(Evaluator value) {
        super(value);
    }

    public NullDisplayTextBehavior(String value) {
        // Takes a plain String rather than a Literal, and ConstantValue.from converts it into the
        // constant evaluator.
        super(ConstantValue.from(value));
    }

    @Override
    public NullDisplayTextBehavior mergeConstraint(Constraint constraint)
    {
        if (constraint instanceof NullDisplayTextBehavior)
        {
            // This behavior's text is passed to the CoalesceEvaluator before the argument's.
            return new NullDisplayTextBehavior(new CoalesceEvaluator(getValue(), constraint.getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
            " but got:" + constraint.getClass());
    }

    @Override
    public Constraint cloneWithValue(Evaluator value)
    {
        return new NullDisplayTextBehavior(value);
    }

    @Override
    public String toString() {
        return "NullDisplayTextBehavior[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
