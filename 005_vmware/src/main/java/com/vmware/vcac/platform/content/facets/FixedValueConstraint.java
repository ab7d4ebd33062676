/*
 * Declares the fixed-value facet, built from an evaluator or a Literal, which merges with another
 * fixed-value facet by chaining both evaluators; its JSON type name is derivedValue while its XML
 * type name is fixedValue.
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
 * A value which cannot be edited directly by users.
 */
@VsoObject
@XmlType(name = "fixedValue")
public class FixedValueConstraint extends Constraint {
	private static final long serialVersionUID = 1L;

	/**
	 * Only for serializers; leaves value null.
	 */
	protected FixedValueConstraint() {/* nothing */}

	@VsoConstructor
	public FixedValueConstraint(Evaluator value) {
		super(value);
	}

	@VsoConstructor
	public FixedValueConstraint(Literal value) {
		super(ConstantValue.from(value));
	}

	/**
	 * Narrows the return type, so callers get a FixedValueConstraint without casting.
	 */
	@Override
	public FixedValueConstraint cloneWithValue(Evaluator newValue) {
		return new FixedValueConstraint(newValue);
	}

	/**
	 * Chains this value, then the other's, in a CoalesceEvaluator inside a new facet; any other
	 * facet class raises IllegalArgumentException.
	 */
	@Override
	public FixedValueConstraint mergeConstraint(Constraint constraint) {
		if (constraint instanceof FixedValueConstraint) {
			return new FixedValueConstraint(new CoalesceEvaluator(getValue(), constraint.getValue()));
		} else {
			throw new IllegalArgumentException("Expecting "
					+ getClass() + " but got:" + constraint.getClass());
		}
	}

	@Override
	public String toString() {
		return "FixedValueConstraint[" + getValue() + "]";
	}
}
