/*
 * Resolves to the first argument that yields a value. It builds on the argument handling of
 * CompositeEvaluator and tunes it through three hooks: stop after the first value, keep the
 * left-hand value when two are combined, and rebuild as a CoalesceEvaluator. Equality compares
 * only the argument lists.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.List;

import javax.xml.bind.annotation.XmlType;

/**
 * Resolves to the first resolvable value among its arguments.
 *
 */
@XmlType(name = "coalesce")
@VsoObject
public class CoalesceEvaluator extends CompositeEvaluator {

    private static final long serialVersionUID = 1L;

    protected CoalesceEvaluator() {
    }

    @VsoConstructor
    public CoalesceEvaluator(Evaluator... arguments) {
        super(arguments);
    }

    @VsoConstructor
    public CoalesceEvaluator(List<? extends Evaluator> arguments) {
        super(arguments);
    }

    @Override
    public <T> T accept(EvaluatorVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    protected boolean shouldContinue(Literal current) {
        // Stop at the first resolved value
        return false;
    }

    @Override
    protected Literal composeValue(Literal lhs, Literal rhs) {
        // Keep the first value
        return lhs;
    }

    @Override
    protected CompositeEvaluator newResolver(List<? extends Evaluator> arguments) {
        return new CoalesceEvaluator(arguments);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CoalesceEvaluator)) {
            return false;
        }
        CoalesceEvaluator other = (CoalesceEvaluator) obj;
        return ObjectUtil.equalObjects(getArguments(), other.getArguments());
    }

    @Override
    public String toString() {
        return "CoalesceEvaluator[" + getArguments() + "]";
    }

}
