package com.vmware.vim.vmomi.core.types;

/**
 * The VMODL types that a process has loaded. Clients given no context use the one loaded by
 * default, which the VMODL type loader makes.
 */
public abstract class VmodlContext {

   /** The context loaded by default. The type loader (VmodlContextLoader) is not in this build. */
   public static VmodlContext getContext() {
      throw new IllegalStateException("No VMODL context has been loaded");
   }

   public abstract VmodlTypeMap getVmodlTypeMap();
}
