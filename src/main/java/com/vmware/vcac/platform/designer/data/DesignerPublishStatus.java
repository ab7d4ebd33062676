/*
 * Lists the three publish states of designer content, each carrying a lowercase string id.
 */
package com.vmware.vcac.platform.designer.data;

public enum DesignerPublishStatus {

   DRAFT("draft"),
   PUBLISHED("published"),
   RETIRED("retired");

   private final String _id;

   private DesignerPublishStatus(final String id) {
       _id = id;
   }

   public String getId() {
       return _id;
   }
}
