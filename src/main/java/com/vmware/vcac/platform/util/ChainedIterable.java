/*
 * Each iterator() call walks the outer iterable afresh, and moves lazily to the next inner
 * iterator only once the current one is used up.
 */
package com.vmware.vcac.platform.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of several iterables, one after the other.
 */
class ChainedIterable<X> implements Iterable<X> {

    private final Iterable<? extends Iterable<X>> iterables;

    ChainedIterable(Iterable<? extends Iterable<X>> iterables) {
        this.iterables = iterables;
    }

    @Override
    public Iterator<X> iterator() {
        final Iterator<? extends Iterable<X>> outer = iterables.iterator();
        return new Iterator<X>() {
            private Iterator<X> inner = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // Skips empty and null inner iterables: [[1], [], null, [2]] yields 1 then 2.
                while (!inner.hasNext() && outer.hasNext()) {
                    Iterable<X> next = outer.next();
                    inner = (next == null) ? Collections.<X>emptyIterator() : next.iterator();
                }
                return inner.hasNext();
            }

            @Override
            public X next() {
                // Calls hasNext first so that it advances past empty iterables before reading.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return inner.next();
            }
        };
    }
}
