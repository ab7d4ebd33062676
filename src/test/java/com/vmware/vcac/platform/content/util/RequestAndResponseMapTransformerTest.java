/*
 * Builds fields "name", "cpu" with a default of 2 and multi-valued "tags", then turns an untyped
 * request map into a LiteralMap typed by those fields. A second transformer built from that
 * LiteralMap turns it back into plain Java values, and the transformer built from the fields alone
 * yields the defaults.
 */
package com.vmware.vcac.platform.content.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Untyped request maps, as REST clients send them, are typed by a schema's fields, and back.
 */
class RequestAndResponseMapTransformerTest {

    @Test
    void requestValuesAreTypedByTheSchemaAndBack() {
        SchemaBuilder builder = new SchemaBuilder();
        builder.addField().withId("name").withDataType(PrimitiveDataType.STRING);
        builder.addField().withId("cpu").withDataType(PrimitiveDataType.INTEGER)
                .withState().withFacet(new DefaultValueBehavior(new IntegerLiteral(2)));
        builder.addField().withId("tags").withDataType(PrimitiveDataType.STRING).whereMultiValued(true);
        RequestAndResponseMapTransformer transformer = new RequestAndResponseMapTransformer(builder.build().getFields());

        Map<String, Object> request = new HashMap<>();
        // The key "NAME" is upper case yet still lands on field "name", so ids are matched without
        // regard to case.
        request.put("NAME", "vm-1");
        // The string "4" is parsed into an IntegerLiteral because "cpu" is an integer field.
        request.put("cpu", "4");
        request.put("tags", Arrays.asList("a", "b"));
        // "extra" has no field but is kept, turned into the StringLiteral "5".
        request.put("extra", 5);
        LiteralMap typed = transformer.createLiteralMap(request);

        assertEquals(new StringLiteral("vm-1"), typed.get("name"));
        assertEquals(new IntegerLiteral(4), typed.get("cpu"));
        assertEquals(new MultipleLiteral(Arrays.asList(new StringLiteral("a"), new StringLiteral("b")), DataTypeId.STRING), typed.get("tags"));
        assertEquals(new StringLiteral("5"), typed.get("extra"));

        // Converting back yields plain values: the integer literal comes out as the Long 4 and the
        // list of literals as a List of strings.
        Map<String, Object> response = new RequestAndResponseMapTransformer(typed).createRequestMap();
        assertEquals(4L, response.get("cpu"));
        assertEquals(List.of("a", "b"), response.get("tags"));
        // With no values, the field-based transformer gives the default 2 as a Long for "cpu" and
        // an empty string for "name", which has no default.
        assertEquals(2L, transformer.createRequestMap().get("cpu"));
        assertEquals("", transformer.createRequestMap().get("name"));
    }
}
