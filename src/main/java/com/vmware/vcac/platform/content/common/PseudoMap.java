package com.vmware.vcac.platform.content.common;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlTransient;

/**
 * A map that is written (to XML and JSON) as a list of elements, one per entry. Subclasses say how
 * an entry becomes an element and back.
 *
 * @param <K> the key type
 * @param <V> the value type
 * @param <E> the element type of the written list
 */
@XmlTransient
public abstract class PseudoMap<K, V, E> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Map<K, V> inner = new LinkedHashMap<K, V>();

    protected PseudoMap() {
    }

    protected PseudoMap(Collection<E> collection) {
        loadFromCollection(collection);
    }

    protected PseudoMap(Map<K, V> inner) {
        if (inner != null) {
            this.inner.putAll(inner);
        }
    }

    public Set<Map.Entry<K, V>> entrySet() {
        return inner.entrySet();
    }

    public Map<K, V> asMap() {
        return inner;
    }

    protected List<E> buildCollection() {
        List<E> result = new ArrayList<E>(inner.size());
        for (Map.Entry<K, V> entry : inner.entrySet()) {
            result.add(buildCollectionElement(entry));
        }
        return result;
    }

    protected void loadFromCollection(Collection<E> collection) {
        inner.clear();
        if (collection != null) {
            for (E element : collection) {
                PseudoMapEntry entry = loadFromCollectionElement(element);
                inner.put(entry.getKey(), entry.getValue());
            }
        }
    }

    protected abstract E buildCollectionElement(Map.Entry<K, V> entry);

    protected abstract PseudoMapEntry loadFromCollectionElement(E element);

    @Override
    public int hashCode() {
        return inner.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return inner.equals(((PseudoMap<?, ?, ?>) obj).inner);
    }

    /**
     * One entry of the map, made from a written element.
     */
    protected class PseudoMapEntry extends AbstractMap.SimpleEntry<K, V> {
        private static final long serialVersionUID = 1L;

        public PseudoMapEntry(K key, V value) {
            super(key, value);
        }
    }
}
