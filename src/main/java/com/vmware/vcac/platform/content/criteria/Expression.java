/*
 * Models a comparison of two evaluator operands through a CriteriaOperator, where the right
 * operand may be null. Full evaluation hands both operands to the operator together with an
 * EvaluationContext. Partial resolution first partially resolves each operand. It then folds the
 * expression into a ConstantClause once every present operand is constant, and otherwise rebuilds
 * an Expression from the resolved operands. Transformation and dependency visiting walk the left
 * operand first and then the right one if it is present, and the same three fields drive equality,
 * hashing and the string form.
 */
package com.vmware.vcac.platform.content.criteria;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationDependencyList;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.EvaluatorVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.operators.CriteriaOperator;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Represents a clause expression where as a result of a comparison operator -
 * two {@linkplain Evaluator} operands are evaluated to result in a boolean
 * result.
 */
@XmlType(name = "expression")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class Expression extends Clause {

  private static final long serialVersionUID = 1L;

  /**
   * Comparison operators - compare(shift) value(s) of {@link #leftOperand} and
   * {@link #rightOperand}.
   */
  @XmlElement
  @JsonProperty("operator")
  @com.fasterxml.jackson.annotation.JsonProperty("operator")
  protected CriteriaOperator operator;

  /**
   * The left operand - the {@link Evaluator}, which result will be compared to
   * the {@link #rightOperand} expression.
   */
  @XmlElement
  @JsonProperty("leftOperand")
  @com.fasterxml.jackson.annotation.JsonProperty("leftOperand")
  protected Evaluator leftOperand;
  /**
   * The right operand - the {@link Evaluator}, which result will be compared
   * with the {@link #leftOperand} expression.
   */
  @XmlElement
  @JsonProperty("rightOperand")
  @com.fasterxml.jackson.annotation.JsonProperty("rightOperand")
  protected Evaluator rightOperand;

  /**
   * Leaves all three fields null and bypasses the argument checks of the public constructor; the
   * other methods read operator and leftOperand without null checks, so both must be set before
   * use.
   */
  protected Expression() {
  }

  /**
   * Constructs a {@linkplain Expression}.
   * @param operator
   *          Operator to compare(shift) value(s) of the <code>left</code>
   *          {@linkplain Evaluator} and the right <code>right</code>
   *          {@linkplain Evaluator} results.
   * @param left
   *          Non-null {@linkplain Evaluator} to evaluate.
   * @param right
   *          Nullable {@linkplain Evaluator} to evaluate.
   * @throws IllegalArgumentException
   *           if the <code>operator</code> or <code>left</code> argument is
   *           <tt>null</tt>.
   */
  @JsonCreator
  @com.fasterxml.jackson.annotation.JsonCreator
  @VsoConstructor
  public Expression(
      @JsonProperty("operator") @com.fasterxml.jackson.annotation.JsonProperty("operator") CriteriaOperator operator,
      @JsonProperty("leftOperand") @com.fasterxml.jackson.annotation.JsonProperty("leftOperand") Evaluator left,
      @JsonProperty("rightOperand") @com.fasterxml.jackson.annotation.JsonProperty("rightOperand") Evaluator right) {
        // Only the operator and the left operand are required. A null right operand is kept and
        // treated as absent by partial resolution, transformation, dependency visiting and
        // hashing.
        Assert.notNull(operator, "operator was null");
    Assert.notNull(left, "operator was null");

    this.operator = operator;
    this.leftOperand = left;
    this.rightOperand = right;
  }

  @VsoMethod
  public CriteriaOperator getOperator() {
    return operator;
  }

  @VsoMethod
  public Evaluator getLeftOperand() {
    return leftOperand;
  }

  @VsoMethod
  public Evaluator getRightOperand() {
    return rightOperand;
  }

  @Override
  public <T> T accept(ClauseVisitor<T> visitor) {
    // Rejects a null visitor before the double dispatch to the visitor's overload for this type.
    Assert.notNull(visitor, "Visitor was null");
    return visitor.visit(this);
  }

  @Override
  public EvaluationResult resolveValue(EvaluationContext context) {
    // Passes the operands unevaluated, so how each side is evaluated against the context is up to
    // the operator; a null right operand is passed through as null.
    final EvaluationResult result = operator.evaluate(context, leftOperand,
        rightOperand);
    return result;
  }

  @Override
  public Clause partiallyResolveValue(final EvaluationContext context,
      final EvaluationDependencyList dependencyRegistry) {
    // Both operands are partially resolved before any folding check, so a rebuilt expression
    // carries the simplified forms of both sides.
    final Evaluator resolvedLhs = leftOperand.partiallyResolveValue(context,
        dependencyRegistry);
    final Evaluator resolvedRhs = rightOperand == null ? null
        : rightOperand.partiallyResolveValue(context, dependencyRegistry);
    // Folding needs a constant left side and a right side that is either absent or constant. For
    // example, a constant left side with a non-constant right side falls through to rebuilding the
    // expression.
    if (resolvedLhs.isConstant()) {
      final Literal lhs = resolvedLhs.getConstantValue();
      Literal rhs = null;
      boolean fullyResolved = false;

      if (resolvedRhs == null) {
        fullyResolved = true;
      } else if (resolvedRhs.isConstant()) {
        rhs = resolvedRhs.getConstantValue();
        fullyResolved = true;
      }

      if (fullyResolved) {
        // With no right operand, rhs is still null here, so the operator evaluates the left
        // literal against a null right literal.
        final BooleanLiteral result = operator.evaluate(lhs, rhs);
        return ConstantClause.fromLiteral(result);
      }
    }
    // Reached when a present operand is still non-constant; the new instance holds the partially
    // resolved operands, not the originals.
    return new Expression(operator, resolvedLhs, resolvedRhs);
  }

  @Override
  public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    leftOperand.visitDependencies(visitor);
    if (rightOperand != null) {
      rightOperand.visitDependencies(visitor);
    }
  }

  /**
   * Always false, even when both operands are constant, because folding happens in
   * partiallyResolveValue, which returns a ConstantClause instead of an Expression.
   */
  @Override
  public final boolean isConstant() {
    return false;
  }

  @Override
  @VsoMethod
  public final BooleanLiteral getConstantValue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Expression transform(FieldPathTransformer transformation) {
    // The transformation is applied to each operand and the operator is reused as is; this
    // instance is not modified.
    Assert.notNull(transformation, "Transformation was null");

    final Evaluator newLeft = leftOperand.transform(transformation);
    Evaluator newRight = null;

    if (rightOperand != null) {
      newRight = rightOperand.transform(transformation);
    }

    return new Expression(operator, newLeft, newRight);
  }

  @Override
  public <T> T accept(EvaluatorVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public int hashCode() {
    // Combines the fields as ((op * 37) + left) * 37 + right, which is op*1369 + left*37 + right;
    // a null right operand contributes 0.
    final int multiplier = 37;
    int result = operator.hashCode();
    result = multiplier * result + leftOperand.hashCode();
    result = multiplier * result
        + (rightOperand == null ? 0 : rightOperand.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    // The instanceof check admits subclasses, and the other object's fields are read through its
    // getters.
    if (!(obj instanceof Expression)) {
      return false;
    }

    Expression other = (Expression) obj;
    return ObjectUtil.equalObjects(operator, other.getOperator())
        && ObjectUtil.equalObjects(leftOperand, other.getLeftOperand())
        && ObjectUtil.equalObjects(rightOperand, other.getRightOperand());
  }
  
  @Override
  public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("Expression[");
      result.append(operator).append("(");
      result.append(leftOperand).append(", ");
      result.append(rightOperand);
      result.append(")]");
      return result.toString();
  }
}
