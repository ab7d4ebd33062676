/*
 * An evaluator that reads a field's value through a path string. Full resolution always asks the
 * context for the value at the path. Partial resolution becomes a ConstantValue when the context
 * can already evaluate the path; otherwise it records the path as a dependency and returns itself.
 * Equality and hashing depend only on the path, and transform builds a new reference instead of
 * changing this one.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="fieldReference")
public class FieldReference extends Evaluator {
    private static final long serialVersionUID = 1L;
    
    @XmlAttribute
	protected String path;
    
    /**
     * Leaves path null. Only the public constructor checks that the path has text.
     */
    protected FieldReference() {}
    
    @JsonCreator
	public FieldReference(@JsonProperty("path") String path) {
		Assert.hasText(path, "Path is null or empty");
		this.path = path;
	}
	
	public String getPath() {
		return path;
	}

	@Override
	public EvaluationResult resolveValue(EvaluationContext context) {
		Assert.notNull(context, "Context was null");
		return new EvaluationResult(
				EvaluationResultType.VALUE,
				context.getFieldValueByPath(getPath()));
	}

	@Override
	public Evaluator partiallyResolveValue(EvaluationContext context, EvaluationDependencyList dependencyRegistry) {
		// Replaces this reference with the value once the context can supply it. Otherwise the
		// path is added to dependencyRegistry, so the caller learns which field is still
		// unresolved.
		if (context.canEvaluateFieldPath(path)) {
			Literal fieldValue = context.getFieldValueByPath(path);
			return new ConstantValue(fieldValue);
		}

		dependencyRegistry.addFieldPath(path);
		return this;
	}

	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor) {
		visitor.registerFieldPath(path);
	}

	/**
	 * Always false, and final so subclasses cannot change it. Callers that check isConstant first,
	 * such as EvaluatorUtil.getConstantBooleanValue, therefore never reach getConstantValue, which
	 * throws.
	 */
	@Override
	public final boolean isConstant() {
		return false;
	}

	@Override
	public final Literal getConstantValue() {
		throw new UnsupportedOperationException();
	}

	@Override
	public FieldReference transform(FieldPathTransformer transformation) {
		Assert.notNull(transformation, "Transformation was null");
		String newFieldPath = transformation.transformPath(path);
		return new FieldReference(newFieldPath);
	}

	@Override
	public <T> T accept(EvaluatorVisitor<T> visitor) {
		return visitor.visit(this);
	}

	/**
	 * Matches equals, which compares only path: two references with the same path hash alike and
	 * are equal.
	 */
	@Override
	public int hashCode() {
		return path.hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof FieldReference)) {
			return false;
		}
		
		FieldReference other = (FieldReference)obj;
		return ObjectUtil.equalObjects(path, other.path);
	}
	
	@Override
	public String toString() {
		return "FieldReferenceValueResolver[path=" + path + "]";
	}
}
