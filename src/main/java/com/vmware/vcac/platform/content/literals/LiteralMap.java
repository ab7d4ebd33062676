/*
 * Wraps a String-to-Literal map, passing map operations through asMap, and adds merging,
 * case-insensitive key lookup and a serialized form. The map itself is hidden from JAXB, Jackson
 * and GWT serialization. Instead, getEntries turns it into an array of key/value entries when
 * written, and setEntries rebuilds a new HashMap from such an array when read. Equality and
 * hashing come from the wrapped map alone.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.data.gwt.annotation.GwtTransient;
import com.vmware.vcac.platform.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@XmlRootElement(name = "literalMap")
@XmlType(name = "literalMap")
@XmlAccessorType(XmlAccessType.NONE)
public class LiteralMap implements Serializable {
   private static final long serialVersionUID = 1L;

   @XmlTransient
   @GwtTransient
   @JsonIgnore
   @com.fasterxml.jackson.annotation.JsonIgnore

   private Map<String, Literal> valuesMap;

   public LiteralMap() {
      valuesMap = new HashMap<String, Literal>();
   }

   public LiteralMap(Map<String, Literal> values) {
      Assert.notNull(values, "Values was null");

      // Not copied, so if the given map is unmodifiable, put, remove and clear on this LiteralMap
      // throw UnsupportedOperationException.
      valuesMap  = values;
   }

   public LiteralMap(int capacity) {
      valuesMap = new HashMap<String, Literal>(capacity);
   }

   public LiteralMap(LiteralMap source) {
      Assert.notNull(source, "Source was null");

      // Shallow copy: the new map is separate, but its Literal values are the same objects as in
      // the source.
      valuesMap = new HashMap<String, Literal>(source.asMap());
   }

   public int size() {
      return asMap().size();
   }

   public boolean isEmpty() {
      return asMap().isEmpty();
   }

   public boolean containsKey(Object key) {
      return asMap().containsKey(key);
   }

   public boolean containsValue(Object value) {
      return asMap().containsValue(value);
   }

   /**
    * Linear scan with one comparison per key; for a map with key "CPU",
    * containsKeyIgnorecase("cpu") is true while containsKey("cpu") is false. The argument is
    * turned into text with toString for each comparison.
    */
   public boolean containsKeyIgnorecase(Object key) {
 	  for(String mapKey : asMap().keySet()) {
 		 	if (mapKey.equalsIgnoreCase(key.toString())) {
 		 		return true;
 		 	}
 	  }
 	  return false;
   }

   public Literal get(Object key) {
      return asMap().get(key);
   }

   public Literal put(String key, Literal value) {
      return asMap().put(key, value);
   }

   public Literal remove(Object key) {
      return asMap().remove(key);
   }

   public void putAll(Map<? extends String, ? extends Literal> m) {
      asMap().putAll(m);
   }

   // This method will not override any non empty value with an empty value
   public void mergeFrom(LiteralMap source) {
      // A null source leaves this map unchanged.
      if(source != null) {
         Map<String,Literal> sourceEntries = source.asMap();

         for(Map.Entry<String, Literal> sourceEntry: sourceEntries.entrySet()) {
            Literal reference = get(sourceEntry.getKey());

            // An entry is copied only when this map lacks the key or holds a literal whose
            // getValue is null, and the source literal is not null. For example, with this map {a:
            // literal of value 1, b: literal of value null} and source {a: X, b: Y, c: null}, a
            // stays, b becomes Y and c is not added.
            if( (reference == null || reference.getValue() == null) &&
                  (sourceEntry != null && sourceEntry.getValue() != null)) {
               put(sourceEntry.getKey(), sourceEntry.getValue());
            }
         }
      }
   }

   public void clear() {
      asMap().clear();
   }

   public Set<String> keySet() {
      return asMap().keySet();
   }

   public Collection<Literal> values() {
      return asMap().values();
   }

   public Set<Map.Entry<String, Literal>> entrySet() {
      return asMap().entrySet();
   }

   @Override
   public int hashCode() {
      return asMap().hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }

      if (! (obj instanceof LiteralMap)) {
         return false;
      }

      // Only the wrapped maps' mappings are compared, so two LiteralMaps are equal regardless of
      // entry order or of which Map class each wraps.
      LiteralMap other       = (LiteralMap) obj;
      Map<String, Literal> otherMap = other.asMap();

      return asMap().equals(otherMap);
   }

   /**
    * The other methods go through this accessor, and it returns the live wrapped map, so changes
    * made through it are changes to this LiteralMap.
    */
   public Map<String, Literal> asMap() {
      return valuesMap;
   }

   @Override
   public String toString() {
      return "LiteralMap[values=" + asMap() + "]";
   }

   public static LiteralMap emptyLiteralMap() {
      // Wraps the immutable Collections.emptyMap, so the result cannot take entries; new
      // LiteralMap() gives an empty map that can be filled.
      return new LiteralMap(Collections.<String, Literal>emptyMap());
   }

   /**
    * The form written to XML, as repeated entry elements, and to JSON, as an entries array; each
    * call builds a new array in the wrapped map's iteration order.
    */
   @XmlElement(name = "entry")
   @JsonProperty("entries")
   @com.fasterxml.jackson.annotation.JsonProperty("entries")
   protected LiteralMapEntry[] getEntries() {
      return beforeSerialize();
   }

   /**
    * Called by the serializers when reading; it replaces the wrapped map instead of adding to it.
    */
   protected void setEntries(LiteralMapEntry[] entries) {
      afterDeserialize(entries);
   }

   protected LiteralMapEntry[] beforeSerialize() {
      List<LiteralMapEntry> entries = new ArrayList<LiteralMapEntry>();

      for (Map.Entry<String, Literal> entry : asMap().entrySet()) {
         entries.add(new LiteralMapEntry(entry.getKey(), entry.getValue()));
      }

      return entries.toArray(new LiteralMapEntry[entries.size()]);
   }

   private void afterDeserialize(LiteralMapEntry[] entries) {
      if (entries == null || entries.length == 0) {
          // Null or no entries gives a new empty HashMap, so after this step the instance is
          // modifiable even if it previously wrapped an immutable map.
          valuesMap = new HashMap<String, Literal>(0);
      } else {
         Map<String, Literal> _valuesMap = new HashMap<String, Literal>(entries.length);
         for (LiteralMapEntry entry : entries) {
            // With a repeated key the later entry wins, so entries [(k, A), (k, B)] give {k: B}.
            _valuesMap.put(entry.getKey(), entry.getValue());
         }
         valuesMap = _valuesMap;
      }
   }

   /**
    * Holds one key/value pair of the serialized form; JAXB binds its fields, writing the key as an
    * attribute and the literal as a value element.
    */
   @XmlType(name = "literalMapEntry")
   @XmlAccessorType(XmlAccessType.FIELD)
   protected static class LiteralMapEntry implements Serializable {
      private static final long serialVersionUID = 1L;

      @XmlAttribute(name = "key", required = true)
      private String key;

      @XmlElement(name = "value")
      private Literal value;

      /**
       * No-argument constructor for JAXB.
       */
      LiteralMapEntry() {
      }

      public LiteralMapEntry(String key, Literal value) {
         this.key   = key;
         this.value = value;
      }

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public Literal getValue() {
         return value;
      }

      public void setValue(Literal value) {
         this.value = value;
      }
   }
}
