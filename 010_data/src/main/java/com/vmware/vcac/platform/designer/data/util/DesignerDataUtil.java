/*
 * Holds a single static check on display advice and cannot be instantiated.
 */
package com.vmware.vcac.platform.designer.data.util;

import com.vmware.vcac.platform.content.schema.DisplayAdvice;

public class DesignerDataUtil {
   private DesignerDataUtil() {
   }

   public static boolean isSearcher(DisplayAdvice advice) {
      // Both TREE and SEARCHER count as searcher display, and null yields false.
      return advice == DisplayAdvice.TREE || advice == DisplayAdvice.SEARCHER;
   }
}
