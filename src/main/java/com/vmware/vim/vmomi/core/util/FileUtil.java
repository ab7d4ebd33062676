package com.vmware.vim.vmomi.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Opens configuration files (key and trust stores): a file of that path, else a resource of that
 * name of the class loader.
 */
public final class FileUtil {

   private FileUtil() {
   }

   public static InputStream getInputStream(String path, ClassLoader loader) throws FileNotFoundException {
      File file = new File(path);
      if (file.isFile()) {
         return new FileInputStream(file);
      }
      InputStream resource = loader.getResourceAsStream(path);
      if (resource == null) {
         throw new FileNotFoundException(path);
      }
      return resource;
   }
}
