/*
 * Builds one schema of three fields whose facets are evaluators, then checks what those evaluators
 * yield for different field values and what LiteralMapSchemaValidator reports for them. Field type
 * limits its length; size is mandatory only for large types, has a minimum of the larger of 1 and
 * floor, and is visible as the show field says; preset defaults to old or else 10. The values
 * helper turns alternating names and values into an evaluation context. Evaluation is done both
 * fully and partially, where a partial result keeps the parts the context cannot answer and lists
 * the fields they need.
 */
package com.vmware.vcac.platform.content.evaluators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.platform.content.criteria.Expression;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.MaxLengthConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.facets.VisibilityConstraint;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.operators.EqualsOperator;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;
import com.vmware.vcac.platform.content.schema.validation.ContentError;
import com.vmware.vcac.platform.content.schema.validation.LiteralMapSchemaValidator;
import com.vmware.vcac.platform.content.schema.validation.LiteralMapSchemaValidator.ContentValidationError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A field's facets are evaluated for given field values, and the schema validator reports
 * the values that break them.
 */
class FacetEvaluationTest {

    /**
     * A new schema is built on each call, so the two tests share no facet objects.
     */
    private static Schema schema() {
        // size is required when type is "large"; its default is the preset, else 10; its minimum is
        // the larger of 1 and the floor field.
        ConditionalEvaluator requiredWhenLarge = new ConditionalEvaluator(Arrays.asList(new ConditionalEvaluatorCase(
                new Expression(EqualsOperator.INSTANCE, new FieldReference("type"), ConstantValue.from("large")),
                ConstantValue.from(true))), ConstantValue.from(false));
        // The conditional defined above gives true only when type equals large and false
        // otherwise, so the mandatory facet always resolves to a boolean once type is known.
        SchemaBuilder builder = new SchemaBuilder();
        // A maximum length of 5: large passes, while larger, six characters, fails in the
        // validator test.
        builder.addField().withId("type").withDataType(PrimitiveDataType.STRING)
                .withState().withFacet(new MaxLengthConstraint(5)).done().done();
        // size lists type and floor as dependencies, the fields its mandatory and minimum facets
        // read.
        builder.addField().withId("size").withDataType(PrimitiveDataType.INTEGER)
                .withState().withFacet(new MandatoryConstraint(requiredWhenLarge))
                .withFacet(new MinValueConstraint(new MaximumValueEvaluator(ConstantValue.from(1), new FieldReference("floor"))))
                .withFacet(new VisibilityConstraint(new FieldReference("show")))
                .withDependency("type").withDependency("floor").done().done();
        // The default is a coalesce: old when the context holds it, else the constant 10, so old 3
        // gives 3 and no old gives 10.
        builder.addField().withId("preset").withDataType(PrimitiveDataType.INTEGER)
                .withState().withFacet(new DefaultValueBehavior(new CoalesceEvaluator(new FieldReference("old"), ConstantValue.from(10))))
                .done().done();
        return builder.build();
    }

    /**
     * Takes keys and values in turn and picks the literal kind by the value's Java type, so only
     * String, Boolean and Integer values work, and an odd count fails on the last missing value.
     */
    private static EntityDataEvaluationContext values(Object... pairs) {
        LiteralMap map = new LiteralMap();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            map.put((String) pairs[i], v instanceof String ? new StringLiteral((String) v)
                    : v instanceof Boolean ? BooleanLiteral.fromBoolean((Boolean) v) : new IntegerLiteral((Integer) v));
        }
        // The context is built from the map view of the literal map.
        return new EntityDataEvaluationContext(map.asMap());
    }

    @Test
    void facetsEvaluateAgainstFieldValues() {
        Schema schema = schema();
        Field size = schema.getFieldById("size");
        Field preset = schema.getFieldById("preset");

        // With type large, floor 4 and show true: mandatory is TRUE, the minimum is max(1, 4) = 4,
        // visibility is the show value TRUE, and preset falls back to 10 because old is absent.
        EntityDataEvaluationContext large = values("type", "large", "floor", 4, "show", true);
        assertEquals(BooleanLiteral.TRUE, EvaluatorUtil.evaluateToLiteral(size.getState().getFacetValue(MandatoryConstraint.class), large));
        assertEquals(new IntegerLiteral(4), EvaluatorUtil.evaluateToLiteral(size.getState().getFacetValue(MinValueConstraint.class), large));
        assertEquals(BooleanLiteral.TRUE, EvaluatorUtil.evaluateToLiteral(size.getState().getFacetValue(VisibilityConstraint.class), large));
        assertEquals(new IntegerLiteral(10), EvaluatorUtil.evaluateToLiteral(preset.getState().getFacetValue(DefaultValueBehavior.class), large));

        // With type small and old 3 but no floor or show: mandatory is FALSE, the minimum is 1
        // since a missing floor leaves only the constant, and preset takes old, 3.
        EntityDataEvaluationContext small = values("type", "small", "old", 3);
        assertEquals(BooleanLiteral.FALSE, EvaluatorUtil.evaluateToLiteral(size.getState().getFacetValue(MandatoryConstraint.class), small));
        assertEquals(new IntegerLiteral(1), EvaluatorUtil.evaluateToLiteral(size.getState().getFacetValue(MinValueConstraint.class), small));
        // A reference to an absent field yields null, not FALSE.
        assertNull(EvaluatorUtil.evaluateToLiteral(size.getState().getFacetValue(VisibilityConstraint.class), small));
        assertEquals(new IntegerLiteral(3), EvaluatorUtil.evaluateToLiteral(preset.getState().getFacetValue(DefaultValueBehavior.class), small));

        // partial resolution keeps what the context cannot answer and records it as a dependency
        EvaluationDependencyList missing = new EvaluationDependencyList();
        // Only type is known, so the constant 1 stays and floor is kept as a reference; supplying
        // floor 7 later gives max(1, 7) = 7.
        Evaluator partial = size.getState().getFacetValue(MinValueConstraint.class)
                .partiallyResolveValue(values("type", "large"), missing);
        // The missing list records floor alone; type was resolved, so it is not listed.
        assertEquals(Arrays.asList("floor"), new ArrayList<>(missing.getFieldPaths()));
        assertEquals(new IntegerLiteral(7), EvaluatorUtil.evaluateToLiteral(partial, values("floor", 7)));

        // a case still open keeps its place before a later case that resolves to true
        Evaluator cases = new ConditionalEvaluator(Arrays.asList(
                new ConditionalEvaluatorCase(new Expression(EqualsOperator.INSTANCE, new FieldReference("type"), ConstantValue.from("large")), ConstantValue.from(1)),
                new ConditionalEvaluatorCase(new Expression(EqualsOperator.INSTANCE, new FieldReference("show"), ConstantValue.from(true)), ConstantValue.from(2))));
        // With show true the second case is settled to 2, but the first case on type stays open
        // ahead of it: type large still gives 1, while type small falls through to 2.
        Evaluator open = cases.partiallyResolveValue(values("show", true), new EvaluationDependencyList());
        assertEquals(new IntegerLiteral(1), EvaluatorUtil.evaluateToLiteral(open, values("type", "large")));
        assertEquals(new IntegerLiteral(2), EvaluatorUtil.evaluateToLiteral(open, values("type", "small")));
    }

    @Test
    void validatorReportsBrokenConstraints() {
        // The validator gets its own fresh schema.
        LiteralMapSchemaValidator validator = new LiteralMapSchemaValidator(schema());

        LiteralMap missingRequired = new LiteralMap();
        missingRequired.put("type", new StringLiteral("large"));
        // With only type large, size is mandatory and absent, giving MANDATORY_FIELD, and
        // MIN_VALUE_FIELD is reported as well even though size has no value.
        assertEquals(Arrays.asList(ContentError.MANDATORY_FIELD, ContentError.MIN_VALUE_FIELD), errors(validator.validate(missingRequired)));

        LiteralMap broken = new LiteralMap();
        broken.put("type", new StringLiteral("larger"));
        broken.put("floor", new IntegerLiteral(8));
        broken.put("size", new IntegerLiteral(5));
        // type larger has six characters, over the limit of 5, and size 5 is below max(1, 8) = 8;
        // size is not mandatory here because type is not exactly large.
        List<ContentValidationError> found = validator.validate(broken);
        assertEquals(Arrays.asList(ContentError.MIN_VALUE_FIELD, ContentError.MAX_LENGTH_FIELD), errors(found));
        // The message names the field id and the evaluated minimum 8, not the floor reference.
        assertTrue(found.stream().anyMatch(e -> "The value of the field with id size cannot be less than 8.".equals(e.toString())));

        LiteralMap good = new LiteralMap();
        good.put("type", new StringLiteral("large"));
        good.put("size", new IntegerLiteral(2));
        // type large with size 2: the mandatory field is present, 2 meets the minimum of 1 because
        // floor is missing, and five characters fit the limit, so nothing is reported.
        assertEquals(Arrays.asList(), errors(validator.validate(good)));
    }

    // facets are kept by type, in no fixed order, so the errors are compared sorted
    private static List<ContentError> errors(List<ContentValidationError> errors) {
        List<ContentError> result = new ArrayList<>();
        for (ContentValidationError error : errors) {
            result.add(error.getContentError());
        }
        // Sorting uses ContentError's natural order, so the expected lists above are written in
        // that order.
        Collections.sort(result);
        return result;
    }
}
