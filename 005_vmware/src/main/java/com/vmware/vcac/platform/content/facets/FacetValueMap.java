/*
 * Maps facet classes to literal values and keeps two representations. valuesMap serves all the
 * map-style methods, while facetValues is a list of type-name/literal pairs used only when the
 * object is written or read. beforeSerialize converts the map to the list through
 * FacetTypeRegistry.getName, and afterDeserialize builds a fresh map from the list through
 * FacetTypeRegistry.getClass. getEntries and setEntries trigger these conversions for XML and
 * JSON, and writeReplace and readResolve trigger them for Java serialization.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;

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
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A map of facet types to values.
 */
@XmlType(name = "facetValueMapNew")
@XmlAccessorType(XmlAccessType.NONE)
@VsoObject
public class FacetValueMap implements Serializable {
	/**
	 * The map is the live data and facetValues is its serialized form, with type names in place of
	 * classes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Skipped by Java serialization; readResolve rebuilds it from facetValues, which is written
	 * instead.
	 */
	private transient Map<Class<? extends Constraint>, Literal> valuesMap;

	/**
	 * Hidden as a field because XmlAccessType.NONE binds only annotated members, and the
	 * getEntries property exposes it after rebuilding it.
	 */
	@XmlTransient
	@JsonIgnore
	@com.fasterxml.jackson.annotation.JsonIgnore
	protected List<FacetValueMapEntry> facetValues;

	@VsoConstructor
	public FacetValueMap() {
		valuesMap = new HashMap<Class<? extends Constraint>, Literal>();
	}

	@VsoConstructor
	public FacetValueMap(Map<Class<? extends Constraint>, Literal> valuesMap) {
		// The caller's map is used without copying. Changes made to it directly, or through asMap,
		// are seen because the entry list is rebuilt on every serialization.
		this.valuesMap = valuesMap;
	}

	/**
	 * Starts from the serialized list and builds the map from it at once.
	 */
	protected FacetValueMap(List<FacetValueMapEntry> entries) {
		facetValues = entries;

		afterDeserialize();
	}

	public int size() {
		return this.valuesMap.size();
	}

	public boolean isEmpty() {
		return this.valuesMap.isEmpty();
	}

	public boolean containsKey(Object key) {
		return this.valuesMap.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return this.valuesMap.containsValue(value);
	}

	public Literal get(Object key) {
		return this.valuesMap.get(key);
	}

	public Literal put(Class<? extends Constraint> key, Literal value) {
		return this.valuesMap.put(key, value);
	}

	public Literal remove(Object key) {
		return this.valuesMap.remove(key);
	}

	public void putAll(Map<? extends Class<? extends Constraint>, ? extends Literal> m) {
		this.valuesMap.putAll(m);
	}

	public void clear() {
		this.valuesMap.clear();
	}

	public Set<Class<? extends Constraint>> keySet() {
		return this.valuesMap.keySet();
	}

	public Collection<Literal> values() {
		return this.valuesMap.values();
	}

	public Set<Map.Entry<Class<? extends Constraint>, Literal>> entrySet() {
		return this.valuesMap.entrySet();
	}

	/**
	 * Rebuilds the list from the map on every call, so what is written always reflects the current
	 * map.
	 */
	@XmlElement(name = "facet", type = FacetValueMapEntry.class)
	@XmlElementWrapper(name = "facets")
	@JsonProperty("facets")
	@com.fasterxml.jackson.annotation.JsonProperty("facets")
	protected List<FacetValueMapEntry> getEntries() {
		beforeSerialize();
		return facetValues;
	}

	/**
	 * Replaces the whole map with one built from entries, dropping earlier contents. The given
	 * list itself is kept, so the next beforeSerialize clears and refills that same list.
	 */
	@VsoMethod
	public void setEntries(List<FacetValueMapEntry> entries) {
		facetValues = entries;
		afterDeserialize();
	}

	/**
	 * Returns the live map, so writes through it change this object.
	 */
	public Map<Class<? extends Constraint>, Literal> asMap() {
		return this.valuesMap;
	}

	/**
	 * Called by Java serialization before this object is written.
	 */
	protected Object writeReplace() {
		beforeSerialize();
		return this;
	}

	/**
	 * Called by Java serialization after this object is read.
	 */
	protected Object readResolve() {
		afterDeserialize();
		return this;
	}

	/**
	 * Example: a map holding MandatoryConstraint.class with literal L yields one entry that pairs
	 * FacetTypeRegistry.getName(MandatoryConstraint.class) with L.
	 */
	protected void beforeSerialize() {
		if (facetValues == null) {
			facetValues = new ArrayList<FacetValueMapEntry>(valuesMap == null ? 0 : valuesMap.size());
		} else {
			facetValues.clear();
		}

		for (Map.Entry<Class<? extends Constraint>, Literal> entry : valuesMap.entrySet()) {
			String facetTypeName = FacetTypeRegistry.getName(entry.getKey());
			facetValues.add(new FacetValueMapEntry(facetTypeName, entry.getValue()));
		}
	}

	/**
	 * Always allocates a new map, so nothing from the previous map survives; if two entries
	 * resolve to the same class, the later entry wins.
	 */
	protected void afterDeserialize() {
		if (facetValues == null || facetValues.size() == 0) {
			valuesMap = new HashMap<Class<? extends Constraint>, Literal>(0);
		} else {
			valuesMap = new HashMap<Class<? extends Constraint>, Literal>(facetValues.size());

			for (FacetValueMapEntry entry: facetValues) {
				Class<? extends Constraint> facetClass = FacetTypeRegistry.getClass(entry.getKey());
				valuesMap.put(facetClass, entry.getValue());
			}
		}
	}

	/**
	 * An entry in a facet map.
	 */
	@XmlType(name = "facetValueNew")
	@XmlAccessorType(XmlAccessType.FIELD)
	@VsoObject
	protected static class FacetValueMapEntry implements Serializable {
		private static final long serialVersionUID = 1L;

		@XmlAttribute(name = "type")
		@JsonProperty("type")
		protected String facetTypeName;

		@XmlElement
		protected Literal value;

		/**
		 * Package-private no-argument constructor for serializers.
		 */
		FacetValueMapEntry() {
			// do nothing
		}

		@VsoConstructor
		public FacetValueMapEntry(String facetTypeName, Literal value) {
			this.facetTypeName = facetTypeName;
			this.value = value;
		}

		@VsoMethod
		public String getKey() {
			return facetTypeName;
		}

		@VsoMethod
		public void setKey(String key) {
			this.facetTypeName = key;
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
