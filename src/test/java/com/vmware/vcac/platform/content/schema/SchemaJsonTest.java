/*
 * Builds a schema in code, writes it to JSON and reads it back through JsonHelper, then checks
 * that attributes, data types, facet values and permissible values survive the round trip. A
 * second test reads a hand-written JSON schema document through SchemaGenerator and checks how
 * plain JSON values become facet values, field references and dependencies, and that an unknown
 * facet key is rejected.
 */
package com.vmware.vcac.platform.content.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.FieldReference;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.MaxLengthConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.fields.StaticPermissibleValueList;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;
import com.vmware.vcac.platform.content.util.SchemaGenerator;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * A schema built with the builders goes to JSON and back through the project's mapper.
 */
class SchemaJsonTest {

    /**
     * Builds "name" (string, mandatory, at most 5 characters) and "cpu" (integer, permissible
     * values 1 and 2 labelled "one" and "two", minimum 1, default 2); each done() closes the
     * builder opened last, so the indentation of the chain decides where a facet or value lands.
     */
    static Schema buildSchema() {
        SchemaBuilder builder = new SchemaBuilder();
        builder.addField().withId("name").withLabel("Name").withDataType(PrimitiveDataType.STRING)
                .withState().withFacet(new MandatoryConstraint(true)).withFacet(new MaxLengthConstraint(5)).done()
                .done();
        builder.addField().withId("cpu").withLabel("CPUs").withDataType(PrimitiveDataType.INTEGER)
                .withStaticPermissibleValues().withValue(new IntegerLiteral(1), "one").withValue(new IntegerLiteral(2), "two").done()
                .withState().withFacet(new MinValueConstraint(new IntegerLiteral(1)))
                .withFacet(new DefaultValueBehavior(new IntegerLiteral(2))).done()
                .done();
        return builder.build();
    }

    @Test
    void schemaRoundTripsThroughJson() throws Exception {
        Schema schema = buildSchema();

        // The same mapper both writes and reads, so the test checks that JsonHelper's output and
        // input agree, not a fixed JSON layout.
        String json = JsonHelper.getJson(schema);
        Schema read = JsonHelper.getObject(json, Schema.class);

        // Passing json as the message prints the serialized schema when the attribute comparison
        // fails.
        assertTrue(schema.equalsForAttributes(read), json);
        Field cpu = read.getFieldById("cpu");
        assertEquals(PrimitiveDataType.INTEGER, cpu.getDataType());
        // The default was given as a bare IntegerLiteral but is read back as a ConstantValue
        // wrapping it, so the facet value is compared in that form.
        assertEquals(new ConstantValue(new IntegerLiteral(2)), cpu.getState().getFacetValue(DefaultValueBehavior.class));
        // assertInstanceOf returns the cast list; index 1 is the second value added, so this also
        // checks that value order is kept.
        StaticPermissibleValueList values = assertInstanceOf(StaticPermissibleValueList.class, cpu.getPermissibleValues());
        assertEquals("two", values.getValues().get(1).getLabel());
        assertEquals(new StringLiteral("Name"), new StringLiteral(read.getFieldById("name").getLabel()));
        assertTrue(read.getFieldById("name").getState().hasFacet(MaxLengthConstraint.class));
    }

    @Test
    void schemaDocumentIsReadFromJson() throws Exception {
        // Field ids are the keys of "fields", facets use short names such as "mandatory" and
        // "maxLength", and a defaultValue of type "path" names another field.
        String json = "{\"fields\": {"
                + "\"name\": {\"type\": \"string\", \"label\": \"Name\", \"facets\": {\"mandatory\": true, \"maxLength\": 5}},"
                + "\"alias\": {\"type\": \"string\", \"dependencies\": [\"name\"],"
                + " \"facets\": {\"defaultValue\": {\"type\": \"path\", \"path\": \"name\"}}}}}";

        // The JSON is encoded as UTF-8 bytes because the reader takes a stream.
        Schema schema = SchemaGenerator.constructSchemaFromInputStream(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));

        Field name = schema.getFieldById("name");
        assertEquals(PrimitiveDataType.STRING, name.getDataType());
        // A plain JSON true becomes a ConstantValue of BooleanLiteral.TRUE, and 5 becomes an
        // IntegerLiteral in the next check.
        assertEquals(new ConstantValue(BooleanLiteral.TRUE), name.getState().getFacetValue(MandatoryConstraint.class));
        assertEquals(new ConstantValue(new IntegerLiteral(5)), name.getState().getFacetValue(MaxLengthConstraint.class));
        Field alias = schema.getFieldById("alias");
        // The "path" default becomes a FieldReference to "name" rather than a constant.
        assertEquals(new FieldReference("name"), alias.getState().getFacetValue(DefaultValueBehavior.class));
        // The "dependencies" array becomes the state's dependency set.
        assertEquals(Collections.singleton("name"), alias.getState().getDependencies());
        // The unknown facet key "nope" makes the reader throw IllegalArgumentException instead of
        // skipping it.
        assertThrows(IllegalArgumentException.class, () -> SchemaGenerator.constructSchemaFromInputStream(new ByteArrayInputStream(
                "{\"fields\": {\"x\": {\"type\": \"string\", \"facets\": {\"nope\": 1}}}}".getBytes(StandardCharsets.UTF_8))));
    }
}
