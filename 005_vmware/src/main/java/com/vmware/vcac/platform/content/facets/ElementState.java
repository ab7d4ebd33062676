/*
 * Holds the facets that apply to one element, keyed by facet class, together with a set of
 * field-path strings the element depends on. merge and transform leave the receiver unchanged and
 * build a new ElementState. merge combines same-class facets through mergeConstraint, and
 * transform rewrites every facet's evaluator and every dependency path with one
 * FieldPathTransformer. For XML and JSON, the facet collection is hidden and exposed as a flat
 * list through getEntries and setEntries, while the dependency set is serialized directly.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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
import java.util.List;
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

@XmlType(name = "state")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class ElementState implements HasFieldDependencies, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared empty state; its dependencies field is the immutable empty set, so adding to it would
	 * throw UnsupportedOperationException.
	 */
	public static final ElementState DEFAULT = new ElementState(Collections.<Class<? extends Constraint>, Constraint>emptyMap(), Collections.<String>emptySet());

	@XmlTransient
	@JsonIgnore
	@com.fasterxml.jackson.annotation.JsonIgnore
	protected FacetCollection facetCollection;

	@XmlElement(name = "dependency", type = String.class)
	@XmlElementWrapper(name = "dependencies")
	@JsonProperty("dependencies")
	@com.fasterxml.jackson.annotation.JsonProperty("dependencies")
	protected Set<String> dependencies = null;

	protected ElementState() {
		facetCollection = new FacetCollection();
		dependencies = new TreeSet<String>();
	}

	@VsoConstructor
	public ElementState(Map<Class<? extends Constraint>, Constraint> facets, Set<String> dependencies) {
		Assert.notNull(facets, "Facets was null");
		Assert.notNull(dependencies, "Dependencies was null");

		facetCollection = new FacetCollection();
		facetCollection.putAll(facets);
		this.dependencies = dependencies;
	}

	public boolean isEmpty() {
		return facetCollection.isEmpty();
	}

	@VsoMethod
	public Collection<Constraint> getFacets() {
		return facetCollection.values();
	}

	/**
	 * Fetches a facet, possibly returning null
	 *
	 * @param type a facet type to fetch
	 * @return the facet, or null if not found
	 */
	public <T extends Constraint> T getFacet(Class<T> type) {
		Assert.notNull(type, "Type was null");
		Constraint facet = facetCollection.get(type);
		return GwtCompatibleReflectionUtil.cast(facet, type);
	}

	public boolean hasFacet(Class<? extends Constraint> type) {
		Constraint facet = getFacet(type);
		return facet != null;
	}

	@VsoMethod
	public Set<String> getDependencies() {
		// Read-only for callers, but the view reflects later changes to the underlying set.
		return Collections.unmodifiableSet(dependencies);
	}

	/**
	 * Example: this holds DefaultValueBehavior(A) and MandatoryConstraint(M) with dependency x,
	 * and other holds DefaultValueBehavior(B) and ReadOnlyConstraint(R) with dependency y. The
	 * result holds DefaultValueBehavior coalescing A then B, plus M and R, with dependencies {x,
	 * y}.
	 */
	public ElementState merge(ElementState other) {
		Assert.notNull(other, "Other was null");

		ElementState merged = new ElementState();

		merged.dependencies = new TreeSet<String>();
		merged.dependencies.addAll(dependencies);
		merged.dependencies.addAll(other.dependencies);

		// Own facets go in first so that facets only this state has survive; each of other's
		// facets then replaces or joins them under its own class.
		merged.facetCollection.putAll(facetCollection.asMap());

		for (Constraint otherFacet: other.getFacets()) {
			@SuppressWarnings("unchecked")
			Class<? extends Constraint> facetClass = (Class<? extends Constraint>) otherFacet.getClass();

			Constraint ownFacet = getFacet(facetClass);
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

	@Override
	public ElementState clone() {
		// Copies the facets but shares this state's dependency set object, because the constructor
		// keeps it by reference.
		return new ElementState(facetCollection.asMap(), dependencies);
	}

	@VsoMethod
	public FacetsCollection getFacetsAsCollection() {
		return new FacetsCollection(facetCollection.asMap());
	}

	@XmlElement(name = "facet", type = Constraint.class)
	@XmlElementWrapper(name = "facets")
	@JsonProperty("facets")
	@com.fasterxml.jackson.annotation.JsonProperty("facets")
	protected List<Constraint> getEntries() {
		return facetCollection.getEntries();
	}

	protected void setEntries(List<Constraint> facets) {
		facetCollection.setEntries(facets);
	}

	/**
	 * Reports the paths read by each non-null facet's evaluator, then the explicitly listed
	 * dependency paths.
	 */
	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor) {
		for (Constraint facet: facetCollection.values()) {
			if (facet != null) {
				facet.visitDependencies(visitor);
			}
		}

		for (String dependency: dependencies) {
			visitor.registerFieldPath(dependency);
		}
	}

	@Override
	public ElementState transform(FieldPathTransformer transformation) {
		Assert.notNull(transformation, "Transformation was null");

		Map<Class<? extends Constraint>, Constraint> newFacets;

		if (facetCollection.isEmpty()) {
			newFacets = Collections.emptyMap();
		} else {
			newFacets = new HashMap<Class<? extends Constraint>, Constraint>(facetCollection.size());

			for (Constraint facet: facetCollection.values()) {
				if (facet != null) {
					Constraint newFacet = facet.transform(transformation);
					// Keyed by the new facet's class, which the shown facets' cloneWithValue keeps
					// the same as the old one.
					newFacets.put(newFacet.getClass(), newFacet);
				}
			}
		}

		Set<String> newDependencies;

		if (dependencies.isEmpty()) {
			newDependencies = Collections.emptySet();
		} else {
			// The TreeSet keeps paths sorted and collapses paths the transformation maps to one
			// string; for example, a.b and c.b both becoming d.b leave one entry.
			newDependencies = new TreeSet<String>();

			for (String dependency: dependencies) {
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
		} else if (!(obj instanceof ElementState)) {
			return false;
		} else {
			ElementState other = (ElementState)obj;
			return ObjectUtil.equalObjects(dependencies, other.dependencies)
					&& ObjectUtil.equalObjects(facetCollection, other.facetCollection);
		}
	}

	/**
	 * Uses only dependencies. This is consistent with equals, which also requires equal
	 * dependencies, but states differing only in facets share a hash.
	 */
	@Override
	public int hashCode() {
		return dependencies == null ? 0 : dependencies.hashCode();
	}

	@Override
	public String toString() {
		return "ElementState[facets=" + facetCollection + ", dependencies=" + dependencies + "]";
	}
}
