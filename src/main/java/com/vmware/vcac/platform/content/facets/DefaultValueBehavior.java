/*
 * Defines the facet holding a field's default value as an evaluator, built from an evaluator or
 * from a literal wrapped as a constant, and combines two such facets into one whose value
 * coalesces both.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * Specifies the default value of the field.
 */
@XmlType(name="defaultValue")
public class DefaultValueBehavior extends Constraint {
	private static final long serialVersionUID = 1L;

	protected DefaultValueBehavior() {
		super();
	}

	public DefaultValueBehavior(Evaluator value) {
		super(value);
	}

    public DefaultValueBehavior(Literal value) {
        super(ConstantValue.from(value));
    }

	@Override
	public Constraint cloneWithValue(Evaluator value) {
		return new DefaultValueBehavior(value);
	}

	@Override
	public DefaultValueBehavior mergeConstraint(Constraint constraint) {
		// Only another default-value facet is accepted. The result wraps this facet's value first
		// and the argument's second in a new CoalesceEvaluator, and neither input is changed.
		if (constraint instanceof DefaultValueBehavior) {
			return new DefaultValueBehavior(new CoalesceEvaluator(getValue(), constraint.getValue()));
		} else {
			throw new IllegalArgumentException("Expecting " + getClass() + " but got:" + constraint.getClass());
		}
	}

	@Override
	public String toString() {
		return "DefaultValueBehavior[" + getValue() + "]";
	}

	@Override
	public <T> void accept(ConstraintVisitor<T> visitor) {
		visitor.visit(this);
	}
}
