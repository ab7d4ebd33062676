/*
 * Declares the default-value facet, built from an evaluator or a Literal, which merges with
 * another default-value facet by chaining both evaluators.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * A facet which indicates that a value should be inferred in some way.
 */
@VsoObject
@XmlType(name = "defaultValue")
public class DefaultValueBehavior extends Constraint {
	private static final long serialVersionUID = 1L;

	/**
	 * Only for serializers; leaves value null.
	 */
	protected DefaultValueBehavior() {/* nothing */}

	@VsoConstructor
	public DefaultValueBehavior(Evaluator value) {
		super(value);
	}

	/**
	 * Wraps the literal in a ConstantValue, so it is stored as an evaluator like any other.
	 */
	@VsoConstructor
	public DefaultValueBehavior(Literal value) {
		super(ConstantValue.from(value));
	}

	@Override
	public Constraint cloneWithValue(Evaluator newValue) {
		return new DefaultValueBehavior(newValue);
	}

	/**
	 * Builds a new facet whose CoalesceEvaluator holds this value first and the other's second, so
	 * a.mergeConstraint(b) and b.mergeConstraint(a) differ only in that order; neither input is
	 * changed.
	 */
	@Override
	public DefaultValueBehavior mergeConstraint(Constraint constraint) {
		if (constraint instanceof DefaultValueBehavior) {
			return new DefaultValueBehavior(new CoalesceEvaluator(getValue(), constraint.getValue()));
		} else {
			throw new IllegalArgumentException("Expecting "
					+ getClass() + " but got:" + constraint.getClass());
		}
	}

	@Override
	public String toString() {
		return "DefaultValueBehavior[" + getValue() + "]";
	}
}
