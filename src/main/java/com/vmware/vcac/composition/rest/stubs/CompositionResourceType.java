/*
 * Enum with one constant, DEPLOYMENT; getId returns the fixed identifier string given to it.
 */
package com.vmware.vcac.composition.rest.stubs;

public enum CompositionResourceType {
   DEPLOYMENT("composition.resource.type.deployment"),
   ;

   private String id;

   private CompositionResourceType(String id) {
      this.id = id;
   }

   public String getId() {
      return id;
   }
}
