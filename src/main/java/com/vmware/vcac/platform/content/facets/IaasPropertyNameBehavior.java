/*
 * Constraint that carries an IaaS property name as an evaluator or as a literal converted by
 * ConstantValue.from. Merging with another IaasPropertyNameBehavior wraps both values in a
 * CoalesceEvaluator, this one's first; any other class throws IllegalArgumentException. accept
 * passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "iaasPropertyName")
public class IaasPropertyNameBehavior extends Constraint
{
    private static final long serialVersionUID = 1L;

    protected IaasPropertyNameBehavior() {
    }

    public IaasPropertyNameBehavior(Evaluator value) {
        super(value);
    }

    public IaasPropertyNameBehavior(Literal value) {
        super(ConstantValue.from(value));
    }

    @Override
    public Constraint cloneWithValue(Evaluator value) {
        // The declared return type is Constraint rather than this class, unlike mergeConstraint,
        // so callers that need the concrete type must cast.
        return new IaasPropertyNameBehavior(value);
    }

    @Override
    public IaasPropertyNameBehavior mergeConstraint(Constraint constraint)
    {
        if (constraint instanceof IaasPropertyNameBehavior)
        {
            // This value comes first in the coalesce, and a new behavior is returned, leaving both
            // inputs unchanged.
            return new IaasPropertyNameBehavior(new CoalesceEvaluator(getValue(), constraint.getValue()));
        }

        throw new IllegalArgumentException("Expecting " + getClass() +
            " but got:" + constraint.getClass());
    }

    @Override
    public String toString() {
        return "IaasPropertyNameBehavior[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
