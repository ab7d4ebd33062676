package com.vmware.vcac.platform.content.data;

/**
 * Visits data contexts; each accept calls the overload of its own class.
 */
public interface DataContextVisitor<T> {

    T visited(EmbeddedDataContext context);

    T visited(ExternalDataContext context);
}
