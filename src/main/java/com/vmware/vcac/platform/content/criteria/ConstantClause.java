/*
 * Represents a clause with a fixed boolean outcome, written as the XML attribute or JSON property
 * value. Resolving, partial resolution and path transformation never consult the context, so the
 * clause reports itself constant, records no dependencies and hands back itself; both visitor
 * kinds dispatch to their overload for this class.
 */
package com.vmware.vcac.platform.content.criteria;

import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationDependencyList;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.EvaluatorVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A clause that is always true or always false.
 */
@XmlType(name = "constantClause")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public final class ConstantClause extends Clause {
  private static final long serialVersionUID = 1L;

  /**
   * Shared instances handed out by fromBoolean; the public constructor can still make others, and
   * equals treats those alike by value.
   */
  public static final ConstantClause TRUE = new ConstantClause(true);
  public static final ConstantClause FALSE = new ConstantClause(false);

  @XmlAttribute
  @JsonProperty("value")
  @com.fasterxml.jackson.annotation.JsonProperty("value")
  protected boolean value;

  /**
   * Leaves value false until JAXB sets it from the attribute.
   */
  protected ConstantClause() {
  }

  @JsonCreator
  @com.fasterxml.jackson.annotation.JsonCreator
  public ConstantClause(@JsonProperty("value") @com.fasterxml.jackson.annotation.JsonProperty("value") boolean value) {
    this.value = value;
  }

  public static ConstantClause fromBoolean(boolean value) {
    return value ? TRUE : FALSE;
  }

  public static ConstantClause fromLiteral(BooleanLiteral value) {
    return fromBoolean(value.getValue());
  }

  @Override
  public EvaluationResult resolveValue(EvaluationContext context) {
    return value ? EvaluationResult.TRUE : EvaluationResult.FALSE;
  }

  @Override
  public Clause partiallyResolveValue(EvaluationContext context, EvaluationDependencyList dependencyRegistry) {
    // Nothing is left to resolve, so no field path goes into the registry and the same instance
    // comes back.
    return this;
  }

  @Override
  public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    // No dependencies
  }

  @Override
  public boolean isConstant() {
    return true;
  }

  @Override
  public BooleanLiteral getConstantValue() {
    return BooleanLiteral.fromBoolean(value);
  }

  @Override
  public ConstantClause transform(FieldPathTransformer transformation) {
    return this;
  }

  @Override
  public <T> T accept(ClauseVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public <T> T accept(EvaluatorVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public int hashCode() {
    // Same numbers as Boolean.hashCode(value), so clauses that are equal by value hash alike.
    return value ? 1231 : 1237;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares only the flag, so new ConstantClause(true) equals TRUE; null fails instanceof and
    // gives false.
    return obj instanceof ConstantClause && ((ConstantClause) obj).value == value;
  }

  @Override
  public String toString() {
    return "ConstantClause[" + value + "]";
  }
}
