package com.vmware.vcac.platform.util;

/**
 * Turns one element into any number of others, as {@link CollectionBuilder#multiply(Multiplier)}
 * applies it.
 */
public interface Multiplier<X, Y> {

    Iterable<Y> transform(X input);
}
