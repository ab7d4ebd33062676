/*
 * Boolean constraint that marks a property as internal. It keeps shared TRUE and FALSE instances
 * that fromBoolean returns, and it answers false to isMergedUsingAnd, which leaves the choice of
 * merge rule to BooleanConstraint. accept passes this object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "internal")
public class InternalConstraint extends BooleanConstraint
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared instances, so two calls to fromBoolean with the same flag return the same object.
     */
    public static final InternalConstraint TRUE = new InternalConstraint(true);
    public static final InternalConstraint FALSE = new InternalConstraint(false);

    public static InternalConstraint fromBoolean(boolean isInternal) {
        return isInternal ? TRUE : FALSE;
    }

    protected InternalConstraint() {
    }

    public InternalConstraint(boolean isInternal) {
        // The flag is turned into its constant through ConstantClause.fromBoolean, while the
        // evaluator constructor accepts any Evaluator.
        super(ConstantClause.fromBoolean(isInternal));
    }

    public InternalConstraint(Evaluator value) {
        super(value);
    }

    @Override
    public InternalConstraint cloneWithValue(Evaluator value) {
        return new InternalConstraint(value);
    }

    @Override
    protected boolean isMergedUsingAnd()
    {
        // Returning false tells BooleanConstraint not to combine two internal flags with AND when
        // they are merged.
        return false;
    }

    @Override
    public String toString() {
        return "InternalConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
