package com.vmware.vcac.platform.util;

import java.util.Collections;

/**
 * The builder without elements, shared by every element type.
 */
@SuppressWarnings("rawtypes")
class EmptyCollectionBuilder extends DefaultCollectionBuilder {

    static final EmptyCollectionBuilder INSTANCE = new EmptyCollectionBuilder();

    @SuppressWarnings("unchecked")
    private EmptyCollectionBuilder() {
        super(Collections.emptyList());
    }
}
