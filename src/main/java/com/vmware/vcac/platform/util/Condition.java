package com.vmware.vcac.platform.util;

/**
 * A test of one element, as {@link CollectionBuilder#filter(Condition)} applies it.
 */
public interface Condition<X> {

    boolean evaluate(X input);
}
