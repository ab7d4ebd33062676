/*
 * Combines a list of argument evaluators into one value; subclasses supply composeValue, the stop
 * test shouldContinue and newResolver, which makes a new evaluator of the same kind. resolveValue
 * folds the resolved arguments left to right, partiallyResolveValue and transform rebuild through
 * newResolver, and visitDependencies passes the visitor to each argument in list order.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * An evaluator that combines the values of its arguments, in order: each resolved value is composed
 * with the value so far, until {@link #shouldContinue(Literal)} says to stop. Arguments without a
 * value (unspecified, or a null value) are passed over; a callback argument makes the whole result a
 * callback.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class CompositeEvaluator extends Evaluator {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "argument")
    @JsonProperty("arguments")
    @com.fasterxml.jackson.annotation.JsonProperty("arguments")
    protected List<Evaluator> arguments;

    protected CompositeEvaluator() {
    }

    protected CompositeEvaluator(Evaluator... arguments) {
        this(Arrays.asList(arguments));
    }

    protected CompositeEvaluator(List<? extends Evaluator> arguments) {
        Assert.notNull(arguments, "Arguments was null");
        // Copying gives a separate, growable list, so later changes to the caller's list, or the
        // fixed size of a varargs list, do not reach this evaluator; a null list fails the
        // assertion.
        this.arguments = new ArrayList<Evaluator>(arguments);
    }

    public List<Evaluator> getArguments() {
        return arguments;
    }

    /**
     * @return whether the arguments after the one that gave the current value are still looked at
     */
    protected abstract boolean shouldContinue(Literal current);

    protected abstract Literal composeValue(Literal lhs, Literal rhs);

    protected abstract CompositeEvaluator newResolver(List<? extends Evaluator> arguments);

    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        // Null means no argument has given a value yet; if it stays null the result is
        // unspecified, as with an empty argument list.
        Literal current = null;
        for (Evaluator argument : arguments) {
            EvaluationResult result = argument.resolveValue(context);
            // A callback from any argument ends resolution at once, even after earlier values were
            // already composed.
            if (result.getType() == EvaluationResultType.CALLBACK) {
                return EvaluationResult.callback();
            }
            Literal value = result.getType() == EvaluationResultType.VALUE ? result.<Literal>getValue() : null;
            if (value == null) {
                continue;
            }
            // The first value is taken as is and later ones compose onto it: with values a, b, c
            // the result is composeValue(composeValue(a, b), c) unless shouldContinue stops
            // earlier.
            current = current == null ? value : composeValue(current, value);
            if (!shouldContinue(current)) {
                break;
            }
        }
        return current == null ? EvaluationResult.unspecified() : EvaluationResult.value(current);
    }

    @Override
    public Evaluator partiallyResolveValue(EvaluationContext context, EvaluationDependencyList dependencyRegistry) {
        List<Evaluator> resolved = new ArrayList<Evaluator>(arguments.size());
        boolean allConstant = true;
        for (Evaluator argument : arguments) {
            Evaluator partial = argument.partiallyResolveValue(context, dependencyRegistry);
            // Stays true only when every partially resolved argument is constant; an empty
            // argument list leaves it true.
            allConstant &= partial.isConstant();
            resolved.add(partial);
        }
        CompositeEvaluator result = newResolver(resolved);
        if (allConstant) {
            // With all arguments constant, resolving now folds them into one ConstantValue; an
            // unspecified or callback result keeps the rebuilt composite instead.
            EvaluationResult value = result.resolveValue(context);
            if (value.getType() == EvaluationResultType.VALUE) {
                return new ConstantValue(value.<Literal>getValue());
            }
        }
        return result;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        for (Evaluator argument : arguments) {
            argument.visitDependencies(visitor);
        }
    }

    @Override
    public final boolean isConstant() {
        // False even with constant arguments, since folding into a constant happens only in
        // partiallyResolveValue; getConstantValue therefore always throws.
        return false;
    }

    @Override
    public final Literal getConstantValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CompositeEvaluator transform(FieldPathTransformer transformation) {
        Assert.notNull(transformation, "Transformation was null");
        List<Evaluator> newArguments = new ArrayList<Evaluator>(arguments.size());
        for (Evaluator argument : arguments) {
            newArguments.add(argument.transform(transformation));
        }
        return newResolver(newArguments);
    }

    @Override
    public int hashCode() {
        // Mixing in the runtime class makes composites of different kinds with equal arguments
        // hash differently in general; a null list counts as zero.
        return getClass().hashCode() ^ (arguments == null ? 0 : arguments.hashCode());
    }
}
