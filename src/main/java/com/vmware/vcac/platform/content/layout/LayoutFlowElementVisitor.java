package com.vmware.vcac.platform.content.layout;

/**
 * Visits the elements of a flow; each accept calls the overload of its own class.
 */
public interface LayoutFlowElementVisitor<T> {

    T visit(LayoutField element);

    T visit(LayoutText element);
}
