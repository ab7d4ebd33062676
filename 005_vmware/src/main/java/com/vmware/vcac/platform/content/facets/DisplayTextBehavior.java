/*
 * Declares the display-text facet, built from an evaluator or a plain String, which merges with
 * another display-text facet by chaining the two evaluators.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * A value which determines the display text of an element.
 */
@VsoObject
@XmlType(name="displayText")
public class DisplayTextBehavior extends Constraint {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other facets shown, this no-argument constructor is public and exposed to the
	 * plugin SDK, and it leaves value null.
	 */
	@VsoConstructor
	public DisplayTextBehavior() {/* nothing */}

	@VsoConstructor
	public DisplayTextBehavior(Evaluator value) {
		super(value);
	}

	@VsoConstructor
	public DisplayTextBehavior(String value) {
		super(ConstantValue.from(value));
	}

	/**
	 * Puts this facet's evaluator first and the other's second in a new CoalesceEvaluator; any
	 * other facet class raises IllegalArgumentException naming both classes.
	 */
	@Override
	public DisplayTextBehavior mergeConstraint(Constraint constraint) {
		if (constraint instanceof DisplayTextBehavior) {
			return new DisplayTextBehavior(new CoalesceEvaluator(getValue(), constraint.getValue()));
		} else {
			throw new IllegalArgumentException("Expecting "
					+ getClass() + " but got:" + constraint.getClass());
		}
	}

	@Override
	public Constraint cloneWithValue(Evaluator newValue) {
		return new DisplayTextBehavior(newValue);
	}

	@Override
	public String toString() {
		return "DisplayTextBehavior[" + getValue() + "]";
	}
}
