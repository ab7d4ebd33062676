/*
 * Negates the boolean outcome of a single wrapped clause. Full evaluation flips a VALUE result and
 * passes any other result type through untouched. Partial resolution folds a constant sub-clause
 * into the opposite ConstantClause, and otherwise wraps the partially resolved sub-clause in a new
 * NotClause. Transformation, dependency visiting, hashing and equality all delegate to the
 * sub-clause.
 */
package com.vmware.vcac.platform.content.criteria;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationDependencyList;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluationResultType;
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
 * A negation clause. Represents a boolean <i>not</i> operation with one boolean
 * sub-clause: <code>!subClause</code>
 */
@XmlType(name = "not")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class NotClause extends Clause {

  private static final long serialVersionUID = 1L;

  @XmlElement
  @JsonProperty("subClause")
  @com.fasterxml.jackson.annotation.JsonProperty("subClause")
  protected Clause subClause;

  /**
   * Leaves subClause null and skips the constructor's null check; every other method dereferences
   * subClause directly.
   */
  protected NotClause() {
  }

  /**
   * Constructs a {@linkplain NotClause}.
   * @param subClause
   *          A non-null {@linkplain Clause} instance the result of which will be
   *          negated.
   * @throws IllegalArgumentException
   *           if the <code>subClause</code> is <code>null</code>.
   */
  @JsonCreator
  @com.fasterxml.jackson.annotation.JsonCreator
  @VsoConstructor
  public NotClause(
      @JsonProperty("subClause") @com.fasterxml.jackson.annotation.JsonProperty("subClause") Clause subClause) {
    Assert.notNull(subClause, "Sub-clause was null");
    this.subClause = subClause;
  }

  @VsoMethod
  public Clause getSubClause() {
    return subClause;
  }

  @Override
  public <T> T accept(ClauseVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public EvaluationResult resolveValue(EvaluationContext context) {
    EvaluationResult subclauseResult = subClause.resolveValue(context);

    // Only a VALUE result carries a value to negate, and that value is cast to BooleanLiteral. Any
    // other result type is returned unchanged rather than inverted.
    if (subclauseResult.getType() == EvaluationResultType.VALUE) {
      final BooleanLiteral value = (BooleanLiteral) subclauseResult.getValue();
      return new EvaluationResult(EvaluationResultType.VALUE, value.not());
    } else {
      return subclauseResult;
    }
  }

  @Override
  public Clause partiallyResolveValue(final EvaluationContext context,
      final EvaluationDependencyList dependencyRegistry) {
    final Clause resolved = subClause.partiallyResolveValue(context,
        dependencyRegistry);

    if (resolved.isConstant()) {
      // A constant sub-clause is folded. For example, a sub-clause that resolves to constant true
      // yields the ConstantClause built from false.
      return ConstantClause.fromLiteral(resolved.getConstantValue().not());
    } else {
      // Otherwise the negation is kept, wrapped around the simplified sub-clause rather than the
      // original one.
      return new NotClause(resolved);
    }
  }

  @Override
  public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    subClause.visitDependencies(visitor);
  }

  @Override
  public final boolean isConstant() {
    // Always false; a constant negation only appears as the ConstantClause returned by
    // partiallyResolveValue.
    return false;
  }

  @Override
  @VsoMethod
  public final BooleanLiteral getConstantValue() {
    throw new UnsupportedOperationException();
  }

  @Override
  public NotClause transform(FieldPathTransformer transformation) {
    // The transformation is passed straight to the sub-clause, which builds the new sub-tree; this
    // instance is left as is.
    final Clause newSubClause = subClause.transform(transformation);

    return new NotClause(newSubClause);
  }

  @Override
  public <T> T accept(EvaluatorVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public int hashCode() {
    // XOR with all bits set yields the bitwise complement of the sub-clause hash. A NotClause and
    // its sub-clause therefore hash differently, while equal NotClauses still hash alike.
    return subClause.hashCode() ^ (0xffffffff);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof NotClause)) {
      return false;
    }

    NotClause other = (NotClause) obj;
    return ObjectUtil.equalObjects(subClause, other.getSubClause());
  }
  
  @Override
  public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("NotClause[");
      result.append(subClause);
      result.append("]");
      return result.toString();
  }
}
