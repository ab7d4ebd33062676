package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.criteria.AndClause;
import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.criteria.Expression;
import com.vmware.vcac.platform.content.criteria.NotClause;
import com.vmware.vcac.platform.content.criteria.OrClause;
import com.vmware.vcac.platform.content.criteria.WrapperClause;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.Literal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Evaluates a value, producing a {@link Literal}.
 * <p/>
 * {@link #resolveValue(EvaluationContext)} returns {@link EvaluationResultType#VALUE} when the
 * resolver can determine a value from the given variable dictionary, {@link EvaluationResultType#CALLBACK}
 * when the callback must be invoked to determine the resolved value, and {@link EvaluationResultType#UNSPECIFIED}
 * when the value has not been specified.
 * <p/>
 * {@code unspecified} values are distinct from {@code null}; an individual field may be assigned
 * a {@code null} value.
 */
@XmlType(name = "evaluator")
@XmlSeeAlso({
        // Every subclass listed here must also appear, under the same name, in both JsonSubTypes
        // lists below. This list makes JAXB bind the concrete types along with Evaluator. Each
        // Jackson library reads the "type" property to pick the class. The codehaus and fasterxml
        // annotations are kept in step so either Jackson version writes and reads the same names,
        // such as "path" for FieldReference or "maxValue" for MaximumValueEvaluator. Renaming a
        // type name makes JSON written earlier unreadable, and a subclass left out of any list
        // cannot be read back through Evaluator. "constant" and "constantValue" are ignored
        // because isConstant() and getConstantValue() look like bean properties, and
        // getConstantValue() throws UnsupportedOperationException on non-constant evaluators such
        // as FieldReference and UnspecifiedEvaluator. Serializing that property would therefore
        // fail for them. XmlAccessType.NONE likewise limits JAXB to explicitly annotated members,
        // so it does not call that getter.
        ConditionalEvaluator.class,
        AndClause.class,
        OrClause.class,
        NotClause.class,
        ConstantClause.class,
        WrapperClause.class,
        Expression.class,
        ConstantValue.class,
        CallbackEvaluator.class,
        FieldReference.class,
        CoalesceEvaluator.class,
        MaximumValueEvaluator.class,
        MinimumValueEvaluator.class,
        UnspecifiedEvaluator.class

})

@XmlAccessorType(XmlAccessType.NONE)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({ @JsonSubTypes.Type(value = ConditionalEvaluator.class, name = "conditional"),
               @JsonSubTypes.Type(value = AndClause.class, name = "and"),
               @JsonSubTypes.Type(value = OrClause.class, name = "or"),
               @JsonSubTypes.Type(value = NotClause.class, name = "not"),
               @JsonSubTypes.Type(value = ConstantClause.class, name = "constantClause"),
               @JsonSubTypes.Type(value = WrapperClause.class, name = "wrapper"),
               @JsonSubTypes.Type(value = Expression.class, name = "expression"),
               @JsonSubTypes.Type(value = ConstantValue.class, name = "constant"),
               @JsonSubTypes.Type(value = CallbackEvaluator.class, name = "callback"),
               @JsonSubTypes.Type(value = FieldReference.class, name = "path"),
               @JsonSubTypes.Type(value = CoalesceEvaluator.class, name = "coalesce"),
               @JsonSubTypes.Type(value = MaximumValueEvaluator.class, name = "maxValue"),
               @JsonSubTypes.Type(value = MinimumValueEvaluator.class, name = "minValue"),
               @JsonSubTypes.Type(value = UnspecifiedEvaluator.class, name = "unspecified")

})

@com.fasterxml.jackson.annotation.JsonSubTypes({ @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ConditionalEvaluator.class, name = "conditional"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = AndClause.class, name = "and"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = OrClause.class, name = "or"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = NotClause.class, name = "not"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ConstantClause.class, name = "constantClause"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = WrapperClause.class, name = "wrapper"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = Expression.class, name = "expression"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ConstantValue.class, name = "constant"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = CallbackEvaluator.class, name = "callback"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = FieldReference.class, name = "path"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = CoalesceEvaluator.class, name = "coalesce"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaximumValueEvaluator.class, name = "maxValue"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinimumValueEvaluator.class, name = "minValue"),
               @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = UnspecifiedEvaluator.class, name = "unspecified")

})

@JsonIgnoreProperties({"constant","constantValue"})
@com.fasterxml.jackson.annotation.JsonIgnoreProperties({"constant","constantValue"})
@VsoObject
public abstract class Evaluator implements HasFieldDependencies, Serializable {
    // Kept at 1 here and in each subclass. Changing it makes instances written earlier with Java
    // serialization fail to deserialize with InvalidClassException. Every field a subclass adds
    // must itself be Serializable, or writing the whole evaluator tree fails with
    // NotSerializableException.
    private static final long serialVersionUID = 1L;

    // Public no-argument constructor marked for the plugin SDK. Every subclass constructor,
    // including the protected no-argument ones, chains to it. It holds no state and never throws.
    @VsoConstructor
    public Evaluator() {
    }

    /**
     * Evaluates the expression that represents the value, without referencing any callback
     * functions.
     * <p/>
     * If the evaluation logic depends on values that are either not specified or callback values,
     * this function returns one of the {@link EvaluationResultType}s indicating this state.
     *
     * @param context
     *        the context that contains the bound field values; must not be {@code null}
     * @return the value details
     * @see EvaluationResult
     */
    public abstract EvaluationResult resolveValue(EvaluationContext context);

    /**
     * Bind known values into the evaluator, and perform any trivial expression manipulations (such
     * as evaluating the full value of an and-clause with one constant side or evaluating the full
     * value of a coalesce-clause with one constant side).
     * <p/>
     * For any unbound values, populate the dependencies with direct dependencies on fields so that
     * whenever one of those fields transitions from unspecified to specified or back, this value
     * should be re-evaluated.
     *
     * @param context
     *        the context that contains all of the known field values.
     * @param directDependencies
     *        any dependencies uncovered by evaluating the expression.
     * @return this evaluator, or a modified evaluator should the operation succeed
     */
    public abstract Evaluator partiallyResolveValue(EvaluationContext context,
                                                    EvaluationDependencyList directDependencies);

    /**
     * Returns {@code true} if this value is constant, {@code false} otherwise.
     *
     * @return boolean
     */
    public abstract boolean isConstant();

    /**
     * Returns the constant value of this {@link Evaluator} instance. Prior to calling this
     * function, callers should ensure that {@link #isConstant()} returns{@code true} for this
     * instance.
     * <p/>
     * Calling this function on a non-constant {@link Evaluator} instance will result in an
     * UnsupportedOperationException being thrown.
     *
     * @return the constant value of this {@link Evaluator}
     */
    @VsoMethod
    public abstract Literal getConstantValue();

    /**
     * Transforms field references, returning a transformed copy of this expression.
     *
     * @param transformation
     *        the transformation that will be applied to all of the field references in the
     *        expression; must not be <code>null</code>
     * @return a transformed copy of this expression
     */
    @Override
    public abstract Evaluator transform(FieldPathTransformer transformation);

    /**
     * Invokes the appropriate <code>visit(...)</code> method on the given evaluator-visitor.
     *
     * @param <T>
     *        the type of the value returned
     * @param visitor
     *        the visitor to invoke; must not be <code>null</code>
     * @return the value returned by the visitor
     */
    public abstract <T> T accept(EvaluatorVisitor<T> visitor);
}
