/*
 * Pairs a parameter name with the Evaluator that supplies its value, and can be serialized as XML,
 * JSON or Java. transform and visitDependencies pass through to the evaluator, and a null value is
 * skipped by both. ParameterMappingCollection builds these pairs from its map entries and reads
 * them back into the map.
 */
package com.vmware.vcac.platform.content.params;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "parameterMapping")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class ParameterMapping implements Serializable, HasFieldDependencies {
	private static final long serialVersionUID = 1L;

	/**
	 * JAXB writes the key as a required XML attribute, so a mapping without one fails schema
	 * checks.
	 */
	@XmlAttribute(required = true)
	private String key;

	/**
	 * The value is an optional child element and may be null, which transform and
	 * visitDependencies both allow for.
	 */
	@XmlElement(required = false)
	private Evaluator value;

	/**
	 * The no-argument constructor leaves both fields null until the setters or JAXB fill them.
	 */
	@VsoConstructor
	public ParameterMapping() { }

	@VsoConstructor
	public ParameterMapping(String key, Evaluator value) {
		this.key = key;
		this.value = value;
	}

	@VsoMethod
	public String getKey() {
		return key;
	}

	@VsoMethod
	public void setKey(String key) {
		this.key = key;
	}

	@VsoMethod
	public Evaluator getValue() {
		return value;
	}

	@VsoMethod
	public void setValue(Evaluator value) {
		this.value = value;
	}

	/**
	 * Returns a new mapping and leaves this one unchanged: the key is copied as is and only the
	 * evaluator is transformed. A null value stays null.
	 */
	@Override
	public ParameterMapping transform(FieldPathTransformer transformation) {
		ParameterMapping param = new ParameterMapping();

		param.setKey(this.key);

		if (this.value != null) { param.setValue(this.value.transform(transformation)); }

		return param;
	}
	
	/**
	 * Only the evaluator can hold field dependencies, so a null value visits nothing.
	 */
	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor) {
		if (this.value != null) { this.value.visitDependencies(visitor); }
	}

	/**
	 * Matches equals on key and value, and a null counts as 0; with both null the result is
	 * 31*(31*1+0)+0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime  = 31;
		int       result = 1;
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	/**
	 * The test is instanceof, so an instance of a subclass with the same key and value also
	 * compares equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (!(obj instanceof ParameterMapping)) { return false; }

		ParameterMapping other = (ParameterMapping) obj;

		return ObjectUtil.equalObjects(this.key, other.getKey()) && ObjectUtil.equalObjects(this.value, other.getValue());
	}

	@Override
	public String toString() {
		return "ParameterMapping[" + this.key + "=" + this.value + "]";
	}
}
