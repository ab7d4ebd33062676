package com.vmware.vim.vmomi.core.util;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * The references of the service objects, the entry points of a server's API.
 */
public final class ServiceObjectUtil {

   private ServiceObjectUtil() {
   }

   /** The service object of a managed object type: its id is the type's name, its type is resolved later. */
   public static ManagedObjectReference createServiceMoRef(Class<?> clazz) {
      return new ManagedObjectReference(null, clazz.getSimpleName());
   }
}
