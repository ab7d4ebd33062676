/*
 * Generic keyed store of attribute values for media types, backed by a map from string key to a
 * values object. Callers fill it with set, which rejects null values, read it with get, contains
 * and iteration, and merge another instance in by overriding or by normalizing the key set.
 * Jackson sees only the map field, because field detection is on and getter and setter detection
 * are off.
 */
package com.vmware.horizon.restapi.manager.media.attributes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Supports sending generic attributes within a media type.
 *
 * @param <T> subtype of AttributeValues of which there are mappings within
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public abstract class Attributes<T extends AttributeValues> extends AbstractMediaType
        implements Iterable<Map.Entry<String, T>> {

    private Map<String, T> attributes;

    public Attributes() {
        this.attributes = new HashMap<>();
    }

    /**
     * Keeps the given map itself, so the caller's later changes show through here; a null map
     * makes the map-reading methods throw NullPointerException.
     */
    public Attributes(final Map<String, T> attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns whether the attributes contain an entry for the mapping name provided.
     */
    public boolean contains(final String key) {
        return attributes.containsKey(key);
    }

    public T get(final String key) {
        return attributes.get(key);
    }

    public void set(final String key, final T values) {
        if (values == null) {
            throw new IllegalArgumentException("Values can't be null.");
        }
        attributes.put(key, values);
    }

    public void removeAttribute(final String key) {
        attributes.remove(key);
    }

    public int count() {
        return attributes.size();
    }

    public Collection<String> getAttributeKeys() {
        return attributes.keySet();
    }

    /**
     * Copies every key of the other instance into this one, replacing values for shared keys and
     * keeping keys found only here; a null value in the source makes set throw part-way, with
     * earlier keys already copied.
     */
    public void overrideAttributesFrom(final Attributes<T> attributes) {
        for (String key : attributes.getAttributeKeys()) {
            this.set(key, attributes.get(key));
        }
    }

    @Override
    public boolean equals(final Object o) {
        return EqualsBuilder.reflectionEquals(this, o);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Makes this key set equal the other's while shared keys keep this side's values. Example:
     * this {a:1, b:2} against {b:9, c:3} first drops a, then adds c, giving {b:2, c:3}.
     */
    public void normalizeAttributesAgainst(final Attributes<T> attributes) {
        removeAllKeysNotIn(attributes.getAttributeKeys());
        addAllAttributesNotIn(attributes);
    }

    @Override
    public Iterator<Map.Entry<String, T>> iterator() {
        return attributes.entrySet().iterator();
    }

    /**
     * retainAll on the key set view also removes the matching entries from the backing map.
     */
    private void removeAllKeysNotIn(final Collection<String> attributeKeysToKeep) {
        this.attributes.keySet().retainAll(attributeKeysToKeep);
    }

    private void addAllAttributesNotIn(final Attributes<T> newAttributes) {
        for (String key : newAttributes.getAttributeKeys()) {
            if (!this.attributes.containsKey(key)) {
                this.set(key, newAttributes.get(key));
            }
        }
    }

    @Override
    public String toString() {
        // Builds e.g. Foo[k1v1,k2v2,]: each key is followed directly by its value and a comma, in
        // the map's iteration order.
        final StringBuilder builder = new StringBuilder(getClass().getSimpleName()).append('[');
        for (final Map.Entry<String, ?> attrribute : this.attributes.entrySet()) {
            builder.append(attrribute.getKey()).append(attrribute.getValue()).append(',');
        }
        builder.append(']');
        return builder.toString();
    }
}
