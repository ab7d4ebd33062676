/*
 * Defines the facet carrying a field's display text as an evaluator, built from an evaluator or a
 * plain string, and merges two of them by coalescing their values.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * Specifies text to display for a field.  If not specified, the field
 * name is used instead.
 */
@XmlType(name="displayText")
public class DisplayTextBehavior extends Constraint {
	private static final long serialVersionUID = 1L;

	public DisplayTextBehavior() {
		super();
	}

	public DisplayTextBehavior(Evaluator value) {
		super(value);
	}


	public DisplayTextBehavior(String value) {
        super(ConstantValue.from(value));
	}

	@Override
	public DisplayTextBehavior mergeConstraint(Constraint constraint) {
		// Any other facet type is rejected with IllegalArgumentException. For a match, this
		// facet's value goes first in the CoalesceEvaluator and the argument's value second.
		if (constraint instanceof DisplayTextBehavior) {
			return new DisplayTextBehavior(new CoalesceEvaluator(getValue(), constraint.getValue()));
		} else {
			throw new IllegalArgumentException("Expecting " + getClass() + " but got:" + constraint.getClass());
		}
	}

	@Override
	public Constraint cloneWithValue(Evaluator value) {
		return new DisplayTextBehavior(value);
	}

	@Override
	public String toString() {
		return "DisplayTextBehavior[" + getValue() + "]";
	}

	@Override
	public <T> void accept(ConstraintVisitor<T> visitor) {
		visitor.visit(this);
	}
}
