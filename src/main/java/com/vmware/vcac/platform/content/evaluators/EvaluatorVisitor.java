/*
 * Declares one visit overload per evaluator class, each returning a T. An accept method passes
 * this, and the argument's compile-time type picks the overload.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.criteria.AndClause;
import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.criteria.Expression;
import com.vmware.vcac.platform.content.criteria.NotClause;
import com.vmware.vcac.platform.content.criteria.OrClause;
import com.vmware.vcac.platform.content.criteria.WrapperClause;

/**
 * Visits evaluators; each accept calls the overload of its own class.
 */
public interface EvaluatorVisitor<T> {

    T visit(ConditionalEvaluator evaluator);

    T visit(AndClause evaluator);

    T visit(OrClause evaluator);

    T visit(NotClause evaluator);

    T visit(ConstantClause evaluator);

    T visit(WrapperClause evaluator);

    T visit(Expression evaluator);

    T visit(ConstantValue evaluator);

    T visit(CallbackEvaluator evaluator);

    T visit(FieldReference evaluator);

    T visit(CoalesceEvaluator evaluator);

    T visit(MaximumValueEvaluator evaluator);

    T visit(MinimumValueEvaluator evaluator);

    T visit(UnspecifiedEvaluator evaluator);

    /**
     * A new evaluator class needs its own overload here, and every implementation of this
     * interface must then add it.
     */
    T visit(ComplexEvaluator evaluator);
}
