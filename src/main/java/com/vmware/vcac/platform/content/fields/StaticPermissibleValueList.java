package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Represents a static list of permissible values. This is a convenient way to
 * represent possible values that do not depend on other evaluated fields. For
 * example this list cannot present different results based on values that a user
 * has entered.
 */
@XmlType(name = "staticPermissibleValueList")
@XmlAccessorType(XmlAccessType.FIELD)
public class StaticPermissibleValueList extends PermissibleValueList implements Iterable<PermissibleValue> {
	/**
	 * Equal lists must hold equal values in the same order, and values are compared without their
	 * labels.
	 */
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "value")
	@JsonProperty("values")
	@com.fasterxml.jackson.annotation.JsonProperty("values")
	protected List<PermissibleValue> values;

	/**
	 * Starts with an empty list so that iterating a list made by a framework does not meet null.
	 */
	@SuppressWarnings("unused") // used by frameworks
	protected StaticPermissibleValueList() {
		this.values = new ArrayList<PermissibleValue>();
	}

	/**
	 * Keeps the caller's list as is, so later changes the caller makes show through getValues and
	 * iteration.
	 */
	public StaticPermissibleValueList(List<PermissibleValue> values) {
		Assert.notNull(values, "Values cannot be null");
		this.values = values;
	}

	/**
	 * Gets the list of values. The returned list is unmodifiable.
	 * 
	 * @return the list of values or an empty list
	 */
	public List<PermissibleValue> getValues() {
		if (this.values == null) {
			return Collections.emptyList();
		} else {
			return Collections.unmodifiableList(this.values);
		}
	}

	/**
	 * Static values hold no field paths, so the same instance is returned unchanged.
	 */
	@Override
	public StaticPermissibleValueList transform(FieldPathTransformer transformation) {
		/* No nested field dependencies in this one */
		return this;
	}

	/**
	 * Unlike getValues, this iterates the stored list itself, so remove through it changes the
	 * list.
	 */
	@Override
	public Iterator<PermissibleValue> iterator() {
		return this.values.iterator();
	}

	/**
	 * Nothing to visit, since static values depend on no other field.
	 */
	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor) {
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.values == null) ? 0 : this.values.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof StaticPermissibleValueList)) {
			return false;
		}
		StaticPermissibleValueList other = (StaticPermissibleValueList) obj;

		return ObjectUtil.equalObjects(this.values, other.values);
	}

	@Override
	public String toString() {
		return "StaticPermissibleValueList[values=" + values + "]";
	}
}
