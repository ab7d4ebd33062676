/*
 * Declares the factory that builds a ManagedObject stub from a reference, using a given VMODL
 * context, type map and version.
 */
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Makes the stubs of managed objects.
 */
public interface ManagedObjectFactory {

   ManagedObject createManagedObject(VmodlContext context, VmodlTypeMap typeMap, VmodlVersion version,
         ManagedObjectReference moRef) throws InstantiationException;
}
