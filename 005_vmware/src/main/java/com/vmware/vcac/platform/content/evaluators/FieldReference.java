package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns a value from the field dictionary.
 */
@XmlType(name = "fieldReference")
@VsoObject
public class FieldReference extends Evaluator {
    private static final long serialVersionUID = 1L;

    /** The field path, stored inside an attribute. */
    @XmlAttribute
    protected String path;

    /**
     * Creates a new instance.
     * <p/>
     * For internal use only.
     */
    protected FieldReference() {
        // path stays null until filled in from the XML attribute.
        super();
    }

    /**
     * Create a new instance.
     *
     * @param path
     *        the field path that represents the value; must not be <code>null</code> or empty
     */
    @VsoConstructor
    public FieldReference(String path) {
        Assert.hasText(path, "Path is null or empty");

        this.path = path;
    }

    /**
     * Returns the field path that represents the value.
     *
     * @return the field path that represents the value
     */
    @VsoMethod
    public String getPath() {
        return this.path;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        Assert.notNull(context, "Context was null");

        // Always reports VALUE and never UNSPECIFIED or CALLBACK. Whatever the context returns for
        // the path becomes the value.
        return new EvaluationResult(EvaluationResultType.VALUE, context.getFieldValueByPath(getPath()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Evaluator partiallyResolveValue(EvaluationContext context, EvaluationDependencyList directDependencies) {
        // A field the context can evaluate is replaced by a ConstantValue, so enclosing evaluators
        // can fold it. Otherwise the path is recorded so this value is re-evaluated when the field
        // changes state, and this instance is returned unchanged.
        if (context.canEvaluateFieldPath(this.path)) { // known value
            Literal fieldValue = context.getFieldValueByPath(this.path);
            return new ConstantValue(fieldValue);
        } else { // unknown value
            directDependencies.addFieldPath(this.path);
            return this;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        visitor.registerFieldPath(this.path);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isConstant() {
        // Always false, even once the field is known. Folding into a constant happens only by
        // replacing this instance in partiallyResolveValue.
        return false;
    }

    /**
     * Always throws an {@link UnsupportedOperationException}.
     *
     * @return <code>null</code>, never returns
     */
    @Override
    @VsoMethod
    public final Literal getConstantValue() {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FieldReference transform(FieldPathTransformer transformation) {
        Assert.notNull(transformation, "Transformation was null");

        String newFieldPath = transformation.transformPath(this.path);
        // Built through the public constructor, so a transformer that returns a null or empty path
        // fails Assert.hasText here.
        return new FieldReference(newFieldPath);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T accept(EvaluatorVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Returns the hash code of the field path.
     *
     * @return the hash code of field path
     */
    @Override
    public int hashCode() {
        // Uses only the path, matching equals, which compares only the path. hashCode needs path
        // to be set.
        return this.path.hashCode();
    }

    /**
     * Returns <code>true</code> if the types are equal and their field paths are equal; returns
     * <code>false</code> otherwise.
     *
     * @param obj
     *        the instance to compare to this instance
     * @return the attribute-wise equality of this instance
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldReference)) {
            return false;
        }
        FieldReference other = (FieldReference) obj;

        return ObjectUtil.equalObjects(this.path, other.path);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FieldReferenceValueResolver[path=");
        builder.append(this.path);
        builder.append("]");
        return builder.toString();
    }
}
