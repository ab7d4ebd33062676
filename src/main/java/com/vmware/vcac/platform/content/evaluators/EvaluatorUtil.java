package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.reflection.GwtCompatibleReflectionUtil;

/**
 * Utility methods for {@link Evaluator} implementations.
 */
public class EvaluatorUtil {
    /**
     * Returns <code>true</code> if the supplied evaluator is unspecified.
     *
     * @param evaluator the evaluator to test; may be <code>null</code>
     * @return <code>true</code> if the supplied evaluator is unspecified
     */
    public static boolean isUnspecified(Evaluator evaluator) {
        // instanceof is false for null, so a null evaluator gives false instead of throwing. Any
        // UnspecifiedEvaluator matches, not only INSTANCE.
        return evaluator instanceof UnspecifiedEvaluator;
    }

    /**
     * Returns <code>true</code> if the supplied evaluator is a callback.
     *
     * @param evaluator the evaluator to test; may be <code>null</code>
     * @return <code>true</code> if the supplied evaluator is a callback
     */
    public static boolean isCallback(Evaluator evaluator) {
        // A null evaluator gives false here as well.
        return evaluator instanceof CallbackEvaluator;
    }

    /**
     * Returns the constant value of the supplied {@link Evaluator} instance. If the underlying
     * evaluator is not constant, an exception is thrown.
     *
     * @param evaluator
     *        the evaluator to test; must not be <code>null</code>
     * @return the literal value of the evaluator; may be <code>null</code>
     */
    public static Literal getConstantValue(Evaluator evaluator) {
        Assert.notNull(evaluator, "Evaluator was null");
        // Checked first because getConstantValue() throws UnsupportedOperationException on
        // non-constant evaluators. The check turns that into an IllegalArgumentException that
        // names the evaluator.
        if (evaluator.isConstant()) {
            return evaluator.getConstantValue();
        }
        throw new IllegalArgumentException("The supplied evaluator is not a constant: " + evaluator);
    }

    /**
     * Returns the constant {@link BooleanLiteral} value of the supplied {@link Evaluator} instance.
     * If the underlying evaluator is not constant, an exception is thrown.
     *
     * @param evaluator
     *        the evaluator to test; must not be <code>null</code>
     * @return the boolean value of the evaluator; <code>false</code> if the literal is <code>null</code>
     */
    public static boolean getConstantBooleanValue(Evaluator evaluator) {
        try {
            // A null constant literal casts without error and yields false below. A non-boolean
            // literal raises ClassCastException. The IllegalArgumentException for a non-constant
            // evaluator is not caught and passes straight through.
            BooleanLiteral literal = (BooleanLiteral) getConstantValue(evaluator);

            return literal != null && literal.getValue();
        } catch (ClassCastException exception) {
            throw new IllegalArgumentException("The supplied evaluator is not a boolean literal: "
                    + evaluator, exception);
        }
    }

    /**
     * Evaluates the given {@link Evaluator}, throwing an exception when the result cannot be
     * evaluated eagerly.
     * <p/>
     * The returned value may be <code>null</code>.
     *
     * @param evaluator
     *        the evaluator to resolve; must not be <code>null</code>
     * @param context
     *        the evaluation context
     * @return the resolved value, a {@link Literal}
     */
    public static Literal evaluateToLiteral(Evaluator evaluator, EvaluationContext context) {
        Assert.notNull(evaluator, "Evaluator was null");

        EvaluationResult result = evaluator.resolveValue(context);
        // CALLBACK and UNSPECIFIED are both rejected. Only a result that already carries a value
        // is returned.
        if (result.getType() != EvaluationResultType.VALUE) {
            throw new EvaluationException("Invalid evaluatiuon result for evaluator " + evaluator + "; expected VALUE, actual " + result.getType());
        }

        // A VALUE result may carry a null literal, for example a field explicitly assigned null.
        return result.getValue();
    }

    /**
     * Evaluates the given {@link Evaluator}, throwing an exception when the result cannot be
     * evaluated eagerly or is not an instance of the given <code>literalClass</code>.
     * <p/>
     * The returned value may be <code>null</code>.
     *
     * @param <T>
     *        the type of the value returned
     * @param evaluator
     *        the evaluator to resolve; must not be <code>null</code>
     * @param context
     *        the evaluation context
     * @param literalClass
     *        the expected type of the value
     * @return the resolved value, a {@link Literal}
     */
    public static <T extends Literal> T evaluateToLiteral(Evaluator evaluator,
                                                          EvaluationContext context,
                                                          Class<T> literalClass) {
        // Unspecified and callback results fail here, before the type of the value is looked at.
        Literal result = evaluateToLiteral(evaluator, context);

        return GwtCompatibleReflectionUtil.cast(result, literalClass);
    }

    /**
     * Evaluates the given {@link Evaluator}, throwing an exception when the result cannot be
     * evaluated eagerly.
     * <p/>
     * The returned value may be <code>null</code>.
     *
     * @param evaluator
     *        the evaluator to resolve; must not be <code>null</code>
     * @param context
     *        the evaluation context
     * @return the resolved value
     */
    public static Object evaluateToValue(Evaluator evaluator, EvaluationContext context) {
        Literal result = evaluateToLiteral(evaluator, context);

        // A null literal and a literal holding null both come back as null, so callers cannot tell
        // them apart.
        return (null == result) ? null : result.getValue();
    }

    /**
     * Evaluates the given {@link Evaluator}, throwing an exception when the result cannot be
     * evaluated eagerly or is not an instance of the given <code>valueClass</code>.
     * <p/>
     * The returned value may be <code>null</code>.
     *
     * @param <T>
     *        the type of the value returned
     * @param evaluator
     *        the evaluator to resolve; must not be <code>null</code>
     * @param context
     *        the evaluation context
     * @param valueClass
     *        the expected type of the value
     * @return the resolved value
     */
    public static <T> T evaluateToValue(Evaluator evaluator, EvaluationContext context,
                                        Class<T> valueClass) {
        Object result = evaluateToValue(evaluator, context);

        return GwtCompatibleReflectionUtil.cast(result, valueClass);
    }
}
