/*
 * Collects facets in a map keyed by each facet's concrete class, and dependency paths in an
 * ordered set. build copies both into a new ElementState, so later calls on the builder do not
 * change states already built. Both collections keep insertion order.
 */
package com.vmware.vcac.platform.content.facets.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.RefreshOnChangeBehavior;
import com.vmware.vcac.platform.util.Assert;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds an {@link ElementState}: its facets (one per constraint type, a later one replacing an
 * earlier) and the field paths it depends on.
 */
public class ElementStateBuilder<Parent> extends AbstractBuilder<ElementState, Parent> {

    /**
     * Keyed by exact class: a subclass gets its own entry. Replacing a key keeps its first
     * position.
     */
    private final Map<Class<? extends Constraint>, Constraint> facets = new LinkedHashMap<Class<? extends Constraint>, Constraint>();
    private final Set<String> dependencies = new LinkedHashSet<String>();

    public ElementStateBuilder() {
        super();
    }

    public ElementStateBuilder(Parent parent) {
        super(parent);
    }

    /**
     * Merges into what is already here instead of replacing it. A null state adds nothing. Facets
     * from the state replace any facet of the same class, and other facets stay.
     */
    public ElementStateBuilder<Parent> copyFrom(ElementState state) {
        if (state != null) {
            for (Constraint facet : state.getFacets()) {
                // withFacet checks each facet, so a null facet in the state throws.
                withFacet(facet);
            }
            // Copied without the hasText check that withDependency applies.
            dependencies.addAll(state.getDependencies());
        }
        return this;
    }

    public ElementStateBuilder<Parent> withFacet(Constraint facet) {
        Assert.notNull(facet, "Facet was null");
        // For example, withRefreshOnChange(true) and then withRefreshOnChange(false) leaves one
        // facet, holding false.
        facets.put(facet.getClass(), facet);
        return this;
    }

    public ElementStateBuilder<Parent> withDependency(String fieldPath) {
        Assert.hasText(fieldPath, "Field path was null or empty");
        dependencies.add(fieldPath);
        return this;
    }

    public ElementStateBuilder<Parent> withRefreshOnChange(boolean refreshOnChange) {
        return withFacet(new RefreshOnChangeBehavior(refreshOnChange));
    }

    @Override
    public ElementState build() {
        // Fresh copies keep the built state apart from later builder changes.
        return new ElementState(new LinkedHashMap<Class<? extends Constraint>, Constraint>(facets),
                new LinkedHashSet<String>(dependencies));
    }
}
