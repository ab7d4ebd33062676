package com.vmware.vcac.platform.content.fields;

/**
 * Anything that holds field definitions that can be looked up by id.
 */
public interface HasSchema {

    Iterable<? extends FieldDefinition> getFields();

    /**
     * @return the field with the given id, or null
     */
    FieldDefinition getField(String id);
}
