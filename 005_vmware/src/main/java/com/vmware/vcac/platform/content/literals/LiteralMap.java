package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A string-keyed map of literals. valuesMap holds the live data. entries is only a serialization
 * form, rebuilt from the map before writing and turned back into the map after reading.
 */
@XmlRootElement(name = "literalMap")
@XmlType(name = "literalMap")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class LiteralMap implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Java serialization skips this field, so writeReplace must fill entries and readResolve must
     * rebuild the map from them.
     */
    transient private Map<String, Literal> valuesMap;

    @XmlTransient
    protected List<LiteralMapEntry> entries;

    /**
     * Default, no-arg constructor
     */
    @VsoConstructor
    public LiteralMap() {
        super();

        this.valuesMap = new HashMap<String, Literal>();
    }

    /**
     * Instantiate a new literal map by wrapping another map
     * 
     * @param values the source map
     */
    @VsoConstructor
    public LiteralMap(Map<String, Literal> values) {
        super();

        Assert.notNull(values, "Values was null");

        // The caller's map is wrapped, not copied, so changes through either side show in both.
        this.valuesMap = values;
    }

    /**
     * Instantiate a new literal map of the given initial capacity
     * 
     * @param capacity the initial capacity
     */
    @VsoConstructor
    public LiteralMap(int capacity) {
        super();

        // A negative capacity makes HashMap throw IllegalArgumentException.
        this.valuesMap = new HashMap<String, Literal>(capacity);
    }

    /**
     * Instantiate a new literal map by copying another
     * 
     * @param source the source map
     */
    @VsoConstructor
    public LiteralMap(LiteralMap source) {
        super();

        Assert.notNull(source, "Values was null");

        // This copy is shallow: both maps share the same Literal instances.
        this.valuesMap = new HashMap<String, Literal>(source.asMap());
    }

    protected LiteralMap(List<LiteralMapEntry> entries) {
        super();

        Assert.notNull(entries, "Entries was null");

        this.entries = entries;

        // The caller's list is kept as entries, so later serialization clears and refills that
        // same list.
        afterDeserialize();
    }

    /**
     * Get the size of the map
     * 
     * @return the size
     */
    public int size() {
        return this.valuesMap.size();
    }

    /**
     * Get whether this map is empty i.e. of size zero
     * 
     * @return true if this map is empty, false otherwise
     */
    public boolean isEmpty() {
        return this.valuesMap.isEmpty();
    }

    /**
     * Get whether this map contains the given object key
     * 
     * @param key the key
     * @return true if there is a value for this key, false otherwise
     */
    public boolean containsKey(Object key) {
        return this.valuesMap.containsKey(key);
    }

    /**
     * Get whether this map contains the given object value
     * 
     * @param value the value
     * @return true if this map contains the value, false otherwise
     */
    public boolean containsValue(Object value) {
        return this.valuesMap.containsValue(value);
    }

    /**
     * Get the value keyed by the given object
     * 
     * @param key the key
     * @return the key's value
     */
    public Literal get(Object key) {
        return this.valuesMap.get(key);
    }

    /**
     * Add or update a key-value pair
     * 
     * @param key the key
     * @param value the value
     * @return the key's prior value, or null if there was no prior value
     */
    public Literal put(String key, Literal value) {
        return this.valuesMap.put(key, value);
    }

    /**
     * Remove the key-value pair with the given key
     * 
     * @param key the key
     * @return the key's prior value
     */
    public Literal remove(Object key) {
        return this.valuesMap.remove(key);
    }

    /**
     * Add multiple key-value pairs
     * 
     * @param m the key-value pairs
     */
    public void putAll(Map<? extends String, ? extends Literal> m) {
        this.valuesMap.putAll(m);
    }

    /**
     * Clear this map of all key-value pairs
     */
    public void clear() {
        this.valuesMap.clear();
    }

    /**
     * Get the key set from this map
     * 
     * @return the key set
     */
    public Set<String> keySet() {
        // keySet, values and entrySet are live views of the backing map; removing through them
        // changes this map.
        return this.valuesMap.keySet();
    }

    /**
     * Get the values from this map
     * 
     * @return the values
     */
    public Collection<Literal> values() {
        return this.valuesMap.values();
    }

    /**
     * Get the entry set from this map
     * 
     * @return the entry set
     */
    public Set<Map.Entry<String, Literal>> entrySet() {
        return this.valuesMap.entrySet();
    }

    @Override
    public int hashCode() {
        return this.valuesMap.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LiteralMap)) {
            return false;
        }

        LiteralMap other = (LiteralMap) obj;

        Map<String, Literal> otherMap = other.asMap();

        return valuesMap.equals(otherMap);
    }

    public Map<String, Literal> asMap() {
        return this.valuesMap;
    }

    @Override
    public String toString() {
        return "LiteralMap[values=" + valuesMap.toString() + "]";
    }

    @XmlElement(name = "entry")
    @JsonProperty("entries")
    @com.fasterxml.jackson.annotation.JsonProperty("entries")    
    protected List<LiteralMapEntry> getEntries() {
        // Each call rebuilds entries from the current map, so JAXB and Jackson always write the
        // present contents.
        beforeSerialize();

        return this.entries;
    }

    protected void setEntries(List<LiteralMapEntry> entries) {
        this.entries = entries;

        // This replaces valuesMap with a new HashMap, dropping any map wrapped by the constructor.
        afterDeserialize();
    }

    protected Object writeReplace() {
        // This runs before Java serialization writes the fields, so the non-transient entries list
        // carries the data.
        beforeSerialize();

        return this;
    }

    protected Object readResolve() {
        // This runs after the fields are read, restoring the transient map from entries.
        afterDeserialize();

        return this;
    }

    protected void beforeSerialize() {
        // Create a new list or clear the old one
        if (entries == null) {
            entries = new ArrayList<LiteralMapEntry>((valuesMap == null ? 0 : valuesMap.size()));
        } else {
            // The list is reused, so a list returned by an earlier getEntries call is emptied and
            // refilled too.
            entries.clear();
        }

        // Copy entry set to entries list
        for (Map.Entry<String, Literal> entry : valuesMap.entrySet()) {
            // Entry order follows HashMap iteration, not insertion.
            entries.add(new LiteralMapEntry(entry.getKey(), entry.getValue()));
        }
    }

    protected void afterDeserialize() {
        // A null or empty list yields an empty map, so valuesMap is never left null.
        if (entries == null || entries.size() == 0) {
            valuesMap = new HashMap<String, Literal>(0);
        } else {
            valuesMap = new HashMap<String, Literal>(entries.size());

            for (LiteralMapEntry entry : entries) {
                // With duplicate keys the later entry wins. A null element in the list throws
                // NullPointerException.
                valuesMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * A single key-value pair of the map, used for serialization.
     * 
     */
    @XmlType(name = "literalMapEntry")
    @XmlAccessorType(XmlAccessType.FIELD)
    @VsoObject
    protected static class LiteralMapEntry implements Serializable {
        private static final long serialVersionUID = 1L;

        @XmlAttribute(name = "key", required = true)
        private String key;

        @XmlElement(name = "value")
        private Literal value;

        /**
         * Package-private no-arg constructor for deserialization.
         */
        LiteralMapEntry() {
            super();
        }

        @VsoConstructor
        public LiteralMapEntry(String key, Literal value) {
            super();

            this.key = key;
            this.value = value;
        }

        @VsoMethod
        public String getKey() {
            return key;
        }

        @VsoMethod
        public void setKey(String key) {
            this.key = key;
        }

        @VsoMethod
        public Literal getValue() {
            return value;
        }

        @VsoMethod
        public void setValue(Literal value) {
            this.value = value;
        }
    }
}
