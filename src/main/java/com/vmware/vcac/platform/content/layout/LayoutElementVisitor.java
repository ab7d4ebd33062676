package com.vmware.vcac.platform.content.layout;

/**
 * Visits layout elements; each accept calls the overload of its own class.
 */
public interface LayoutElementVisitor<T> {

    T visit(Layout element);

    T visit(LayoutPage element);

    T visit(LayoutSection element);

    T visit(LayoutRow element);

    T visit(LayoutField element);

    T visit(LayoutText element);

    T visit(LayoutFlow element);

    T visit(LayoutExtension element);

    T visit(LayoutPlaceholderCell element);
}
