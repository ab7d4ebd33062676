/*
 * Wraps a single Literal as an evaluator that is already resolved. Resolution returns the literal
 * as a value, partial resolution and field path transforms return the same object, and there are
 * no dependencies. The static from methods turn plain Java values into the matching literal type
 * before wrapping. Equality and hashing follow the wrapped literal, which may be null.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Evaluators that contain literals
 *
 */
@XmlType(name = "constant")
@VsoObject
public class ConstantValue extends Evaluator {

    private static final long serialVersionUID = 1L;

    @XmlElement
    protected Literal value;

    protected ConstantValue() {
    }

    @VsoConstructor
    public ConstantValue(Literal value) {
        // No null check is made, so a null literal is kept and later returned inside a VALUE
        // result.
        this.value = value;
    }

    @VsoMethod
    public Literal getValue() {
        return value;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // No dependencies
    }

    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        return new EvaluationResult(EvaluationResultType.VALUE, value);
    }

    @Override
    public Evaluator partiallyResolveValue(EvaluationContext context, EvaluationDependencyList dependencyRegistry) {
        // Nothing to resolve
        return this;
    }

    @Override
    public boolean isConstant() {
        // Always true, so getConstantValue can be called here, unlike on the conditional and
        // callback evaluators.
        return true;
    }

    @Override
    @VsoMethod
    public Literal getConstantValue() {
        return value;
    }

    @Override
    public ConstantValue transform(FieldPathTransformer transformation) {
        // No field paths so nothing to map
        return this;
    }

    @Override
    public <T> T accept(EvaluatorVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int hashCode() {
        // A null literal hashes to 0.
        return (value == null) ? 0 : value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantValue)) {
            return false;
        }
        ConstantValue other = (ConstantValue) obj;
        Literal otherValue = other.getValue();
        return ObjectUtil.equalObjects(value, otherValue);
    }

    @Override
    public String toString() {
        return "ConstantValue{" + value + "}";
    }

    public static ConstantValue from(Literal value) {
        return new ConstantValue(value);
    }

    /**
     * By Java's overload rules, an int argument such as from(5) widens to long rather than double
     * and becomes an IntegerLiteral. from(5.0f) goes to the double form and becomes a
     * DecimalLiteral.
     */
    public static ConstantValue from(long value) {
        return from(new IntegerLiteral(value));
    }

    public static ConstantValue from(double value) {
        return from(new DecimalLiteral(value));
    }

    public static ConstantValue from(boolean value) {
        return from(BooleanLiteral.fromBoolean(value));
    }

    /**
     * Named form of from(boolean); both give the same literal.
     */
    public static ConstantValue fromBoolean(boolean value) {
        return from(value);
    }

    /**
     * A bare null argument matches the Literal, String and Date forms alike, so it does not
     * compile without a cast.
     */
    public static ConstantValue from(String value) {
        return from(new StringLiteral(value));
    }

    public static ConstantValue fromSecure(String value) {
        return from(new SecureStringLiteral(value));
    }

    public static ConstantValue from(Date value) {
        return from(new DateTimeLiteral(value));
    }

}
