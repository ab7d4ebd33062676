/*
 * Wraps an iterable that iterator() reads afresh on each call, so later changes to the source show
 * in this builder. Every operation reads it once, copies the results into a new ArrayList and
 * wraps that in a new builder, so derived builders are snapshots and a chain of calls runs
 * eagerly.
 */
package com.vmware.vcac.platform.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The builder over an iterable: it reads the iterable each time it is asked, and each operation
 * gives a new builder over the elements it computes.
 */
class DefaultCollectionBuilder<X> extends CollectionBuilder<X> {

    private final Iterable<X> source;

    DefaultCollectionBuilder(Iterable<X> source) {
        Assert.notNull(source, "Elements was null");
        this.source = source;
    }

    @Override
    public Iterator<X> iterator() {
        return source.iterator();
    }

    @Override
    public <Y> CollectionBuilder<Y> transform(Transformation<X, Y> transformation) {
        List<Y> result = new ArrayList<>();
        for (X x : this) {
            result.add(transformation.transform(x));
        }
        return new DefaultCollectionBuilder<>(result);
    }

    @Override
    public <Y> CollectionBuilder<Y> multiply(Multiplier<X, Y> multiplier) {
        List<Y> result = new ArrayList<>();
        for (X x : this) {
            // A null result from the multiplier adds nothing rather than failing.
            Iterable<Y> ys = multiplier.transform(x);
            if (ys != null) {
                for (Y y : ys) {
                    result.add(y);
                }
            }
        }
        return new DefaultCollectionBuilder<>(result);
    }

    @Override
    public CollectionBuilder<X> filter(Condition<X> condition) {
        List<X> result = new ArrayList<>();
        for (X x : this) {
            if (condition.evaluate(x)) {
                result.add(x);
            }
        }
        return new DefaultCollectionBuilder<>(result);
    }

    @Override
    public CollectionBuilder<X> excludeNulls() {
        return filter(x -> x != null);
    }

    @Override
    public <Y> CollectionBuilder<Y> cast(Class<Y> yType) {
        // An element that is not a yType throws ClassCastException; nulls pass through as null.
        return transform(yType::cast);
    }

    @Override
    public <Y> CollectionBuilder<Y> castAndFilter(Class<Y> yType) {
        // Filtering first drops every element that is not a yType, nulls included, so the cast
        // that follows cannot fail.
        return filter(yType::isInstance).cast(yType);
    }

    @Override
    public CollectionBuilder<X> append(Iterable<? extends X> xIter) {
        // toList already gives a new list, so adding to it leaves the source untouched.
        List<X> result = toList();
        for (X x : xIter) {
            result.add(x);
        }
        return new DefaultCollectionBuilder<>(result);
    }

    @Override
    @SafeVarargs
    public final CollectionBuilder<X> append(X... xs) {
        return append(Arrays.asList(xs));
    }

    @Override
    public CollectionBuilder<X> prepend(Iterable<? extends X> xIter) {
        List<X> result = new ArrayList<>();
        for (X x : xIter) {
            result.add(x);
        }
        // The given elements come first, then this builder's.
        result.addAll(toList());
        return new DefaultCollectionBuilder<>(result);
    }

    @Override
    @SafeVarargs
    public final CollectionBuilder<X> prepend(X... xs) {
        return prepend(Arrays.asList(xs));
    }

    @Override
    public CollectionBuilder<X> subrange(int fromIndex, int toIndex) {
        // Indices follow List.subList over the current elements: a, b, c, d with (1, 3) gives b,
        // c, and out-of-range indices throw IndexOutOfBoundsException. The copy detaches the
        // result from the temporary list.
        return new DefaultCollectionBuilder<>(new ArrayList<>(toList().subList(fromIndex, toIndex)));
    }

    @Override
    public boolean isEmpty() {
        return !iterator().hasNext();
    }

    @Override
    public List<X> toList() {
        return toList(Integer.MAX_VALUE);
    }

    @Override
    public List<X> toList(int maxCount) {
        List<X> result = new ArrayList<>();
        // Stops once maxCount elements are taken; a maxCount of zero or less gives an empty list.
        for (Iterator<X> iter = iterator(); iter.hasNext() && (result.size() < maxCount);) {
            result.add(iter.next());
        }
        return result;
    }

    @Override
    public Set<X> toSet() {
        // Duplicates are dropped, and first-seen order is kept.
        return new LinkedHashSet<>(toList());
    }

    @Override
    public <Y> Map<Y, X> toMap(Transformation<X, Y> transformation) {
        Map<Y, X> result = new LinkedHashMap<>();
        for (X x : this) {
            // Two elements with the same key leave the later one as the value, at the key's first
            // position.
            result.put(transformation.transform(x), x);
        }
        return result;
    }
}
