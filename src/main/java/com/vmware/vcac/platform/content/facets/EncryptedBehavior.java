/*
 * Defines the boolean facet marking a field as encrypted. It keeps any evaluator and reports true
 * from BooleanConstraint's isMergedUsingAnd hook.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * Specifies that a field is encrypted.
 */
@XmlType(name = "encrypted")
public class EncryptedBehavior extends BooleanConstraint {
    private static final long serialVersionUID = 1L;

    protected EncryptedBehavior() {
        super();
    }

    public EncryptedBehavior(Evaluator value) {
        super(value);
    }

    @Override
    public Constraint cloneWithValue(Evaluator value) {
        return new EncryptedBehavior(value);
    }

    @Override
    protected boolean isMergedUsingAnd() {
        return true;
    }

    @Override
    public <T> void accept(ConstraintVisitor<T> visitor) {
        visitor.visit(this);
    }
}
