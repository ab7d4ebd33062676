/*
 * Contract for elements that carry a settable string id and a settable ElementState, together with
 * the field dependencies declared by HasFieldDependencies.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.util.metadata.HasId;

public interface HasElementState extends HasId, HasFieldDependencies
{

    @Override
    String getId();

    void setId(String id);

    ElementState getState();

    void setState(ElementState state);
}
