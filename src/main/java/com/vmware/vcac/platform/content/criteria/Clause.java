package com.vmware.vcac.platform.content.criteria;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationDependencyList;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <p>Base class of the different clauses
 * such as OrClause, AndClause etc.</p>
 * <p>
 * All constant evaluation of a clause must return Boolean.<br/>
 *
 */
@XmlType(name = "clause")
@XmlSeeAlso({ AndClause.class, OrClause.class, NotClause.class, ConstantClause.class, WrapperClause.class, Expression.class })
@XmlAccessorType(XmlAccessType.NONE)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
	// These type names go in the "type" property of the JSON and must stay identical in the
	// Jackson 1 and Jackson 2 lists.
	@JsonSubTypes.Type(value = AndClause.class, name = "and"),
	@JsonSubTypes.Type(value = OrClause.class, name = "or"),
	@JsonSubTypes.Type(value = NotClause.class, name = "not"),
	@JsonSubTypes.Type(value = ConstantClause.class, name = "constantClause"),
	@JsonSubTypes.Type(value = WrapperClause.class, name = "wrapper"),
	@JsonSubTypes.Type(value = Expression.class, name = "expression")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
	// Mirrors the Jackson 1 list above so both libraries read and write the same names.
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = AndClause.class, name = "and"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = OrClause.class, name = "or"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = NotClause.class, name = "not"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ConstantClause.class, name = "constantClause"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = WrapperClause.class, name = "wrapper"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = Expression.class, name = "expression")
})
@VsoObject
public abstract class Clause extends Evaluator {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public Clause() {}

	/**
	 * Enable partial resolution of a root criteria clause, but some of the context is not available in the current
	 * context. In this case, partial resolution can eliminate the branches (sub-clauses) that can already be fully
	 * resolved, providing future evaluators the chance to fully resolve the clause.
	 *
	 * @param context the evaluation context which may contain an incomplete set of values.
	 * @return A sub-clause of the original clause which can not be resolved.
	 */
	@Override
	public abstract Clause partiallyResolveValue(EvaluationContext context, EvaluationDependencyList dependencyRegistry);


	// Returns a new clause rather than changing this one; AndClause rebuilds its operands.
	@Override
	public abstract Clause transform(FieldPathTransformer transformation);

	// ClauseVisitor dispatch is separate from EvaluatorVisitor; AndClause validates before
	// visiting here.
	public abstract <T> T accept(ClauseVisitor<T> visitor);

	// Require subclasses to define the equals and hash-code semantics, since multiple different syntaxes
	// may still result in logically equivalent clauses
	@Override
	public abstract int hashCode();

	// Equality must agree with hashCode and should reflect logical structure, since partial
	// resolution and transformation create new clause instances.
	@Override
	public abstract boolean equals(Object obj);

	// Valid only when isConstant() is true. Non-constant clauses such as AndClause throw.
	@Override
	@VsoMethod
	public abstract BooleanLiteral getConstantValue();
}
