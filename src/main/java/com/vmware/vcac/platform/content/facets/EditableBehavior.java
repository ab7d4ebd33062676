/*
 * Defines the facet saying whether a field may be modified. Its public constructor and
 * cloneWithValue build it only from constant booleans, and a static test compares a constraint
 * against a shared enabled instance.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlType;

/**
 * Specifies if field can be modified.
 */
@XmlType(name="editable")
public class EditableBehavior extends BooleanConstraint {
    /**
     * Private reference value that only isEnabled reads.
     */
    private static final EditableBehavior ENABLED = new EditableBehavior(true);

    protected EditableBehavior() {
        super();
    }

    public EditableBehavior(boolean isEnabled) {
        super(ConstantValue.from(isEnabled));
    }

    /**
     * Compares the argument by equals against the instance built with true. A null argument is
     * passed to equals, not dereferenced.
     */
    public static boolean isEnabled(Constraint editableBehavior) {
        return ENABLED.equals(editableBehavior);
    }

    @Override
    protected boolean isMergedUsingAnd() {
        return true;
    }

    @Override
    public Constraint cloneWithValue(Evaluator value) {
        // Collapses the evaluator to a constant. A null or non-constant value gives false, a
        // non-boolean constant fails the assertion, and only BooleanLiteral.TRUE gives true.
        if (value != null && value.getConstantValue() != null) {
            Assert.isTrue(value.getConstantValue() instanceof BooleanLiteral, "Only boolean constant values are supported");
            if (BooleanLiteral.TRUE.equals(value.getConstantValue())) {
                return new EditableBehavior(true);
            }
        }

        return new EditableBehavior(false);
    }

    @Override
    public String toString() {
        return "Editable[" + getValue() + "]";
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
