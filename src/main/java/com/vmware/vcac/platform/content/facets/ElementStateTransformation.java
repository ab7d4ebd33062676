/*
 * Rewrites an element's state in place: it reads the state, passes it to the abstract
 * transformState, and stores the result back.
 */
package com.vmware.vcac.platform.content.facets;

public abstract class ElementStateTransformation {
    public void transformState(HasElementState element) {
        ElementState state = element.getState();
        ElementState transformedState = transformState(state);
        element.setState(transformedState);
    }

    public abstract ElementState transformState(ElementState state);
}
