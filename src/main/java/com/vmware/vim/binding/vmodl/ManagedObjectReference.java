package com.vmware.vim.binding.vmodl;

import java.io.Serializable;

/**
 * The reference of a managed object: its type (WSDL name), its id on the server and the server's
 * GUID.
 */
public class ManagedObjectReference implements Serializable {

   private static final long serialVersionUID = 1L;

   private final String type;
   private final String value;
   private final String serverGuid;

   public ManagedObjectReference(String type, String value) {
      this(type, value, null);
   }

   public ManagedObjectReference(String type, String value, String serverGuid) {
      this.type = type;
      this.value = value;
      this.serverGuid = serverGuid;
   }

   public String getType() {
      return type;
   }

   public String getValue() {
      return value;
   }

   public String getServerGuid() {
      return serverGuid;
   }

   @Override
   public String toString() {
      return type + ":" + value + (serverGuid == null ? "" : "@" + serverGuid);
   }
}
