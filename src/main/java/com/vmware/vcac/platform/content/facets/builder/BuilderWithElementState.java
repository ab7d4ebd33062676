package com.vmware.vcac.platform.content.facets.builder;

import com.vmware.vcac.platform.content.common.builders.Builder;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;

/**
 * Builder contract for HasElementState objects: the state is set either directly with
 * withState(ElementState) or through the nested ElementStateBuilder from withState(), and build()
 * returns the built type.
 */
public interface BuilderWithElementState<Built extends HasElementState, Parent> extends Builder<Built, Parent> {
    BuilderWithElementState<Built, Parent> withState(ElementState state);

    ElementStateBuilder<?> withState();

    @Override
    Built build();
}
