package com.vmware.vim.vmomi.core.types;

/**
 * The VMODL type of a managed object.
 */
public interface ManagedObjectType extends VmodlType {
}
