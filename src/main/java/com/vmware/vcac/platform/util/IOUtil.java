package com.vmware.vcac.platform.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IOUtil {

    private static final Log _logger = LogFactory.getLog(IOUtil.class);

    /*
     * Safely close a stream, take into account that a closeable may be null.
     */
    public static void close(Closeable... closeables) throws IOException {

        // Every closeable is tried even after a failure. One IOException is thrown at the end, and
        // the details go only to the log.
        boolean exceptionOccurred = false;

        for (Closeable closeable : closeables) {

            // Null entries are skipped; a null array itself makes the loop throw
            // NullPointerException.
            if (closeable == null) {
                continue;
            }

            try {
                closeable.close();
            } catch (IOException e) {
                exceptionOccurred = true;
                _logger.error("Error occurs when close stream <" + closeable.toString() + ">.", e);
            }
        }

        if (exceptionOccurred) {
            throw new IOException("See the logs for details");
        }
    }

    /**
     * Given a string, Gzip and encode it to a Base64 string
     * 
     * @param value
     * @return the gzipped value, or null if the value is null
     */
    public static String gzipAndEncode(String value) {

        if (null == value) {
            return null;
        }

        try {
            // Every JVM supports UTF-8, so this catch is not expected to run.
            return gzipAndEncode(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            _logger.error("Error encoding value:" + value, e);
            return null;
        }
    }
    
    /**
     * Given a string, Gzip and encode it to bytes in Based 64 encoding
     * 
     * @param value
     * @return the gzipped value, or null if the value is null
     */
    public static byte[] gzipAndEncodeBase64(String value) {

        if (null == value) {
            return null;
        }

        try {
            // Returns the Base64 text as ASCII bytes rather than a String.
            return Base64.encodeBase64(gzip(value.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            _logger.error("Error encoding value:" + value, e);
            return null;
        }
    }

    /**
     * Given a byte array, Gzip and encode it to an unchunked Base64 string
     * 
     * @param value
     * @return a non-null gzipped value
     */
    public static String gzipAndEncode(byte[] value) {

        // A line length of 0 turns off chunking, so the result has no line breaks.
        Base64 b64 = new Base64(0);
        return b64.encodeToString(gzip(value));
    }
    
    public static byte[] gzip(byte[] value) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The gzip trailer is written on close, so baos is read only after the try block.
        try (GZIPOutputStream gz = new GZIPOutputStream(baos)) {
            gz.write(value);
        } catch (IOException e) {
            // Writing to memory is not expected to fail; wrapping keeps the signature free of
            // checked exceptions.
            throw new RuntimeException(e);
        }

        return baos.toByteArray();
    }

    public static String decodeAndUnGzip(String value) {

        byte decodedValue[] = Base64.decodeBase64(value);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Input that is not gzip data makes this throw, which is rethrown as RuntimeException.
        try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(decodedValue))) {
            IOUtils.copy(gz, baos);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        try {
            return new String(baos.toByteArray(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            _logger.error("Error decoding value:" + value, e);
            return null;
        }

    }
    
    /**
     * Given a gzipped string in base 64 encoding, this method decodes the string
     * and produces an unzipped bytes array. The input string is usually the output
     * of a gzipAndEncodeBase64 method call.
     * 
     * @param value
     * @return the unzipped value in bytes
     */
    public static byte[] decodeAndGunzip(String value) {

        // Accepts the output of gzipAndEncodeBase64 or gzipAndEncode; both produce gzip, then
        // Base64.
        byte decodedValue[] = Base64.decodeBase64(value);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(decodedValue))) {
            IOUtils.copy(gz, baos);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return baos.toByteArray();
    }
    
    /**
     * Get a file as bytes from the classpath.
     * @param cl ClassLoader to use to read the file
     * @return file bytes
     */
    public static byte[] getFileFromClassPath(ClassLoader cl, String fileName) {
        InputStream is = null;
        try {
            is = cl.getResourceAsStream(fileName);
            return IOUtils.toByteArray(is);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
