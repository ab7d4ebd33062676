package com.vmware.vcac.platform.content.forms;

/**
 * Visits form references; each accept calls the overload of its own class.
 */
public interface FormReferenceVisitor<T> {

    T visited(StaticForm form);

    T visited(ExtensionForm form);

    T visited(ExternalFormReference form);
}
