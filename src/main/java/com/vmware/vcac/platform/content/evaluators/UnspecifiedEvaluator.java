/*
 * An evaluator standing for a value that has not been specified, which the evaluator docs keep
 * distinct from null. Resolving it always reports an unspecified result. Partial resolution and
 * path transformation hand back the same object and record no field dependencies. It is never
 * constant, and any two instances compare equal, so the shared INSTANCE can stand in for all of
 * them.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "unspecifiedEvaluator")
@VsoObject
public final class UnspecifiedEvaluator extends Evaluator {
    private static final long serialVersionUID = 1L;

    /** A singleton instance that can be reused when no other information is available. */
    public static final UnspecifiedEvaluator INSTANCE = new UnspecifiedEvaluator();

    /**
     * Since the class is final, only code in this package can create further instances.
     */
    protected UnspecifiedEvaluator() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        return EvaluationResult.unspecified();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Evaluator partiallyResolveValue(EvaluationContext context, EvaluationDependencyList directDependencies) {
        // There is no field path to wait on, so nothing is added to directDependencies.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConstant() {
        // Returning false makes EvaluatorUtil.getConstantValue reject this evaluator with
        // IllegalArgumentException instead of reaching the throw below.
        return false;
    }

    /**
     * Always throws an {@link UnsupportedOperationException}.
     *
     * @return <code>null</code>, never returns
     */
    @Override
    @VsoMethod
    public Literal getConstantValue() {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UnspecifiedEvaluator transform(FieldPathTransformer transformation) {
        // It holds no field references, so the transformation is not consulted and may even be
        // null.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T accept(EvaluatorVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash depends only on the class, which matches equals treating every instance alike.
        return UnspecifiedEvaluator.class.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UnspecifiedEvaluator);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "unspecified";
    }
}
