/*
 * Checks the validators one rule at a time: most tests build a schema with a single field "f", put
 * one value under it, run LiteralMapSchemaValidator and compare the list of ContentError codes
 * with the expected one. The helpers check and ints keep each case to one line, and NONE stands
 * for no errors. The last test runs SchemaValidator on the schema definition itself instead of on
 * values.
 */
package com.vmware.vcac.platform.content.schema.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.MaxCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MinLengthConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.facets.RegexpConstraint;
import com.vmware.vcac.platform.content.facets.builder.ElementStateBuilder;
import com.vmware.vcac.platform.content.fields.builder.StaticPermissibleValueListBuilder;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.builder.FieldBuilder;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;
import com.vmware.vcac.platform.content.schema.validation.LiteralMapSchemaValidator.ContentValidationError;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The checks of the schema validators, one constraint or rule at a time.
 */
class ConstraintChecksTest {

    /**
     * Builds field "f" with the given type, multiplicity and facets, validates a map holding value
     * under "f" and returns the error codes in the order the validator reports them; a null value
     * leaves "f" out of the map entirely.
     */
    private static List<ContentError> check(DataType type, boolean multi, Literal value, Constraint... facets) {
        SchemaBuilder builder = new SchemaBuilder();
        FieldBuilder field = builder.addField().withId("f").withDataType(type).whereMultiValued(multi);
        ElementStateBuilder<FieldBuilder> state = field.withState();
        for (Constraint facet : facets) {
            state.withFacet(facet);
        }
        LiteralMap values = new LiteralMap();
        if (value != null) {
            values.put("f", value);
        }
        List<ContentError> result = new ArrayList<>();
        // Only the ContentError code of each validation error is kept, so the assertions ignore
        // any other detail the errors carry.
        for (ContentValidationError error : new LiteralMapSchemaValidator(builder.build()).validate(values)) {
            result.add(error.getContentError());
        }
        return result;
    }

    /**
     * Wraps each long in an IntegerLiteral inside a MultipleLiteral tagged with the integer type
     * id; ints(1) is still a list of one, which single-valued fields reject.
     */
    private static MultipleLiteral ints(long... values) {
        List<Literal> list = new ArrayList<>();
        for (long v : values) {
            list.add(new IntegerLiteral(v));
        }
        return new MultipleLiteral(list, PrimitiveDataType.INTEGER.getTypeId());
    }

    private static final List<ContentError> NONE = List.of();

    @Test
    void lengthValueAndPatternChecks() {
        // "ab" has length 2, below the minimum 3.
        assertEquals(List.of(ContentError.MIN_LENGTH_FIELD), check(PrimitiveDataType.STRING, false, new StringLiteral("ab"), new MinLengthConstraint(3)));
        // An absent value raises no length error.
        assertEquals(NONE, check(PrimitiveDataType.STRING, false, null, new MinLengthConstraint(3)));
        // The maximum is inclusive: 11 fails against 10, and the next check shows that 10 passes.
        assertEquals(List.of(ContentError.MAX_VALUE_FIELD), check(PrimitiveDataType.INTEGER, false, new IntegerLiteral(11), new MaxValueConstraint(new IntegerLiteral(10))));
        assertEquals(NONE, check(PrimitiveDataType.INTEGER, false, new IntegerLiteral(10), new MaxValueConstraint(new IntegerLiteral(10))));
        // A decimal 10.7 is compared against an integer bound 10 and fails, so the comparison
        // works across literal types.
        assertEquals(List.of(ContentError.MAX_VALUE_FIELD), check(PrimitiveDataType.DECIMAL, false, new DecimalLiteral(10.7), new MaxValueConstraint(new IntegerLiteral(10))));
        assertEquals(NONE, check(PrimitiveDataType.DECIMAL, false, new DecimalLiteral(2.3), new MaxValueConstraint(new DecimalLiteral(2.5))));
        // The pattern must match the whole string: "123a" fails although its prefix "123" matches.
        assertEquals(List.of(ContentError.REGEXP_FIELD), check(PrimitiveDataType.STRING, false, new StringLiteral("123a"), new RegexpConstraint("[0-9]+")));
        assertEquals(NONE, check(PrimitiveDataType.STRING, false, new StringLiteral("123"), new RegexpConstraint("[0-9]+")));
        assertEquals(List.of(ContentError.FIXED_VALUE_FIELD), check(PrimitiveDataType.STRING, false, new StringLiteral("b"), new FixedValueConstraint(new StringLiteral("a"))));
        // An empty string raises no fixed-value error against "a".
        assertEquals(NONE, check(PrimitiveDataType.STRING, false, new StringLiteral(""), new FixedValueConstraint(new StringLiteral("a"))));
    }

    @Test
    void cardinalityAndMultiplicityChecks() {
        // Cardinality counts elements: one element is below a minimum of 2, three are above a
        // maximum of 2, and exactly two pass both bounds.
        assertEquals(List.of(ContentError.MIN_CARDINALITY_FIELD), check(PrimitiveDataType.INTEGER, true, ints(1), new MinCardinalityConstraint(2)));
        assertEquals(List.of(ContentError.MAX_CARDINALITY_FIELD), check(PrimitiveDataType.INTEGER, true, ints(1, 2, 3), new MaxCardinalityConstraint(2)));
        assertEquals(NONE, check(PrimitiveDataType.INTEGER, true, ints(1, 2), new MinCardinalityConstraint(2), new MaxCardinalityConstraint(2)));
        // each element of a list is checked against the single-value facets too
        assertEquals(List.of(ContentError.MIN_VALUE_FIELD), check(PrimitiveDataType.INTEGER, true, ints(5, 0), new MinValueConstraint(new IntegerLiteral(1))));
        // A list for a single-valued field fails even with one element, and a single literal for a
        // multi-valued field fails the other way round.
        assertEquals(List.of(ContentError.MULTI_VALUE_FOR_SINGLE_VALUED_FIELD), check(PrimitiveDataType.INTEGER, false, ints(1)));
        assertEquals(List.of(ContentError.SINGLE_VALUE_FOR_MULTIPLE_VALUED_FIELD), check(PrimitiveDataType.INTEGER, true, new IntegerLiteral(1)));
        // The string "1" is not converted to an integer; it is reported as a data type error.
        assertEquals(List.of(ContentError.DATA_TYPE_FIELD), check(PrimitiveDataType.INTEGER, false, new StringLiteral("1")));
    }

    @Test
    void permittedValuesAreEnforcedUnlessCustomValuesAreAllowed() {
        // Runs the same scenario with custom values forbidden and then allowed.
        for (boolean custom : new boolean[] { false, true }) {
            SchemaBuilder builder = new SchemaBuilder();
            builder.addField().withId("f").withDataType(PrimitiveDataType.STRING)
                    .withPermissibleValues(new StaticPermissibleValueListBuilder<Object>(null)
                            .withValue(new StringLiteral("small"), "Small").whereCustomAllowed(custom).build());
            LiteralMapSchemaValidator validator = new LiteralMapSchemaValidator(builder.build());
            LiteralMap values = new LiteralMap();
            values.put("f", new StringLiteral("huge"));
            // "huge" is not in the list, so it gives 1 error when custom values are forbidden and
            // 0 when they are allowed.
            assertEquals(custom ? 0 : 1, validator.validate(values).size());
            // put replaces the value under "f" in the reused map, and the listed value "small"
            // passes in both rounds.
            values.put("f", new StringLiteral("small"));
            assertEquals(0, validator.validate(values).size());
        }
    }

    @Test
    void schemaValidatorRejectsAMinimumAboveTheMaximum() {
        // A minimum of 10 above a maximum of 5 is reported; equal bounds of 5 and 5 are accepted.
        assertEquals(List.of(ContentError.MIN_MAX_VALUE_FIELD), schemaErrors(10, 5));
        assertEquals(NONE, schemaErrors(5, 5));
    }

    /**
     * Checks the schema definition rather than content, returning the codes that SchemaValidator
     * reports for a field with the given minimum and maximum.
     */
    private static List<ContentError> schemaErrors(long min, long max) {
        SchemaBuilder builder = new SchemaBuilder();
        builder.addField().withId("f").withDataType(PrimitiveDataType.INTEGER)
                .withState().withFacet(new MinValueConstraint(new IntegerLiteral(min))).withFacet(new MaxValueConstraint(new IntegerLiteral(max)));
        List<ContentError> errors = new ArrayList<>();
        for (ContentValidationError error : SchemaValidator.validate(builder.build())) {
            errors.add(error.getContentError());
        }
        return errors;
    }
}
