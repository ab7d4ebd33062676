package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

/**
 * The definition of one field of a schema, table or form: its attributes and its state (facets).
 */
public interface FieldDefinition extends AttributeDefinition, HasElementState {

    @Override
    String getId();

    @Override
    void setId(String id);

    @Override
    FieldDefinition transform(FieldPathTransformer transformation);
}
