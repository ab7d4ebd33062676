/*
 * Defines the shared evaluation path for criteria operators, while subclasses supply the actual
 * two-literal comparison and their category, data-type and multiplicity constraints. The
 * context-taking evaluate resolves both operand evaluators and returns a callback result when
 * either side is a callback. It throws on unspecified operands; otherwise it passes the two
 * literals to the abstract evaluate and wraps the returned boolean in a VALUE result. Operators
 * are compared and hashed by getId, and they are serialized polymorphically through a "type" name
 * for JAXB and for both Jackson libraries.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluationResultType;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vcac.platform.util.metadata.HasId;

import java.io.Serializable;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The codehaus and fasterxml Jackson annotations map the same thirteen names to the same
 * subclasses in a "type" property, so both libraries write and read one discriminator; a new
 * subclass has to appear in both lists and in XmlSeeAlso. With XmlAccessType.NONE, JAXB binds only
 * explicitly annotated members.
 */
@XmlType(name="expressionOperator")
@XmlSeeAlso(value = { IsDefinedOperator.class, ContainsOperator.class, EndsWithOperator.class,
                      EqualsOperator.class, GreaterThanOperator.class, GreaterThanOrEqualsOperator.class,
                      LessThanOperator.class, LessThanOrEqualsOperator.class, NotEqualsOperator.class,
                      StartsWithOperator.class, SubsetOperator.class, SupersetOperator.class,
                      WithinOperator.class })
@XmlAccessorType(XmlAccessType.NONE)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@org.codehaus.jackson.annotate.JsonSubTypes(value = {
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = IsDefinedOperator.class, name = "isDefined"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = ContainsOperator.class, name = "contains"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = EndsWithOperator.class, name = "endsWith"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = EqualsOperator.class, name = "equals"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = GreaterThanOperator.class, name = "greaterThan"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = GreaterThanOrEqualsOperator.class, name = "greaterThanOrEquals"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = LessThanOperator.class, name = "lessThan"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = LessThanOrEqualsOperator.class,  name = "lessThanOrEquals"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = NotEqualsOperator.class, name = "notEquals"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = StartsWithOperator.class, name = "startsWith"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = SubsetOperator.class, name = "subset"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = SupersetOperator.class, name = "superset"),
    @org.codehaus.jackson.annotate.JsonSubTypes.Type(value = WithinOperator.class, name = "within")
   })
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonSubTypes(value = {
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = IsDefinedOperator.class, name = "isDefined"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ContainsOperator.class, name = "contains"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EndsWithOperator.class, name = "endsWith"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EqualsOperator.class, name = "equals"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = GreaterThanOperator.class, name = "greaterThan"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = GreaterThanOrEqualsOperator.class, name = "greaterThanOrEquals"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LessThanOperator.class, name = "lessThan"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LessThanOrEqualsOperator.class,  name = "lessThanOrEquals"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = NotEqualsOperator.class, name = "notEquals"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = StartsWithOperator.class, name = "startsWith"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = SubsetOperator.class, name = "subset"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = SupersetOperator.class, name = "superset"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = WithinOperator.class, name = "within")
    })
public abstract class CriteriaOperator implements HasId, Serializable {
    private static final long serialVersionUID = 1L;

    // Static and shared by every operator instance; each contextual evaluation logs at INFO before
    // resolving, and again after comparing when no callback occurs.
    private static Logger logger = Logger.getLogger(CriteriaOperator.class.getName());

    // Subclasses describe themselves through these three getters; nothing in this class reads them
    // during evaluation.
    public abstract OperatorCategory getCategory();

    public abstract DataTypeConstraint getDataTypeConstraint();

    public abstract MultiplicityConstraint getMultiplicityConstraint();

    //
    // Evaluator
    //

    public EvaluationResult evaluate(
            EvaluationContext context,
            Evaluator leftOperand,
            Evaluator rightOperand) {

        // The context and left operand are required, but the right operand may be null and is
        // handled below.
        Assert.notNull(context, "No evaluation context provided.");
        Assert.notNull(leftOperand, "No left operand provided.");

        // StringUtil.substitute fills these templates by position ({0}, {1}, ...), and the
        // operands are logged through their toString.
        String fmtEvaluatingMsg = "Resolving criteria - leftOperand [{0}], rightOperand [{1}]";
        String fmtEvaluationMsg =
            "Resolved criteria - leftOperand [{0}] leftValue [{1}], rightOperand [{2}], rightValue [{3}], result [{4}]";

        EvaluationResult leftValue = null;
        EvaluationResult rightValue = null;
        Literal leftLit = null;
        Literal rightLit = null;
        BooleanLiteral res = null;

        logger.info(StringUtil.substitute(
            fmtEvaluatingMsg,
            leftOperand,
            rightOperand));

        leftValue = leftOperand.resolveValue(context);
        // A null right operand becomes a VALUE result built without a value, so it passes the
        // callback and unspecified checks and reaches the literal comparison as whatever getValue
        // returns for it.
        rightValue = rightOperand == null ? new EvaluationResult(EvaluationResultType.VALUE) : rightOperand.resolveValue(context);

        // Deferral is checked before the UNSPECIFIED test, so a CALLBACK left paired with an
        // UNSPECIFIED right returns a callback instead of throwing.
        if (leftValue.getType() != EvaluationResultType.CALLBACK
                && rightValue.getType() != EvaluationResultType.CALLBACK) {
            // Reached only when neither side is a callback; an UNSPECIFIED result on either side
            // aborts with an EvaluationException instead of comparing.
            if (leftValue.getType() == EvaluationResultType.UNSPECIFIED
                    || rightValue.getType() == EvaluationResultType.UNSPECIFIED)
                throw new EvaluationException("Operand evaluated to unspecified.");

            // Each value is taken as a Literal without a type check here, so the subclass
            // comparison receives whatever literal each side carries.
            leftLit = leftValue.<Literal>getValue();
            rightLit = rightValue.<Literal>getValue();

            // Dispatches to the subclass comparison, which only ever sees operands that resolved
            // to plain values.
            res = evaluate(leftLit, rightLit);

            logger.info(StringUtil.substitute(
                fmtEvaluationMsg,
                leftOperand, leftLit,
                rightOperand, rightLit,
                res));

            // Wrapping the boolean as a VALUE lets callers treat the outcome like any other
            // resolved operand.
            return new EvaluationResult(EvaluationResultType.VALUE, res);
        } else {
            return EvaluationResult.callback();
        }
    }

    // Each subclass implements this comparison; the contextual evaluate calls it only after both
    // sides are neither CALLBACK nor UNSPECIFIED.
    public abstract BooleanLiteral evaluate(Literal left, Literal right);

    @Override
    public int hashCode() {
        // Hashing on getId matches equals below, so instances with the same id land together in
        // hash sets and maps.
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CriteriaOperator)) {
            return false;
        } else {
            CriteriaOperator other = (CriteriaOperator) obj;
            // Equality ignores the concrete class and any other state, so any two CriteriaOperator
            // objects whose ids are equal count as equal.
            return getId().equals(other.getId());
        }
    }

    @Override
    public String toString() {
        // Shows only the id; an operator whose getId returns "equals" prints as
        // CriteriaOperator[equals].
        return "CriteriaOperator[" + getId() + "]";
    }
}
