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

@XmlType(name = "and")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class AndClause extends Clause {

	private static final long serialVersionUID = 1L;

	/**
	 * An AND needs at least two operands. A single operand is returned unwrapped instead (see
	 * partiallyResolveValue).
	 */
	private static final int MIN_OPERANDS = 2;

	@XmlElement(name = "clause", type = Clause.class)
	@JsonProperty("subClauses")
	@com.fasterxml.jackson.annotation.JsonProperty("subClauses")
	protected List<Clause> subClauses;


	/**
	 * May be useful for frameworks such as JAXB, but regular constructor should be used
	 * so that required fields are enforced.
	 */
	protected AndClause() {}

	@JsonCreator
	@com.fasterxml.jackson.annotation.JsonCreator
	@VsoConstructor
	public AndClause(@JsonProperty("subClauses") @com.fasterxml.jackson.annotation.JsonProperty("subClauses") final List<Clause> subClauses) {
		Assert.notNull(subClauses, "Sub-clauses was null");
		Assert.isTrue(subClauses.size() >= MIN_OPERANDS, "Sub-clauses must contain at least " + MIN_OPERANDS + " elements");

		// The caller's list is kept as-is, not copied.
		this.subClauses = subClauses;
	}

	@VsoMethod
	public List<Clause> getSubClauses() {
		return subClauses;
	}

	@Override
	public <T> T accept(ClauseVisitor<T> visitor) {
		// Validation happens here because the protected constructor can leave the clause without
		// operands.
		validate();
		return visitor.visit(this);
	}

	protected void validate() {
		if (subClauses == null) {
			throw new IllegalStateException("AND clause must specifiy sub clauses");
		}

		final int subClauseCount = this.subClauses.size();
		if (subClauseCount < MIN_OPERANDS) {
			throw new IllegalStateException("Expected at least " + MIN_OPERANDS + " sub clauses. Got " + subClauseCount);
		}
	}

	@Override
	public EvaluationResult resolveValue(final EvaluationContext context) {
		validate();

		/*
		 * To process an AND operator, each sub-clause must be evaluated to get its value.
		 *
		 * If the sub-clause's value is false, then the evaluation is concluded, returning 'false'
		 * If the sub-clause's value is true, then continue with the next sub-clause
		 * If the sub-clause's value cannot be resolved, then it is returned directly
		 */
		for (final Clause subclause : subClauses) {
			// Sub-clauses are evaluated in list order. The first unresolved result is returned
			// even if a later sub-clause would be FALSE.
			final EvaluationResult intermediate = subclause.resolveValue(context);
			if (intermediate.getType() == EvaluationResultType.VALUE) {
				// Assumes every resolved sub-clause yields a BooleanLiteral, as Clause requires.
				final BooleanLiteral intermediateValue = ((BooleanLiteral) intermediate.getValue());
				if (!intermediateValue.getValue()) {
					return EvaluationResult.FALSE;
				}
			} else {
				// Current clause cannot be resolved.
				return intermediate;
			}
		}

		return EvaluationResult.TRUE;
	}

	@Override
	public Clause partiallyResolveValue(final EvaluationContext context, EvaluationDependencyList dependencyRegistry) {
		final List<Clause> unresolvedClauses= new ArrayList<Clause>();

		for (final Clause subclause : subClauses) {
			final Clause intermediate = subclause.partiallyResolveValue(context, dependencyRegistry);
			// FALSE short-circuits and any remaining sub-clauses are not visited. TRUE adds
			// nothing to an AND.
			if(intermediate.isConstant()) {
				// A constant FALSE sub clause makes the whole clause FALSE; a constant TRUE one is dropped.
				if (!intermediate.getConstantValue().getValue()) {
					return ConstantClause.FALSE;
				}
			} else {
				// This sub clause cannot be resolved => keep the sub clause for later resolution.
				unresolvedClauses.add(intermediate);
			}
		}

		switch (unresolvedClauses.size()) {
		// This could happen if there were only constants in subclauses - Meaning that we
		// haven't finished on a FALSE case => result has to be TRUE clause.
		case 0:
			return ConstantClause.TRUE;

		// This case could happen if there were only one unresolved clause to check.
		// In this case there is no need to keep an ANDclause - optimisation.
		case 1:
			return unresolvedClauses.get(0);

		default:
			// Two or more unresolved clauses remain here, so the constructor's minimum is met.
			return new AndClause(unresolvedClauses);
		}
	}

	@Override
	public void visitDependencies(final EvaluatorDependencyVisitor visitor) {
		for (final Clause subclause : subClauses) {
			subclause.visitDependencies(visitor);
		}
	}

	@Override
	public final boolean isConstant() {
		// An AND is never constant; a fully resolved AND is replaced by ConstantClause during
		// partial resolution.
		return false;
	}

	@Override
	@VsoMethod
	public final BooleanLiteral getConstantValue() {
		// Throws always; callers must check isConstant first.
		throw new UnsupportedOperationException();
	}

	@Override
	public AndClause transform(FieldPathTransformer transformation) {
		// Transform each sub-clause using the transformation
		final List<Clause> newSubClauses = new ArrayList<Clause>(subClauses.size());
		for (final Clause subClause : subClauses) {
			final Clause newSubClause = subClause.transform(transformation);
			// The list size is unchanged, so the new clause keeps the operand minimum. The
			// original is not modified.
			newSubClauses.add(newSubClause);
		}

		return new AndClause(newSubClauses);
	}

	@Override
	public <T> T accept(EvaluatorVisitor<T> visitor) {
		return visitor.visit(this);
	}

	@Override
	public int hashCode() {
		final int multiplier = 17;
		// Order-sensitive, matching list equality: the same operands in a different order give a
		// different hash and are not equal.
		int result = AndClause.class.hashCode();
		for (Clause subClause : subClauses) {
			result = (multiplier * result) + subClause.hashCode();
		}
	   return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AndClause)) {
			return false;
		}

		AndClause other = (AndClause) obj;
		return ObjectUtil.equalObjects(subClauses, other.getSubClauses());
	}

	@Override
	public String toString() {
		return "AndClause[" + subClauses + "]";
	}


}
