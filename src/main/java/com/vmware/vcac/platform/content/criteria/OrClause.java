/*
 * Joins two or more clauses with a short-circuiting boolean or. Full evaluation walks the
 * sub-clauses in list order and stops at the first non-value result or the first true. Partial
 * resolution drops constant-false sub-clauses and returns TRUE on any constant true. It then
 * collapses what remains to FALSE, a single clause or a new OrClause. validate re-checks the
 * at-least-two rule before visiting and full evaluation, because the no-argument constructor does
 * not enforce it.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Represents a boolean <i>or</i> clause with two or more sub-clauses, joined by
 * an <i>or</i> operation:
 * 
 * <pre>
 * subClauses.get(0) or subClauses.get(1) or ...
 * </pre>
 */
@XmlType(name = "or")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class OrClause extends Clause {

  private static final long serialVersionUID = 1L;

  /**
   * Minimum sub-clause count in an <i>or</i> clause.
   */
  private static final int MIN_OPERANDS = 2;

  /**
   * Sub-clauses joined by an <i>or</i> operation.
   */
  @XmlElement(name = "clause", type = Clause.class)
  @JsonProperty("subClauses")
  @com.fasterxml.jackson.annotation.JsonProperty("subClauses")
  protected List<Clause> subClauses;

  /**
   * Leaves subClauses null; validate reports this as an IllegalStateException when the clause is
   * later visited or fully evaluated.
   */
  protected OrClause() {
  }

  /**
   * Constructs an {@linkplain OrClause}
   * @param subClauses
   *          A non-null list of sub-clauses joined by an <i>or</i> operation
   *          and a <tt>size() >= 2</tt>
   * @throws IllegalArgumentException
   *           if the <code>subClauses</code> is <tt>null</tt> or its
   *           <tt>size() < 2</tt>
   */
  @JsonCreator
  @com.fasterxml.jackson.annotation.JsonCreator
  @VsoConstructor
  public OrClause(
      @JsonProperty("subClauses") @com.fasterxml.jackson.annotation.JsonProperty("subClauses") List<Clause> subClauses) {
    Assert.notNull(subClauses, "Sub-clauses was null");
    Assert.isTrue(subClauses.size() >= MIN_OPERANDS,
        "Sub-clauses must contain at least 2 elements");
    // Stores the caller's list itself, not a copy. Later changes to that list change this clause,
    // so the size check above only holds at construction time.
    this.subClauses = subClauses;
  }

  @VsoMethod
  public List<Clause> getSubClauses() {
    return subClauses;
  }

  @Override
  public <T> T accept(ClauseVisitor<T> visitor) {
    // Checked on every visit, because an instance from the no-argument constructor or a shrunken
    // list can break the at-least-two rule.
    validate();
    return visitor.visit(this);
  }

  /**
   * Throws IllegalStateException, since the problem lies in the object's state and not in an
   * argument. For example, a one-element list gives "Expected at least 2 sub clauses. Got 1".
   */
  protected void validate() {
    if (subClauses == null) {
      throw new IllegalStateException("OR clause must specifiy sub clauses");
    }

    int subClauseCount = subClauses.size();
    if (subClauseCount < MIN_OPERANDS) {
      throw new IllegalStateException("Expected at least "
          + MIN_OPERANDS + " sub clauses. Got " + subClauseCount);
    }
  }

  @Override
  public EvaluationResult resolveValue(EvaluationContext context) {
    validate();

    for (Clause subclause : subClauses) {
      final EvaluationResult intermediate = subclause.resolveValue(context);
      // The first result that is not a VALUE is returned at once and later sub-clauses are not
      // evaluated, even a true one; for example, [false, non-value, true] yields the non-value
      // result.
      if (intermediate.getType() != EvaluationResultType.VALUE) {
        return intermediate;
      }

      final BooleanLiteral intermediateValue = (BooleanLiteral) intermediate
          .getValue();
      // Short-circuits on the first true: [false, true, x] returns TRUE without evaluating x.
      if (intermediateValue.getValue()) {
        return EvaluationResult.TRUE;
      }
    }

    // Reached only when every sub-clause produced a false value.
    return EvaluationResult.FALSE;
  }

  @Override
  public Clause partiallyResolveValue(EvaluationContext context,
      EvaluationDependencyList dependencyRegistry) {
    // Collects the sub-clauses that stay non-constant after partial resolution; constant-false
    // sub-clauses are dropped because they cannot change the outcome of an or.
    final List<Clause> unresolvedClauses = new ArrayList<Clause>();

    for (Clause subclause : subClauses) {
      final Clause intermediate = subclause.partiallyResolveValue(context,
          dependencyRegistry);

      if (intermediate.isConstant()) {
        // Any constant true settles the whole clause, so the method returns at once and later
        // sub-clauses are not partially resolved.
        if (intermediate.getConstantValue().getValue()) {
          return ConstantClause.TRUE;
        }
      } else {
        unresolvedClauses.add(intermediate);
      }
    }

    // A new OrClause needs at least two sub-clauses, so smaller results collapse. None left means
    // every sub-clause was constant false, and a single survivor is returned alone; for example,
    // [false, a] resolves to just a.
    switch (unresolvedClauses.size()) {
      case 0:
        return ConstantClause.FALSE;
      case 1:
        return unresolvedClauses.get(0);
      default:
        return new OrClause(unresolvedClauses);
    }
  }

  @Override
  public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    for (Clause subclause : subClauses) {
      subclause.visitDependencies(visitor);
    }
  }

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
  public OrClause transform(FieldPathTransformer transformation) {
    final List<Clause> newSubClauses = new ArrayList<Clause>(
        subClauses.size());

    for (Clause subClause : subClauses) {
      final Clause newSubClause = subClause.transform(transformation);
      newSubClauses.add(newSubClause);
    }

    return new OrClause(newSubClauses);
  }

  @Override
  public <T> T accept(EvaluatorVisitor<T> visitor) {
    return visitor.visit(this);
  }

  @Override
  public int hashCode() {
    // Seeds with the class hash C and folds in the sub-clauses in order. For sub-clauses a and b
    // this gives (C*17 + a)*17 + b = 289C + 17a + b. C is Object's identity hash of the class, so
    // the value can differ between JVM runs.
    final int multiplier = 17;
    int result = OrClause.class.hashCode();
    for (Clause subClause : subClauses) {
      result = multiplier * result + subClause.hashCode();
    }

    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof OrClause)) {
      return false;
    }

    OrClause other = (OrClause) obj;
    if (!ObjectUtil.equalObjects(subClauses, other.getSubClauses())) {
      return false;
    }
    
    return true;
  }

  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("OrClause[");
      sb.append(subClauses);
      sb.append("]");
      return sb.toString();
  }
}
