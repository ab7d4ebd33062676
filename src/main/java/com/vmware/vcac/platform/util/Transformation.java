package com.vmware.vcac.platform.util;

/**
 * Turns one element into another, as {@link CollectionBuilder#transform(Transformation)} applies it.
 */
public interface Transformation<X, Y> {

    Y transform(X input);
}
