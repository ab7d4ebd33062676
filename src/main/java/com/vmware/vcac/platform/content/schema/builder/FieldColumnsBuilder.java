/*
 * Collects column fields on behalf of a parent builder and returns them as a list.
 */
package com.vmware.vcac.platform.content.schema.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.schema.Field;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the columns of a field whose values are rows.
 */
public class FieldColumnsBuilder<Parent> extends AbstractBuilder<List<Field>, Parent> {

    /**
     * Keeps insertion order and duplicates; each addFields call appends to what is already here.
     */
    private final List<Field> columns = new ArrayList<Field>();

    public FieldColumnsBuilder(Parent parent) {
        super(parent);
    }

    public FieldColumnsBuilder<Parent> addFields(List<Field> fields) {
        columns.addAll(fields);
        return this;
    }

    @Override
    public List<Field> build() {
        // Returns a new list on each call, so later addFields calls do not change lists already
        // built.
        return new ArrayList<Field>(columns);
    }
}
