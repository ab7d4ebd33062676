package com.vmware.vcac.platform.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Equality and hashing follow element order, so a builder can equal any Iterable with the same
 * sequence.
 */
public abstract class CollectionBuilder<X> implements Iterable<X> {

  /**
   * Returns a <code>CollectionBuilder</code> based on this collection, where the objects in this collection are
   * transformed using the given function.
   * <p>
   * 
   * This method only transforms the objects contained in the collection. At the end of a call chain, the
   * <code>toList</code> method can be used to generate a new List from this collection.
   * <p>
   * 
   */
  public abstract <Y> CollectionBuilder<Y> transform(Transformation<X, Y> transformation);

  /**
   * Returns a <code>CollectionBuilder</code> analogously to {@link #transform(Transformation)}. However, this method
   * does not return "one" transformed object per original object, but the multiplier is responsible for returning the
   * corresponding number of transformed objects per original object.
   * 
   */
  public abstract <Y> CollectionBuilder<Y> multiply(Multiplier<X, Y> multiplier);

  /**
   * Returns a new <code>CollectionBuilder</code> containing only the objects of this builder passing the specified
   * condition.
   */
  public abstract CollectionBuilder<X> filter(Condition<X> condition);

  /**
   * Returns a new <code>CollectionBuilder</code> containing only the non-null objects contained in this builder.
   */
  public abstract CollectionBuilder<X> excludeNulls();

  /**
   * Returns a new <code>CollectionBuilder</code> is narrowed to the given type.
   */
  public abstract <Y> CollectionBuilder<Y> cast(Class<Y> yType);

  /**
   * Returns a new <code>CollectionBuilder</code> containing only those elements assignable to a given type.
   */
  public abstract <Y> CollectionBuilder<Y> castAndFilter(Class<Y> yType);

  /**
   * Returns a new <code>CollectionBuilder</code> containing the objects of this builder, followed by the objects of the
   * given iterable.
   */
  public abstract CollectionBuilder<X> append(Iterable<? extends X> xIter);

  /**
   * Returns a new <code>CollectionBuilder</code> containing the objects of this builder, followed by the objects in the
   * given array.
   */
  public abstract CollectionBuilder<X> append(X... xs);

  /**
   * Returns a new <code>CollectionBuilder</code> containing the objects of this builder, following the objects in the
   * given iterable.
   */
  public abstract CollectionBuilder<X> prepend(Iterable<? extends X> xIter);

  /**
   * Returns a new <code>CollectionBuilder</code> containing the objects of this builder, following the objects in the
   * given array.
   */
  public abstract CollectionBuilder<X> prepend(X... xs);

  /**
   * Returns a sublist of contents in the given range.
   */
  public abstract CollectionBuilder<X> subrange(int fromIndex, int toIndex);

  /**
   * Indicates if the builder is empty
   */
  public abstract boolean isEmpty();

  /**
   * Transforms the objects contained in this collection to a list.
   */
  public abstract List<X> toList();

  public abstract List<X> toList(int maxCount);

  /**
   * Transforms the objects contained in this collection to a set.
   */
  public abstract Set<X> toSet();

  /**
   * Transforms the objects contained in this collection to a map of a key(transformed from an input key) and a value.
   */
  public abstract <Y> Map<Y, X> toMap(Transformation<X, Y> transformation);

  /**
   * Throws NoSuchElementException on an empty builder; firstOrDefault avoids that.
   */
  public X first() {
    Iterator<X> iter = iterator();
    if (iter.hasNext()) {
      return iter.next();
    } else {
      throw new NoSuchElementException("This collection is empty");
    }
  }

  public X firstOrDefault(X elseValue) {
    Iterator<X> iter = iterator();
    if (iter.hasNext()) {
      return iter.next();
    } else {
      return elseValue;
    }
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    }

    // Any Iterable, not only another builder, is compared element by element in order.
    if (!(obj instanceof Iterable<?>)) {
      return false;
    }

    Iterable<?> _obj = (Iterable<?>) obj;

    Iterator<X> iter = iterator();
    Iterator<?> iter2 = _obj.iterator();

    // Each side is iterated once; an other sequence that runs out early is unequal.
    while (iter.hasNext()) {
      if (!iter2.hasNext()) {
        return false;
      }
      Object currObj = iter.next();
      Object currObj2 = iter2.next();
      if (!ObjectUtil.equalObjects(currObj, currObj2)) {
        return false;
      }
    }

    // Leftover elements mean the other iterable is longer.
    if (iter2.hasNext()) {
      return false;
    }

    return true;
  }

  @SuppressWarnings("MagicNumber")
  @Override
  public int hashCode() {
    // Order-sensitive hash. Nulls add nothing but still multiply by the factor. E.g. [1, 2]:
    // (37*61+1)*61+2 = 137740. Long sequences wrap silently on int overflow.
    int hash = 37;
    int factor = 61;
    for (X curr : this) {
      hash *= factor;
      if (curr != null) {
        hash += curr.hashCode();
      }
    }
    return hash;
  }

  @SuppressWarnings("unchecked")
  public static <X> CollectionBuilder<X> empty() {
    // One shared instance serves every element type because it holds no elements.
    return EmptyCollectionBuilder.INSTANCE;
  }

  public static <X> CollectionBuilder<X> create(X... xArray) {
    // A null array is rejected; null elements inside it are kept.
    Assert.notNull(xArray, "Elements was null");
    if (xArray.length == 0) {
      return empty();
    }
    // Arrays.asList wraps the array without copying, so later changes to the array show through.
    List<X> list = Arrays.asList(xArray);
    return new DefaultCollectionBuilder<>(list);
  }

  public static <X> CollectionBuilder<X> create(Iterable<X> iterable) {
    return new DefaultCollectionBuilder<>(iterable);
  }

  public static <X> CollectionBuilder<X> createFromCollection(Iterable<? extends Iterable<X>> iterables) {
    Assert.notNull(iterables, "Collections was null");

    Iterator<? extends Iterable<X>> iterablesIter = iterables.iterator();

    if (!iterablesIter.hasNext()) {
      return empty();
    }
    Iterable<X> firstIterable = iterablesIter.next();

    // A single inner iterable is used directly rather than chained.
    if (!iterablesIter.hasNext()) {
      return new DefaultCollectionBuilder<>(firstIterable);
    }

    // Passes the outer iterable, not the partly consumed iterator, so chaining starts from the
    // first inner iterable.
    Iterable<X> chainedIter = new ChainedIterable<>(iterables);

    return new DefaultCollectionBuilder<>(chainedIter);
  }

}
