/*
 * Evaluates the criteria operators directly on literals, then through evaluators in a context,
 * then inside clauses. The eval helper calls an operator on two literals and unwraps its boolean,
 * and the strings helper builds a string list for the list cases. The tests fix how null operands,
 * lists on the right, mixed numeric kinds and empty strings are treated. They also fix how And, Or
 * and Not clauses fold when only some fields are known, with the rest recorded in a dependency
 * list.
 */
package com.vmware.vcac.platform.content.operators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.platform.content.criteria.AndClause;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.criteria.Expression;
import com.vmware.vcac.platform.content.criteria.NotClause;
import com.vmware.vcac.platform.content.criteria.OrClause;
import com.vmware.vcac.platform.content.evaluators.CallbackEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.EntityDataEvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationDependencyList;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.FieldReference;
import com.vmware.vcac.platform.content.evaluators.UnspecifiedEvaluator;
import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The operators of criteria, and the clauses that combine them.
 */
class CriteriaOperatorTest {

    /**
     * A context with no field values, so every field reference is unknown in it.
     */
    private static final EntityDataEvaluationContext NO_VALUES = new EntityDataEvaluationContext(Collections.emptyMap());

    /**
     * Unwraps the operator's EvaluationResult to a boolean so plain true and false can be
     * asserted.
     */
    private static boolean eval(CriteriaOperator operator, Literal left, Literal right) {
        return operator.evaluate(left, right).getValue();
    }

    /**
     * Wraps each string in a StringLiteral and puts them all in a STRING-typed MultipleLiteral.
     */
    private static MultipleLiteral strings(String... values) {
        Literal[] literals = new Literal[values.length];
        for (int i = 0; i < values.length; i++) {
            literals[i] = new StringLiteral(values[i]);
        }
        return new MultipleLiteral(Arrays.asList(literals), DataTypeId.STRING);
    }

    @Test
    void equalityOperatorsTestMembershipForAList() {
        assertEquals(true, eval(EqualsOperator.INSTANCE, new IntegerLiteral(2), new IntegerLiteral(2)));
        // Equality depends on the kind: integer 2 does not equal decimal 2.0.
        assertEquals(false, eval(EqualsOperator.INSTANCE, new IntegerLiteral(2), new DecimalLiteral(2.0)));
        // With a list on the right, equals tests membership and not-equals tests absence.
        assertEquals(true, eval(EqualsOperator.INSTANCE, new StringLiteral("a"), strings("a", "b")));
        assertEquals(true, eval(NotEqualsOperator.INSTANCE, new StringLiteral("c"), strings("a", "b")));
        // Two null operands give false for not-equals.
        assertEquals(false, eval(NotEqualsOperator.INSTANCE, null, null));
    }

    @Test
    void comparisonOperatorsOrderValues() {
        IntegerLiteral three = new IntegerLiteral(3);
        DecimalLiteral twoAndHalf = new DecimalLiteral(2.5);
        // Ordering operators compare across numeric kinds, here 3 against 2.5.
        assertEquals(true, eval(GreaterThanOperator.INSTANCE, three, twoAndHalf));
        assertEquals(false, eval(GreaterThanOperator.INSTANCE, three, three));
        assertEquals(true, eval(GreaterThanOrEqualsOperator.INSTANCE, three, three));
        assertEquals(true, eval(LessThanOperator.INSTANCE, twoAndHalf, three));
        assertEquals(true, eval(LessThanOrEqualsOperator.INSTANCE, three, three));
        // A null left operand makes the comparison false rather than throwing.
        assertEquals(false, eval(LessThanOperator.INSTANCE, null, three));
    }

    @Test
    void stringMatchOperatorsMatchText() {
        StringLiteral text = new StringLiteral("server-01");
        assertEquals(true, eval(ContainsOperator.INSTANCE, text, new StringLiteral("ver")));
        // The empty text is treated differently by the two operators: contains gives false,
        // ends-with gives true.
        assertEquals(false, eval(ContainsOperator.INSTANCE, text, new StringLiteral("")));
        assertEquals(true, eval(StartsWithOperator.INSTANCE, text, new StringLiteral("server")));
        assertEquals(true, eval(EndsWithOperator.INSTANCE, text, new StringLiteral("")));
        // Within swaps the roles of contains: the left text must occur in the right.
        assertEquals(true, eval(WithinOperator.INSTANCE, new StringLiteral("01"), text));
        // An integer on the left gives false even when its digits match the text.
        assertEquals(false, eval(ContainsOperator.INSTANCE, new IntegerLiteral(1), new StringLiteral("1")));
    }

    @Test
    void setOperatorsCompareValuesAsSets() {
        // Subset and superset take lists or single values; a single value on the right acts as a
        // set of one.
        assertEquals(true, eval(SubsetOperator.INSTANCE, strings("a"), strings("a", "b")));
        assertEquals(false, eval(SubsetOperator.INSTANCE, strings("a", "c"), strings("a", "b")));
        assertEquals(true, eval(SupersetOperator.INSTANCE, strings("a", "b"), new StringLiteral("b")));
        // A null left operand is expected to count as a subset of the list.
        assertEquals(true, eval(SubsetOperator.INSTANCE, null, strings("a")));
    }

    @Test
    void operandsAreResolvedBeforeTheOperatorRuns() {
        FieldReference size = new FieldReference("size");
        // IsDefinedOperator reads the field through the context and takes null as its right
        // operand; the field is defined only when the context holds it.
        assertEquals(EvaluationResult.TRUE, IsDefinedOperator.INSTANCE.evaluate(
                new EntityDataEvaluationContext(Collections.singletonMap("size", new IntegerLiteral(1))), size, null));
        assertEquals(EvaluationResult.FALSE, IsDefinedOperator.INSTANCE.evaluate(NO_VALUES, size, null));
        // A callback evaluator turns the whole comparison into a callback result instead of a
        // boolean, while an unspecified evaluator throws EvaluationException.
        assertEquals(EvaluationResult.callback(),
                EqualsOperator.INSTANCE.evaluate(NO_VALUES, CallbackEvaluator.INSTANCE, ConstantValue.from(1)));
        assertThrows(EvaluationException.class,
                () -> EqualsOperator.INSTANCE.evaluate(NO_VALUES, UnspecifiedEvaluator.INSTANCE, ConstantValue.from(1)));
    }

    @Test
    void clausesCombineAndFoldWhenPartlyResolved() {
        // type is known as large in the context below; count is absent from it.
        Clause isLarge = new Expression(EqualsOperator.INSTANCE, new FieldReference("type"), ConstantValue.from("large"));
        Clause many = new Expression(GreaterThanOperator.INSTANCE, new FieldReference("count"), ConstantValue.from(2));
        EntityDataEvaluationContext values = new EntityDataEvaluationContext(Collections.singletonMap("type", new StringLiteral("large")));

        EvaluationDependencyList missing = new EvaluationDependencyList();
        // And with one true part folds to the remaining part, and count goes into the missing
        // list.
        assertEquals(many, new AndClause(Arrays.asList(isLarge, many)).partiallyResolveValue(values, missing));
        assertEquals(Collections.singleton("count"), missing.getFieldPaths());
        // Or with one true part folds to ConstantClause.TRUE without needing count.
        assertEquals(ConstantClause.TRUE, new OrClause(Arrays.asList(isLarge, many)).partiallyResolveValue(values, missing));
        // Not of a true expression resolves to FALSE, and partially resolving Not of TRUE gives a
        // constant clause holding FALSE.
        assertEquals(EvaluationResult.FALSE, new NotClause(isLarge).resolveValue(values));
        assertEquals(BooleanLiteral.FALSE, new NotClause(ConstantClause.TRUE).partiallyResolveValue(values, missing).getConstantValue());
    }
}
