/*
 * Decides whether the left operand can be resolved to a constant in the given context, without
 * taking a right operand at all. It replaces the context-level evaluate of CriteriaOperator, so
 * the base class's callback and unspecified handling does not apply here. The result is always a
 * VALUE holding true or false. The literal-level evaluate is not called by this override.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EmptyEvaluationDependencyList;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluationResultType;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlType;

/**
 * The operator that checks if the left operand is defined.
 * Returns <code>true</code> if the partially resolved operand is constant.
 * Otherwise returns false.
 */
@XmlType(name = "isDefined")
@VsoObject
public class IsDefinedOperator extends CriteriaOperator
{
   private static final long serialVersionUID = 1L;
   
   private static final String OPERATOR_ID = "isDefined";

   public static final IsDefinedOperator INSTANCE = new IsDefinedOperator();

   protected IsDefinedOperator() {}

   @Override
   public EvaluationResult evaluate(EvaluationContext context, Evaluator leftOperand, Evaluator rightOperand)
   {
      Assert.notNull(context, "No evaluation context provided.");
      Assert.notNull(leftOperand, "No left operand provided.");
      // Unlike the base class, this operator requires the right operand to be null, and passing
      // one fails the assertion.
      Assert.isNull(rightOperand, "The right operand is superfluous yet a non-null value was provided.");

      // Resolves the operand partially with an empty dependency list. The operand counts as
      // defined only if what remains after this step is constant.
      Evaluator resolved = leftOperand.partiallyResolveValue(context, EmptyEvaluationDependencyList.INSTANCE);
      boolean result = resolved.isConstant();
      Literal resultAsLiteral = BooleanLiteral.fromBoolean(result);
      return new EvaluationResult(EvaluationResultType.VALUE, resultAsLiteral);
   }

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   public BooleanLiteral evaluate(Literal leftOperand, Literal rightOperand)
   {
      // Returns true for any pair of literals; the context-level evaluate above never goes through
      // this method.
      return BooleanLiteral.TRUE;
   }

   @Override
   @VsoMethod
   public final OperatorCategory getCategory()
   {
      return OperatorCategory.EXISTENTIAL;
   }

   @Override
   @VsoMethod
   public final DataTypeConstraint getDataTypeConstraint()
   {
      // This operator has no data type constraint, so callers of getDataTypeConstraint get null
      // here.
      return null;
   }

   @Override
   @VsoMethod
   public final MultiplicityConstraint getMultiplicityConstraint()
   {
      return MultiplicityConstraint.ANY;
   }
}
