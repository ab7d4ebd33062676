/*
 * Carries the updates for form elements, each entry pairing an element id with a replacement list
 * of permissible values and a facet value map, and is serialized through JAXB as
 * "formUpdateResponse" and through both Jackson annotation sets under "elementUpdates". Callers
 * either pass a whole list to the constructor or add entries one at a time. Every read and add
 * goes through getElementUpdates, which creates an empty list on first use, so adding works on an
 * instance made with the no-arg constructor or given a null list. getElementUpdateEntry then finds
 * an entry by id.
 */
package com.vmware.vcac.platform.content.forms.comms;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.FacetValueMap;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.literals.Literal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A response object for response to an update event. 
 */

@XmlRootElement(name = "formUpdateResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementMetadataResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The updates to matching elements.
     */
    @XmlElement(name = "elementUpdate", type = ElementUpdateEntry.class)
    @XmlElementWrapper
    @JsonProperty("elementUpdates")
    @com.fasterxml.jackson.annotation.JsonProperty("elementUpdates")
    protected List<ElementUpdateEntry> elementUpdates;
    
    /**
     * Return the element updates.
     * @return element updates
     */
    public List<ElementUpdateEntry> getElementUpdates() {
        // The field stays null until first access, for example after the no-arg constructor or
        // setElementUpdates(null). Creating the list here lets the add methods append without a
        // null check. The same list instance is returned each time, so a caller that changes it
        // changes this response.
        if (elementUpdates == null)
            elementUpdates = new ArrayList<ElementUpdateEntry>();
        return elementUpdates;
    }

    public ElementMetadataResponse() {}
    
    public ElementMetadataResponse(List<ElementUpdateEntry> elementUpdates) {
        // The given list is kept by reference, not copied, and may be null; a null list becomes an
        // empty one on the first getElementUpdates call.
        setElementUpdates(elementUpdates);
    }

    /**
     * Set the update values.
     * @param value the updates.
     * @returns void
     */
    public void setElementUpdates(List<ElementUpdateEntry> value) {
        // Replaces the whole list. Later adds append to the list passed here, so a fixed-size or
        // unmodifiable list makes those adds throw.
        elementUpdates = value;
    }

    /**
     * Add a single response element.
     * @param value a response object.
     * @returns void
     */
    public void addElementUpdateEntry(ElementUpdateEntry value) {
        getElementUpdates().add(value);
    }
    
    /**
     * Add a single response element.
     * @param id an element id
     * @param values permissible values
     * @param facets facets for the element
     * @returns void
     */
    public void addElementUpdateEntry(String id, List<PermissibleValue> values, 
            FacetValueMap facets) {
        // The id, values and facets may each be null. Nothing checks for an existing entry with
        // the same id, so duplicates can be added, and getElementUpdateEntry then returns the
        // earliest one.
        getElementUpdates().add(new ElementUpdateEntry(id, values, facets));
    }

    /**
     * Scans in insertion order and returns the first entry whose id equals the argument, or null
     * when nothing matches or the list is empty. equals is called on each entry's own id, so every
     * entry checked before a match must have a non-null id.
     */
    public ElementUpdateEntry getElementUpdateEntry(String id) {
        for (ElementUpdateEntry update : getElementUpdates()) {
            if (update.getId().equals(id)) {
                return update;
            }
        }
        return null;
    }
    
    /**
     * A response of a single updated element.
     */
    @XmlType(name = "updateElementEntry")
    @XmlAccessorType(XmlAccessType.FIELD)
    @VsoObject
    public static class ElementUpdateEntry implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The form element id.
         */
        @XmlAttribute(required = true)
        protected String id;
        
        /**
         * The updated list of values.
         */
        @XmlElement(name = "value", type = PermissibleValue.class)
        @XmlElementWrapper
        @JsonProperty("permissibleValues")
        @com.fasterxml.jackson.annotation.JsonProperty("permissibleValues")
        protected List<PermissibleValue> permissibleValues;
        
        /**
         * The updated set of facet values.
         */
        @XmlElement(nillable = true)
        protected FacetValueMap facetValues;
        
        @VsoConstructor
        public ElementUpdateEntry() {
            // Chains through the one-argument constructor to the three-argument one, so id, values
            // and facets all start null.
            this(null);
        }
        
        @VsoConstructor
        public ElementUpdateEntry(String id) {
            this(id, null, null);
        }
        
        @VsoConstructor
        public ElementUpdateEntry(String id, List<PermissibleValue> permissibleValues,
                FacetValueMap facetValues) {
            this.id = id;
            this.permissibleValues = permissibleValues;
            this.facetValues = facetValues;
        }
        
        @VsoMethod
        public String getId() {
            return id;
        }
        
        @VsoMethod
        public void setId(String id) {
            this.id = id;
        }
        
        @VsoMethod
        public List<PermissibleValue> getPermissibleValues() {
            return permissibleValues;
        }
        
        @VsoMethod
        public void setPermissibleValues(List<PermissibleValue> val) {
            permissibleValues = val;
        }
        
        @VsoMethod
        public FacetValueMap getFacetValues() {
            return facetValues;
        }
        
        @VsoMethod
        public void setFacetValues(FacetValueMap val) {
            facetValues = val;
        }

        @VsoMethod
        public void setFacetValuesAsMap(Map<Class<? extends Constraint>, Literal> values) {
            // Wraps the raw constraint-to-literal map in a new FacetValueMap. This replaces any
            // previous facet values; it does not merge with them.
            facetValues = new FacetValueMap(values);
        }
        
        
    }
}
