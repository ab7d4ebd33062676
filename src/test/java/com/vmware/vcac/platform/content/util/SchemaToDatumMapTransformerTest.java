/*
 * Resolves a schema field's value against a context map through SchemaToDatumMapTransformer. Field
 * "disk" has a fixed value given by a conditional evaluator whose only case applies when "size" is
 * not "large", so the context decides whether the value is 10 or absent.
 */
package com.vmware.vcac.platform.content.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcac.platform.content.criteria.Expression;
import com.vmware.vcac.platform.content.criteria.NotClause;
import com.vmware.vcac.platform.content.evaluators.ConditionalEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConditionalEvaluatorCase;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.FieldReference;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.operators.EqualsOperator;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * A schema's fields become a data map, their values resolved against the given context.
 */
class SchemaToDatumMapTransformerTest {

    @Test
    void conditionalValueWithANegatedCaseFollowsTheContext() {
        // The NotClause negates the equality test of the "size" field against the constant
        // "large".
        NotClause notLarge = new NotClause(new Expression(EqualsOperator.INSTANCE, new FieldReference("size"), ConstantValue.from("large")));
        SchemaBuilder builder = new SchemaBuilder();
        builder.addField().withId("disk").withDataType(PrimitiveDataType.INTEGER).withState().withFacet(new FixedValueConstraint(
                new ConditionalEvaluator(Collections.singletonList(new ConditionalEvaluatorCase(notLarge, ConstantValue.from(10))))));
        Schema schema = builder.build();
        SchemaToDatumMapTransformer transformer = new SchemaToDatumMapTransformer();

        // With size "small" the negated case holds, so disk resolves to 10, returned as a Long.
        assertEquals(10L, transformer.transformAllFields(schema, Collections.singletonMap("size", "small")).get("disk"));
        // With size "large" the only case fails and, with no other case to fall back on, disk
        // resolves to null.
        assertEquals(null, transformer.transformAllFields(schema, Collections.singletonMap("size", "large")).get("disk"));
    }
}
