package com.vmware.vcac.platform.content.fields;

import java.util.List;

/**
 * A field whose values are rows of the given columns.
 */
public interface HasColumns<T extends FieldDefinition> {

    List<T> getColumns();
}
