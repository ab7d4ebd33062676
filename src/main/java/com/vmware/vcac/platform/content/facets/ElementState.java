/*
 * Holds one field's state: at most one facet per exact facet class, plus a set of field-path
 * dependencies. New states are derived from it by merging, cloning and path transformation, and
 * merge and transform return fresh instances built on a new FacetCollection and a new dependency
 * set. Facets reach XML and JSON as an array through getEntries and setEntries, and the
 * class-keyed map itself is left out of serialization. Dependency visitors receive both the
 * facets' own dependencies and the explicit paths.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.reflection.GwtCompatibleReflectionUtil;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Represents a snapshot of state of a field.
 */
@XmlType(name = "state")
@XmlAccessorType(XmlAccessType.FIELD)
public class ElementState implements HasFieldDependencies, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared empty state whose dependency set is the immutable empty set.
     */
    public static final ElementState DEFAULT = new ElementState(Collections.<Class<? extends Constraint>, Constraint> emptyMap(),
            Collections.<String> emptySet());

    /**
     * Class-keyed facets, kept out of direct XML and JSON output. Serialization goes through
     * getEntries and setEntries instead.
     */
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    protected FacetCollection facetCollection;

    /**
     * Explicit field paths this state depends on. The set is null after the no-argument
     * constructor, and getDependencies, merge, clone, visitDependencies and transform each handle
     * that case.
     */
    @XmlElement(name = "dependency", type = String.class)
    @XmlElementWrapper(name = "dependencies")
    @JsonProperty("dependencies")
    @com.fasterxml.jackson.annotation.JsonProperty("dependencies")
    protected Set<String> dependencies;

    protected ElementState() {
        facetCollection = new FacetCollection();
    }

    /**
     * Copies the facet entries into a new collection but keeps the given dependency set itself, so
     * later changes to that set show through here.
     */
    public ElementState(Map<Class<? extends Constraint>, Constraint> facets, Set<String> dependencies) {
        Assert.notNull(facets, "Facets was null");
        Assert.notNull(dependencies, "Dependencies was null");
        this.facetCollection = new FacetCollection();
        this.facetCollection.putAll(facets);
        this.dependencies = dependencies;
    }

    public boolean isEmpty() {
        return this.facetCollection.isEmpty();
    }

    public Collection<Constraint> getFacets() {
        return facetCollection.values();
    }

    /**
     * Finds facet that has a matching type.
     * 
     * @param <T>
     *            Facet type.
     * @param type
     *            Facet class to find.
     * @return Returns requested facet or <code>null</code> if not specified.
     */
    @SuppressWarnings("unchecked")
    public <T extends Constraint> T getFacet(Class<T> type) {
        Assert.notNull(type, "Type was null");
        Constraint facet = facetCollection.get(type);
        return GwtCompatibleReflectionUtil.cast(facet, type);
    }

    public boolean hasFacet(Class<? extends Constraint> type) {
        Constraint facet = getFacet(type);
        return facet != null;
    }

    public Evaluator getFacetValue(Class<? extends Constraint> type) {
        Constraint facet = getFacet(type);
        return (facet != null ? facet.getValue() : null);
    }

    public Set<String> getDependencies() {

        // A null set reads as empty. Otherwise callers get a read-only view of the live set.
        if (dependencies == null) {
            return Collections.<String> emptySet();
        }

        return Collections.unmodifiableSet(this.dependencies);
    }

    /**
     * Merges facets and dependencies from another state.
     */
    public ElementState merge(ElementState other) {
        Assert.notNull(other, "Other was null");

        ElementState merged = new ElementState();

        // Dependencies become the sorted union of both sides.
        merged.dependencies = new TreeSet<String>();

        if (this.dependencies != null) {
            merged.dependencies.addAll(this.dependencies);
        }

        if (other.dependencies != null) {
            merged.dependencies.addAll(other.dependencies);
        }

        merged.facetCollection.putAll(this.facetCollection.asMap());

        // Facets start as a copy of this state's. For each of other's facets, a facet of the same
        // exact class here is merged with it through mergeConstraint, with this side as receiver;
        // otherwise other's facet is taken as is. Example: this {DefaultValue a, DisplayText x}
        // and other {DefaultValue b, Encrypted e} give {DefaultValue coalesce(a,b), DisplayText x,
        // Encrypted e}.
        for (Constraint otherFacet : other.getFacets()) {
            Class<? extends Constraint> facetClass = otherFacet.getClass();

            Constraint ownFacet = this.getFacet(facetClass);

            Constraint mergedFacet;
            if (ownFacet != null) {
                mergedFacet = ownFacet.mergeConstraint(otherFacet);
            } else {
                mergedFacet = otherFacet;
            }

            merged.facetCollection.put(facetClass, mergedFacet);
        }

        return merged;
    }

    /**
     * Does not create a deep copy.
     */
    @Override
    public ElementState clone() {

        // Replaces a null dependency set on this instance with the empty set so the constructor's
        // null check passes. The copy shares that set and gets its own map holding the same facet
        // objects.
        if (this.dependencies == null) {
            this.dependencies = Collections.<String> emptySet();
        }

        return new ElementState(this.facetCollection.asMap(), this.dependencies);
    }

    public FacetsCollection getFacetsAsCollection() {
        return new FacetsCollection(this.facetCollection.asMap());
    }

    @XmlElement(name = "facet", type = Constraint.class)
    @XmlElementWrapper(name = "facets")
    @JsonProperty("facets")
    @com.fasterxml.jackson.annotation.JsonProperty("facets")
    protected Constraint[] getEntries() {
        // Facets appear as a flat array under "facets". setEntries rebuilds the map, keyed by each
        // facet's runtime class.
        return facetCollection.getFacets();
    }

    protected void setEntries(Constraint[] facets) {
        facetCollection.setFacets(facets);
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Null facet values are skipped. Each facet reports its own dependencies first, then every
        // explicit path is registered.
        for (Constraint facet : facetCollection.values()) {
            if (facet != null) {
                facet.visitDependencies(visitor);
            }
        }

        if (this.dependencies != null) {
            for (String dependency : this.dependencies) {
                visitor.registerFieldPath(dependency);
            }
        }
    }

    @Override
    public ElementState transform(FieldPathTransformer transformation) {
        Assert.notNull(transformation, "Transformation was null");

        Map<Class<? extends Constraint>, Constraint> newFacets;
        // Each non-null facet is transformed and re-keyed by the class of the result, so a
        // transform that returns another class files the facet under that class.
        if (facetCollection.isEmpty()) {
            newFacets = Collections.emptyMap();
        } else {
            newFacets = new HashMap<Class<? extends Constraint>, Constraint>(facetCollection.size());

            for (Constraint facet : facetCollection.values()) {
                if (facet != null) {
                    Constraint newFacet = facet.transform(transformation);
                    newFacets.put(newFacet.getClass(), newFacet);
                }
            }
        }

        Set<String> newDependencies;
        if (dependencies == null || dependencies.isEmpty()) {
            newDependencies = Collections.emptySet();
        } else {
            // Transformed paths go into a sorted set, so two paths that map to the same result
            // collapse into one entry.
            newDependencies = new TreeSet<String>();

            Iterator<String> iterator = dependencies.iterator();
            while (iterator.hasNext()) {
                String dependency = iterator.next();
                String newDependency = transformation.transformPath(dependency);
                newDependencies.add(newDependency);
            }
        }

        return new ElementState(newFacets, newDependencies);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ElementState)) {
            return false;
        }

        ElementState other = (ElementState) obj;
        // Equal only when both the dependency sets and the facet collections match. Because of
        // instanceof, a subclass instance can equal a base instance.
        return ObjectUtil.equalObjects(dependencies, other.dependencies) &&
                ObjectUtil.equalObjects(facetCollection, other.facetCollection);
    }

    @Override
    public int hashCode() {
        // Only the dependencies are hashed, which stays consistent with equals whatever the facet
        // collection's own hashing does.
        return (dependencies == null ? 0 : dependencies.hashCode());
    }

    @Override
    public String toString() {
        return "ElementState[facets=" + facetCollection + ", dependencies=" + dependencies + "]";
    }
}
