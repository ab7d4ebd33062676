/*
 * Boolean constraint that marks a property as mandatory. It keeps shared TRUE and FALSE instances
 * that fromBoolean returns, builds constants through ConstantValue.fromBoolean, and answers false
 * to isMergedUsingAnd, leaving the choice of merge rule to BooleanConstraint. accept passes this
 * object to the visitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "mandatory")
public class MandatoryConstraint extends BooleanConstraint
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared instances, so fromBoolean(true) always returns the same TRUE object.
     */
    public static final MandatoryConstraint TRUE = new MandatoryConstraint(true);
    public static final MandatoryConstraint FALSE = new MandatoryConstraint(false);

    public static MandatoryConstraint fromBoolean(boolean isMandatory) {
        return isMandatory ? TRUE : FALSE;
    }

    protected MandatoryConstraint() {
    }

    public MandatoryConstraint(boolean isMandatory) {
        super(ConstantValue.fromBoolean(isMandatory));
    }

    public MandatoryConstraint(Evaluator value) {
        super(value);
    }

    @Override
    public MandatoryConstraint cloneWithValue(Evaluator value) {
        return new MandatoryConstraint(value);
    }

    @Override
    protected boolean isMergedUsingAnd()
    {
        // Returning false tells BooleanConstraint not to combine two mandatory flags with AND when
        // they are merged.
        return false;
    }

    @Override
    public String toString() {
        return "MandatoryConstraint[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
