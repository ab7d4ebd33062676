/*
 * Holds field builders in the order addField creates them; on build it builds each one and wraps
 * the results in a Schema.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.Schema;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a {@link Schema} field by field, in order.
 */
public class SchemaBuilder extends AbstractBuilder<Schema, Object> {

    private final List<FieldBuilder> fields = new ArrayList<FieldBuilder>();

    public SchemaBuilder() {
        super();
    }

    /**
     * The builder is registered before the caller configures it, so it is built even if it is left
     * unconfigured.
     */
    public FieldBuilder addField() {
        FieldBuilder field = new FieldBuilder(this);
        fields.add(field);
        return field;
    }

    @Override
    public Schema build() {
        // LinkedHashSet keeps field order but drops any field equal, by Field's equals, to one
        // already built.
        Set<Field> built = new LinkedHashSet<Field>();
        for (FieldBuilder field : fields) {
            built.add(field.build());
        }
        return new Schema(built);
    }
}
