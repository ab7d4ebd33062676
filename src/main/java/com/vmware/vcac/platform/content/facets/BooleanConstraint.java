package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.criteria.AndClause;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.criteria.OrClause;
import com.vmware.vcac.platform.content.criteria.WrapperClause;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Base class for constraints that evaluate to booleans.
 * 
 */
@XmlTransient
public abstract class BooleanConstraint extends Constraint {
  private static final long serialVersionUID = 1L;


  protected BooleanConstraint() {
    super();
  }

  public BooleanConstraint(Evaluator value) {
    super(value);
  }


  @Override
  public final Constraint mergeConstraint(Constraint constraint) {
    // The classes must match exactly; a different subclass of BooleanConstraint is rejected with
    // IllegalArgumentException.
    if (!getClass().equals(constraint.getClass())) {
      throw new IllegalArgumentException("Unable to merge constraints"
          + " - invalid class expected " + getClass() + " but got:" + constraint.getClass());
    }

    BooleanConstraint other = (BooleanConstraint) constraint;
    Evaluator value = getValue();
    Evaluator otherValue = other.getValue();
    Evaluator mergedValue;
    if (isMergedUsingAnd()) {
      mergedValue = andValues(value, otherValue);
    } else {
      mergedValue = orValues(value, otherValue);
    }
    // The merged value goes through cloneWithValue, so the result keeps this constraint's concrete
    // type.
    return cloneWithValue(mergedValue);
  }

  /**
   * Returns a boolean value indicating how two values of this constraint are merged.
   * True means the AND of each value is used, false means the OR of each value is used.
   * 
   * @return how this constraint is handled when merged.
   */
  protected abstract boolean isMergedUsingAnd();

  private Evaluator andValues(Evaluator value1, Evaluator value2) {
    // try to avoid creating an AndClause if we can avoid it. If constant, shortcut
    if (value1.isConstant()) {
      return shortCircuitAndValues(value1.getConstantValue(), value2);
    } else if (value2.isConstant()) {
      return shortCircuitAndValues(value2.getConstantValue(), value1);
    }
    // Neither side is constant here, so a two-element AndClause is built; clauses that are already
    // nested are not flattened.
    List<Clause> subClauses = new ArrayList<Clause>();
    subClauses.add(convertToClause(value1));
    subClauses.add(convertToClause(value2));
    return new AndClause(subClauses);
  }

  private Evaluator shortCircuitAndValues(Literal constantValue, Evaluator variableValue) {
    // A constant value is assumed to be a BooleanLiteral; any other literal throws
    // ClassCastException. With AND, true gives back the other side and false gives FALSE.
    BooleanLiteral valueAsBool = (BooleanLiteral) constantValue;
    if (valueAsBool.getValue()) {
      return variableValue;
    } else {
      return ConstantClause.FALSE;
    }
  }

  private Evaluator orValues(Evaluator value1, Evaluator value2) {
    // try to avoid creating an OrClause if we can avoid it. If constant, shortcut
    if (value1.isConstant()) {
      return shortCircuitOrValues(value1.getConstantValue(), value2);
    } else if (value2.isConstant()) {
      return shortCircuitOrValues(value2.getConstantValue(), value1);
    }
    List<Clause> subClauses = new ArrayList<Clause>();
    subClauses.add(convertToClause(value1));
    subClauses.add(convertToClause(value2));
    return new OrClause(subClauses);
  }

  private Evaluator shortCircuitOrValues(Literal constantValue, Evaluator variableValue) {
    // With OR, a constant true gives TRUE and false gives back the other side, the mirror of the
    // AND case.
    BooleanLiteral valueAsBool = (BooleanLiteral) constantValue;
    if (valueAsBool.getValue()) {
      return ConstantClause.TRUE;
    } else {
      return variableValue;
    }
  }

  /**
   * AndClause and OrClause take Clauses. Evaluators that are already clauses go in directly; all
   * others are wrapped.
   */
  private Clause convertToClause(Evaluator value) {
    if (value instanceof Clause) {
      return (Clause) value;
    }
    return new WrapperClause(value);
  }
}
