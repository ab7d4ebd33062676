/*
 * Defines the base of the criteria operators. Each operand Evaluator is resolved against an
 * EvaluationContext, and the evaluation stops with a callback result when either side needs one.
 * Unspecified values are rejected, and the two resolved Literals then go to the subclass's
 * literal-level evaluate, which returns a BooleanLiteral. Equality, hashing and toString all use
 * getId, so operators are compared by id rather than by instance. The XML and JSON annotations let
 * a serialized operator be read back as the right subclass through its type name.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluationResultType;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.metadata.HasId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Represents an operator in an criteria expression.
 * Serves to compare the operand values and produce a logical result.
 */
@XmlType(name="expressionOperator")
@XmlSeeAlso({
   // Every concrete operator appears here and in both JsonSubTypes blocks below; keep the three
   // lists in step so that each binding knows the same subclasses.
   IsDefinedOperator.class, ContainsOperator.class, EndsWithOperator.class,
   EqualsOperator.class, GreaterThanOperator.class, GreaterThanOrEqualsOperator.class,
   LessThanOperator.class, LessThanOrEqualsOperator.class, NotEqualsOperator.class,
   StartsWithOperator.class, SubsetOperator.class, SupersetOperator.class,
   WithinOperator.class
})
@XmlAccessorType(XmlAccessType.NONE)
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, property="type", include=JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use=com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property="type", include=com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
   // The name given here is written as the "type" property, so an equals operator appears as
   // {"type":"equals"}. This block serves org.codehaus Jackson and must match the com.fasterxml
   // block below.
   @JsonSubTypes.Type(value=IsDefinedOperator.class, name="isDefined"),
   @JsonSubTypes.Type(value=ContainsOperator.class, name="contains"),
   @JsonSubTypes.Type(value=EndsWithOperator.class, name="endsWith"),
   @JsonSubTypes.Type(value=EqualsOperator.class, name="equals"),
   @JsonSubTypes.Type(value=GreaterThanOperator.class, name="greaterThan"),
   @JsonSubTypes.Type(value=GreaterThanOrEqualsOperator.class, name="greaterThanOrEquals"),
   @JsonSubTypes.Type(value=LessThanOperator.class, name="lessThan"),
   @JsonSubTypes.Type(value=LessThanOrEqualsOperator.class, name="lessThanOrEquals"),
   @JsonSubTypes.Type(value=NotEqualsOperator.class, name="notEquals"),
   @JsonSubTypes.Type(value=StartsWithOperator.class, name="startsWith"),
   @JsonSubTypes.Type(value=SubsetOperator.class, name="subset"),
   @JsonSubTypes.Type(value=SupersetOperator.class, name="superset"),
   @JsonSubTypes.Type(value=WithinOperator.class, name="within")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
   // Same name mapping for com.fasterxml Jackson. Changing a name here but not in the codehaus
   // block makes the two JSON libraries disagree on the same document.
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=IsDefinedOperator.class, name="isDefined"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=ContainsOperator.class, name="contains"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=EndsWithOperator.class, name="endsWith"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=EqualsOperator.class, name="equals"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=GreaterThanOperator.class, name="greaterThan"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=GreaterThanOrEqualsOperator.class, name="greaterThanOrEquals"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=LessThanOperator.class, name="lessThan"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=LessThanOrEqualsOperator.class, name="lessThanOrEquals"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=NotEqualsOperator.class, name="notEquals"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=StartsWithOperator.class, name="startsWith"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=SubsetOperator.class, name="subset"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=SupersetOperator.class, name="superset"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=WithinOperator.class, name="within")
})
@VsoObject
public abstract class CriteriaOperator implements HasId, Serializable
{
   private static final long serialVersionUID = 1L;

   // Public no-argument constructor marked for the Vso plug-in SDK. The concrete subclasses keep
   // their own constructors protected and expose a shared INSTANCE.
   @VsoConstructor
   public CriteriaOperator() {}

   /**
    * Evaluates the operator for the given operands and evaluation context.
    * @param context The evaluation context. Must not be <code>null</code>.
    * @param leftOperand The left operand to evaluate. Must not be <code>null</code>.
    * @param rightOperand The right operand to evaluate. Must not be <code>null</code>.
    * @return The evaluation result, or a callback result if either operand requires a callback.
    */
   public EvaluationResult evaluate(EvaluationContext context, Evaluator leftOperand, Evaluator rightOperand)
   {
      Assert.notNull(context, "No evaluation context provided.");
      Assert.notNull(leftOperand, "No left operand provided.");
      Assert.notNull(rightOperand, "No right operand provided.");

      // Both operands are resolved before either result is inspected, so the right side is
      // resolved even when the left already asks for a callback.
      EvaluationResult leftResult = leftOperand.resolveValue(context);
      EvaluationResult rightResult = rightOperand.resolveValue(context);

      // A callback on either side wins over every other outcome. Because this check comes first, a
      // left CALLBACK with a right UNSPECIFIED returns a callback instead of throwing.
      if (leftResult.getType() == EvaluationResultType.CALLBACK || rightResult.getType() == EvaluationResultType.CALLBACK)
      {
         return EvaluationResult.callback();
      }

      // Reached only when neither side is a callback. An unspecified operand cannot be compared,
      // so evaluation fails instead of yielding false.
      if (leftResult.getType() == EvaluationResultType.UNSPECIFIED || rightResult.getType() == EvaluationResultType.UNSPECIFIED)
      {
         throw new EvaluationException("Operand evaluated to unspecified.");
      }

      Literal left = leftResult.getValue();
      Literal right = rightResult.getValue();
      // Delegates to the literal-level overload that each subclass implements, then wraps its
      // BooleanLiteral as a VALUE result.
      BooleanLiteral result = evaluate(left, right);
      return new EvaluationResult(EvaluationResultType.VALUE, result);
   }

   // Literal-level comparison supplied by each subclass. The context-level evaluate above calls it
   // only after both operands have resolved to values.
   public abstract BooleanLiteral evaluate(Literal leftValue, Literal rightValue);

   /**
    * Retrieves the category of the operator.
    * @return The non-<code>null</code> category.
    */
   @VsoMethod
   public abstract OperatorCategory getCategory();

   /**
    * Retrieves the data type constraint definition for this operator
    * @return The constraint.
    */
   @VsoMethod
   public abstract DataTypeConstraint getDataTypeConstraint();

   /**
    * Retrieves the multiplicity constraint definition for this operator
    * @return The non-<code>null</code> constraint.
    */
   @VsoMethod
   public abstract MultiplicityConstraint getMultiplicityConstraint();

   /**
    * {@inheritDoc}
    */
   @Override
   public int hashCode()
   {
      // Agrees with equals below because both use only getId, so instances with the same id behave
      // as the same map key.
      return getId().hashCode();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
         return true;
      else if (!(obj instanceof CriteriaOperator))
         return false;
      CriteriaOperator other = (CriteriaOperator)obj;
      // Only getId is compared, so two operators with the same id are equal whatever their class;
      // for example, two EqualsOperator instances are equal.
      return getId().equals(other.getId());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString()
   {
      // Prints the id, for example "CriteriaOperator[equals]" for the equals operator.
      return "CriteriaOperator[" + getId() + "]";
   }
}
