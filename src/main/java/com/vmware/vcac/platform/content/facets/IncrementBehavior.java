/*
 * Constraint that carries an increment value for a property, given as an evaluator or as a literal
 * converted by ConstantValue.from. Unlike the other constraints here it cannot be merged:
 * mergeConstraint throws whatever it is passed. accept passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "increment")
public class IncrementBehavior extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected IncrementBehavior() {
    }

    public IncrementBehavior(Evaluator value) {
        super(value);
    }

    public IncrementBehavior(Literal value) {
        super(ConstantValue.from(value));
    }

    @Override
    public Constraint cloneWithValue(Evaluator value) {
        return new IncrementBehavior(value);
    }

    @Override
    public IncrementBehavior mergeConstraint(Constraint constraint)
    {
        // Throws even when the argument is another IncrementBehavior, so any merge that reaches
        // two increments for one property fails here.
        throw new IllegalArgumentException("Increment values cannot be merged.");
    }

    @Override
    public String toString() {
        return "IncrementBehavior[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
