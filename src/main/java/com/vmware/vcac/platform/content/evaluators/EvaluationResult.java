/*
 * Holds the outcome of resolving an evaluator as a result type plus an optional Literal, which is
 * null unless built with one. TRUE, FALSE, CALLBACK and UNSPECIFIED are shared instances.
 * callback() and unspecified() return the shared ones, while value() builds a new result each
 * time. Two results are equal when their types match and their values are both null or equal.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import java.io.Serializable;

/**
 * The outcome of resolving an {@link Evaluator}: its type and, for {@link EvaluationResultType#VALUE},
 * the value.
 */
public class EvaluationResult implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final EvaluationResult TRUE = new EvaluationResult(EvaluationResultType.VALUE, BooleanLiteral.TRUE);
    public static final EvaluationResult FALSE = new EvaluationResult(EvaluationResultType.VALUE, BooleanLiteral.FALSE);
    public static final EvaluationResult CALLBACK = new EvaluationResult(EvaluationResultType.CALLBACK);
    public static final EvaluationResult UNSPECIFIED = new EvaluationResult(EvaluationResultType.UNSPECIFIED);

    private final EvaluationResultType type;
    private final Literal value;

    public EvaluationResult(EvaluationResultType type) {
        this(type, null);
    }

    public EvaluationResult(EvaluationResultType type, Literal value) {
        this.type = type;
        this.value = value;
    }

    public static EvaluationResult value(Literal value) {
        return new EvaluationResult(EvaluationResultType.VALUE, value);
    }

    public static EvaluationResult callback() {
        return CALLBACK;
    }

    public static EvaluationResult unspecified() {
        return UNSPECIFIED;
    }

    public EvaluationResultType getType() {
        return type;
    }

    /**
     * The caller chooses T and no check happens here, so a wrong T fails with ClassCastException
     * where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends Literal> T getValue() {
        return (T) value;
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, so UNSPECIFIED hashes to its type's hash times 31.
        return type.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvaluationResult)) {
            return false;
        }
        EvaluationResult other = (EvaluationResult) obj;
        return type == other.type && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public String toString() {
        return "EvaluationResult[" + type + ", " + value + "]";
    }
}
