/*
 * Wraps a map from facet class to facet, so the map keeps one facet per exact class while
 * serializers see only a flat array. Every map-style method forwards to asMap, which returns the
 * live map, so changes through either route reach the same storage. On output the values are
 * copied into an array. On input the map is replaced by one rebuilt from the array, keyed by each
 * element's runtime class.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.data.gwt.annotation.GwtTransient;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Maintains a collection of all specified facet values for a field. The class
 * keeps one facet for each facet type. This class is a wrapper around a map.
 * The purpose of this class is to be serialization-friendly. The actual map
 * that the class holds is GWT-friendly (i.e. the keys are classes). When
 * serialized, the keys are converted to array of facet values.
 */
@XmlTransient
public class FacetCollection implements Serializable {
	
    private static final long serialVersionUID = 1L;
    
    /**
     * Table of facets by facet class.
     */
    @XmlTransient
    @GwtTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    private Map<Class<? extends Constraint>, Constraint> valuesMap;

    protected FacetCollection() {
        valuesMap = new HashMap<Class<? extends Constraint>, Constraint>();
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

    public Constraint get(Object key) {
        return asMap().get(key);
    }

    public Constraint put(Class<? extends Constraint> key, Constraint value) {
        return asMap().put(key, value);
    }

    public Constraint remove(Object key) {
        return asMap().remove(key);
    }

    public void putAll(Map<? extends Class<? extends Constraint>, ? extends Constraint> m) {
        asMap().putAll(m);
    }

    public void clear() {
        asMap().clear();
    }

    public Set<Class<? extends Constraint>> keySet() {
        return asMap().keySet();
    }

    public Collection<Constraint> values() {
        return asMap().values();
    }

    public Set<Map.Entry<Class<? extends Constraint>, Constraint>> entrySet() {
        return asMap().entrySet();
    }
    
    @XmlElement(name = "facet", type = Constraint.class)
    @JsonProperty("facets")
    @com.fasterxml.jackson.annotation.JsonProperty("facets")
    protected Constraint[] getFacets() {
        return beforeSerialize();
    }

    protected void setFacets(Constraint[] facets) {
        afterDeserialize(facets);
    }
    
    /**
     * Returns the stored map itself, not a copy, so callers can change this collection through it.
     */
    public Map<Class<? extends Constraint>, Constraint> asMap() {
        return valuesMap;
    }
    
    protected Constraint[] beforeSerialize() {
        // A snapshot array in map iteration order, which HashMap leaves unspecified.
        return asMap().values().toArray(new Constraint[0]);
    }

    protected void afterDeserialize(Constraint[] facets) {
        // A null or empty array yields a fresh empty map. Otherwise each element must be non-null,
        // since its class becomes the key, and a later element of the same class overwrites an
        // earlier one; for example, two MandatoryConstraint entries leave only the second.
        if (facets == null || facets.length == 0) {
            valuesMap = new HashMap<Class<? extends Constraint>, Constraint>(0);
        } else {
            Map<Class<? extends Constraint>, Constraint> _valuesMap = new HashMap<Class<? extends Constraint>, Constraint>(facets.length);

            for (Constraint entry : facets) {
                _valuesMap.put(entry.getClass(),  entry);
            }

            this.valuesMap = _valuesMap;
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FacetCollection)) {
            return false;
        }

        FacetCollection other = (FacetCollection) obj;
        // Equality and hashCode follow the wrapped map, so two collections holding equal facets
        // under the same classes are equal.
        return ObjectUtil.equalObjects(this.asMap(), other.asMap());
    }
    
    @Override
    public int hashCode() {
        Map<Class<? extends Constraint>, Constraint> map = asMap();
        return map == null ? 0 : map.hashCode();
    }

    @Override
    public String toString() {
        return "FacetCollection[" + asMap().values() + "]";
    }
}
