/*
 * Adapts a single Evaluator into a Clause, delegating evaluation, constancy, dependency visiting
 * and transformation to it. Unlike the other clause types here, isConstant and getConstantValue
 * pass through to the wrapped evaluator, whose constant must be a BooleanLiteral for the casts to
 * succeed. Partial resolution folds a constant evaluator into a ConstantClause and otherwise
 * returns this instance unchanged.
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
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A trivial wrapper over an {@linkplain Evaluator} instance. The result of the
 * evaluator must be a boolean.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wrapper")
@VsoObject
public class WrapperClause extends Clause {

  private static final long serialVersionUID = 1L;

  /**
   * With FIELD access, JAXB binds this field as the XML element named value, and both Jackson
   * libraries serialize it under the property value.
   */
  @XmlElement(name = "value")
  @JsonProperty("value")
  @com.fasterxml.jackson.annotation.JsonProperty("value")
  protected Evaluator evaluator;

  /**
   * Leaves evaluator null and skips the null check; every delegating method dereferences it
   * directly.
   */
  protected WrapperClause() {
  }

  @JsonCreator
  @com.fasterxml.jackson.annotation.JsonCreator
  @VsoConstructor
  public WrapperClause(
      @JsonProperty("evaluator") @com.fasterxml.jackson.annotation.JsonProperty("evaluator") Evaluator evaluator) {
    Assert.notNull(evaluator, "Evaluator was null");
    this.evaluator = evaluator;
  }

  @VsoMethod
  public Evaluator getEvaluator() {
    return evaluator;
  }

  @Override
  public EvaluationResult resolveValue(EvaluationContext context) {
    // Returns the evaluator's result unchanged, without checking that it holds a boolean value.
    return evaluator.resolveValue(context);
  }

  @Override
  public Clause partiallyResolveValue(final EvaluationContext context,
      final EvaluationDependencyList dependencyRegistry) {
    // Only a constant evaluator is folded. A non-constant one is returned as this same instance,
    // without partially resolving the wrapped evaluator against the context or registry.
    if (evaluator.isConstant()) {
      return ConstantClause
          .fromLiteral((BooleanLiteral) evaluator.getConstantValue());
    } else {
      return this;
    }
  }

  @Override
  public boolean isConstant() {
    // Not final and not fixed to false, so a wrapper around a constant evaluator reports itself as
    // constant and exposes its value through getConstantValue.
    return evaluator.isConstant();
  }

  @Override
  @VsoMethod
  public BooleanLiteral getConstantValue() {
    // Relies on the wrapped constant being a BooleanLiteral; any other literal type fails the cast
    // with ClassCastException.
    return (BooleanLiteral) evaluator.getConstantValue();
  }

  @Override
  public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    evaluator.visitDependencies(visitor);
  }

  @Override
  public <T> T accept(ClauseVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public WrapperClause transform(FieldPathTransformer transformation) {
    // Builds a new wrapper around the transformed evaluator and leaves this one untouched.
    final Evaluator newEvaluator = evaluator.transform(transformation);
    return new WrapperClause(newEvaluator);
  }

  @Override
  public <T> T accept(EvaluatorVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public int hashCode() {
    // Uses the same hash as the wrapped evaluator, matching equals, which compares only the
    // evaluator.
    return evaluator.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof WrapperClause)) {
      return false;
    }

    WrapperClause other = (WrapperClause) obj;
    return ObjectUtil.equalObjects(evaluator, other.getEvaluator());
  }
  
  @Override
  public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("WrapperClause[");
      result.append(evaluator);
      result.append("]");
      return result.toString();
  }
}
