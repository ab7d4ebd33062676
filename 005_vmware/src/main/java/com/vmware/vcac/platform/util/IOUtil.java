/*
 * Static helpers for streams and byte data. close shuts several Closeables at once, skipping
 * nulls, and if any fail it logs each one and then throws a single IOException. gzipAndEncode
 * compresses bytes and returns them as Base64 text, and decodeAndGunzip reverses that.
 * getFileFromClassPath reads a whole class-path resource into a byte array. The last three rethrow
 * IOException as RuntimeException, so callers need no checked handling.
 */
package com.vmware.vcac.platform.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IOUtil
{
   /**
    * Close streams
    *
    * @param ios the streams to close, null entries are skipped
    * @throws IOException if any of the streams failed to close
    */
   public static void close(Closeable... ios) throws IOException
   {
      // A flag is used instead of throwing at once, so that one failed close does not leave the
      // later streams open.
      boolean exceptionOccured = false;
      for (Closeable closeable : ios)
      {
         if (closeable != null)
         {
            try
            {
               closeable.close();
            }
            catch (IOException e)
            {
               exceptionOccured = true;
               _logger.error("Error occurs when close stream <" + closeable.toString() + ">.", e);
            }
         }
      }
      if (exceptionOccured)
      {
         throw new IOException("See the logs for details");
      }
   }

   public static String gzipAndEncode(byte[] value)
   {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      // The GZIP stream must be closed before baos is read at the return, because closing writes
      // the gzip trailer.
      try (GZIPOutputStream gz = new GZIPOutputStream(baos))
      {
         gz.write(value);
      }
      catch (IOException e)
      {
         throw new RuntimeException(e);
      }
      // Line length 0 makes the Base64 output a single line with no line breaks.
      return new Base64(0).encodeToString(baos.toByteArray());
   }

   public static byte[] decodeAndGunzip(String value)
   {
      byte[] decoded = Base64.decodeBase64(value);

      final ByteArrayOutputStream baos = new ByteArrayOutputStream();

      try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(decoded)))
      {
         IOUtils.copy(gz, baos);
      }
      catch (IOException e)
      {
         throw new RuntimeException(e);
      }
      return baos.toByteArray();
   }

   public static byte[] getFileFromClassPath(ClassLoader loader, String fileName)
   {
      InputStream fileInput = null;
      try {
         fileInput = loader.getResourceAsStream(fileName);
         // The whole resource is buffered in memory, so its size must fit in a byte array.
         return IOUtils.toByteArray(fileInput);
      } catch(IOException e) {
         throw new RuntimeException(e);
      } finally {
         if(fileInput != null) {
            try {
               fileInput.close();
            } catch(IOException e) {
               throw new RuntimeException(e);
            }
         }
      }

   }

   private static final Log _logger = LogFactory.getLog(IOUtil.class);
}
