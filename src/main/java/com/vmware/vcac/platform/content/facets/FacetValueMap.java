/*
 * Maps facet classes to literal values and serializes them as an array of entries, each naming its
 * facet type by its registry name. As in FacetCollection, every map method forwards to the live
 * map from asMap. getFacets and setFacets convert between that map and FacetValueMapEntry arrays
 * through FacetTypeRegistry, so both directions need the facet type to be registered. Equality and
 * hashing follow the wrapped map.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.data.gwt.annotation.GwtTransient;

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
 * Stores mapping between facet types and values.
 */
@XmlType(name = "facetValueMapNew")
@XmlAccessorType(XmlAccessType.NONE)
public class FacetValueMap implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Table of values by facet class.
     */
    @XmlTransient
    @GwtTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    private Map<Class<? extends Constraint>, Literal> valuesMap;

    public FacetValueMap() {
        this.valuesMap = new HashMap<Class<? extends Constraint>, Literal>();
    }
    
    /**
     * Keeps the given map itself, not a copy, so the caller and this object share later changes.
     */
    public FacetValueMap(Map<Class<? extends Constraint>, Literal> valuesMap) {
        this.valuesMap = valuesMap;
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

    public Literal get(Object key) {
        return asMap().get(key);
    }

    public Literal put(Class<? extends Constraint> key, Literal value) {
        return asMap().put(key, value);
    }

    public Literal remove(Object key) {
        return asMap().remove(key);
    }

    public void putAll(Map<? extends Class<? extends Constraint>, ? extends Literal> m) {
        asMap().putAll(m);
    }

    public void clear() {
        asMap().clear();
    }

    public Set<Class<? extends Constraint>> keySet() {
        return asMap().keySet();
    }

    public Collection<Literal> values() {
        return asMap().values();
    }

    public Set<Map.Entry<Class<? extends Constraint>, Literal>> entrySet() {
        return asMap().entrySet();
    }
    
    @Override
    public int hashCode() {
        // Delegates to the map, matching equals, which compares the maps entry by entry.
        return asMap().hashCode();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof FacetValueMap)) {
            return false;
        }
        
        FacetValueMap other = (FacetValueMap) obj;
        
        Map<Class<? extends Constraint>, Literal> otherMap = other.asMap();
        
        return this.asMap().equals(otherMap);
    }
    
    @XmlElement(name = "facet")
    @XmlElementWrapper(name = "facets")
    @JsonProperty("facets")
    @com.fasterxml.jackson.annotation.JsonProperty("facets")
    protected FacetValueMapEntry[] getFacets() {
        // Built fresh on each call, so changes to the returned array do not reach the map.
        return beforeSerialize();
    }

    public void setFacets(FacetValueMapEntry[] facets) {
        afterDeserialize(facets);
    }
    
    public Map<Class<? extends Constraint>, Literal> asMap() {
        return valuesMap;
    }
    
    /**
     * Converts facets into an array during serialization.
     * 
     * @return Returns array.
     */
    protected FacetValueMapEntry[] beforeSerialize() {
        List<FacetValueMapEntry> facets = new ArrayList<FacetValueMapEntry>();

        // Each class key is turned into its registered name, and an unregistered class fails
        // FacetTypeRegistry.getName's assertion. Example: the key MandatoryConstraint with a
        // boolean literal becomes an entry of type "mandatory" holding that literal.
        for (Map.Entry<Class<? extends Constraint>, Literal> entry : asMap().entrySet()) {
            String facetTypeName = FacetTypeRegistry.getName(entry.getKey());

            facets.add(new FacetValueMapEntry(facetTypeName, entry.getValue()));
        }

        return facets.toArray(new FacetValueMapEntry[facets.size()]);
    }

    /**
     * Converts an array of facets into a map during deserialization.
     * 
     * @param facets
     *            Array of facets.
     */
    protected void afterDeserialize(FacetValueMapEntry[] facets) {
        // A null or empty array yields a fresh empty map. Otherwise each entry's type name is
        // resolved to its class, where an unknown or empty name fails FacetTypeRegistry.getClass's
        // assertion, and a later entry for the same type overwrites an earlier one. The new map
        // replaces the old one only after every entry has resolved, so a failure leaves the
        // previous map in place.
        if (facets == null || facets.length == 0) {
            valuesMap = new HashMap<Class<? extends Constraint>, Literal>(0);
        } else {
            Map<Class<? extends Constraint>, Literal> _valuesMap = new HashMap<Class<? extends Constraint>, Literal>(facets.length);

            for (FacetValueMapEntry entry : facets) {
                Class<? extends Constraint> facetClass = FacetTypeRegistry.getClass(entry.getType());

                _valuesMap.put(facetClass, entry.getValue());
            }

            this.valuesMap = _valuesMap;
        }
    }
    
    /**
     * One serialized facet: the registry name as the XML attribute "type" and the literal as the
     * element "value". The package-private no-argument constructor leaves both null.
     */
    @XmlType(name = "facetValueNew")
    @XmlAccessorType(XmlAccessType.FIELD)
    protected static class FacetValueMapEntry implements Serializable {
        private static final long serialVersionUID = 1L;

        @XmlAttribute(name = "type")
        protected String type;

        @XmlElement(name = "value")
        protected Literal value;
        
        FacetValueMapEntry() {
            
        }
        
        public FacetValueMapEntry(String type, Literal value) {
            this.type = type;
            this.value = value;
        }
        
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Literal getValue() {
            return value;
        }

        public void setValue(Literal value) {
            this.value = value;
        }
    }
}
