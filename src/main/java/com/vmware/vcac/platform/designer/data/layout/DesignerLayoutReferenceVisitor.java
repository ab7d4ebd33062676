package com.vmware.vcac.platform.designer.data.layout;

/**
 * Visits designer layout references; each accept calls the overload of its own class.
 */
public interface DesignerLayoutReferenceVisitor<T> {

    T visited(DesignerStaticLayout reference);
}
