package com.vmware.vim.vmomi.core.types;

/**
 * The VMODL types, by their Java classes.
 */
public interface VmodlTypeMap {

   VmodlType getVmodlType(Class<?> clazz);
}
