package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.fields.builder.FieldDefinitionBuilder;
import com.vmware.vcac.platform.content.schema.Field;

import java.util.List;

/**
 * Builder for {@link Field}.
 */
public class FieldBuilder extends FieldDefinitionBuilder<Field, SchemaBuilder, FieldBuilder> {

    private FieldColumnsBuilder<FieldBuilder> columns = null;

    /**
     * The default constructor for FieldBuilder.
     */
    public FieldBuilder() {
        super();
    }

    /**
     * Creates a FieldBuilder instance.
     *
     * @param parent
     *            the parent object. Optional.
     */
    public FieldBuilder(SchemaBuilder parent) {
        super(parent);
    }

    @Override
    public Field build() {
        Field result = new Field();
        // Every call returns a new Field and rebuilds the columns, so one builder can produce
        // several Field instances.
        copyTo(result);
        return result;
    }

    /**
     * Specifies columns.
     *
     * @param columns
     *            The columns to set.
     * @return This builder instance.
     */
    public FieldBuilder withColumns(List<Field> columns) {
        withColumns().addFields(columns);
        return this;
    }

    /**
     * Builder for columns property.
     *
     * @return A {@link FieldColumnsBuilder} instance.
     */
    public FieldColumnsBuilder<FieldBuilder> withColumns() {
        // The columns builder is created on first use and then reused, so repeated withColumns
        // calls add to the same columns rather than replacing them.
        if (this.columns == null) {
            this.columns = new FieldColumnsBuilder<FieldBuilder>(this);
        }
        return this.columns;
    }

    /**
     * Copies the contents of this builder to the supplied {@link Field}
     * instance.
     *
     * @note The supplied field is updated.
     * @param field
     *            The field to update.
     */
    public void copyTo(Field field) {
        super.copyTo(field);
        // If no columns were ever specified, the target field's columns are left as they were
        // rather than cleared.
        if (this.columns != null) {
            field.setColumns(this.columns.build());
        }
    }

    public FieldBuilder copyFrom(Field field) {
        super.copyFrom(field);

        // A null state is skipped, so withState is never called with null here.
        if (field.getState() != null) {
            withState(field.getState().clone());
        }

        if (!field.getColumns().isEmpty()) {
            withColumns(field.getColumns());
        }

        return getSelf();
    }

}
