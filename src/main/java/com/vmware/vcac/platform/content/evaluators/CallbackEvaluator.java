/*
 * Stands for a value that the current evaluation context cannot supply, so it must be handed back
 * to the caller. It always resolves to a callback result, stays unchanged through partial
 * resolution and field path transforms, has no dependencies, and is never constant. Every
 * CallbackEvaluator compares equal to every other, so the shared INSTANCE can be used throughout.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * Represents a evaluator that cannot be resolved in the current evaluation context. Represents a
 * callback to the caller for resolution.
 *
 */
@XmlType(name = "callback")
@VsoObject
public final class CallbackEvaluator extends Evaluator {

    private static final long serialVersionUID = 1L;

    public static final CallbackEvaluator INSTANCE = new CallbackEvaluator();

    protected CallbackEvaluator() {
    }

    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        return EvaluationResult.callback();
    }

    @Override
    public Evaluator partiallyResolveValue(EvaluationContext context, EvaluationDependencyList dependencyRegistry) {
        // Returning itself keeps the callback in the partially resolved tree, so a later full
        // resolution still reports it.
        return this;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // There are no dependencies
    }

    @Override
    public boolean isConstant() {
        // Callers must check this before calling getConstantValue, which throws here.
        return false;
    }

    @Override
    @VsoMethod
    public Literal getConstantValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CallbackEvaluator transform(FieldPathTransformer transformation) {
        // There are no field paths so nothing to map
        return this;
    }

    @Override
    public <T> T accept(EvaluatorVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int hashCode() {
        // Gives the same hash for every instance, matching equals, which accepts any
        // CallbackEvaluator.
        return CallbackEvaluator.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CallbackEvaluator;
    }

    @Override
    public String toString() {
        return "callback";
    }
}
