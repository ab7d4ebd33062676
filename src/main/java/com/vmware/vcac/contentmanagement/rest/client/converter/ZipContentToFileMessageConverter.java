/*
 * Spring HTTP message converter that turns a zip response body into a new file at a configured
 * directory and name, and sends a zip file on disk as a request body. Both directions copy the
 * archive entry by entry through writeZipStream rather than passing bytes through unchanged. On
 * reading, the target file must not exist yet, and it is removed again if copying fails. The file
 * name always gets a .zip suffix if it lacks one.
 */
package com.vmware.vcac.contentmanagement.rest.client.converter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.Assert;

/**
 * 
 * Return a zip file with the body content
 * 
 */
public class ZipContentToFileMessageConverter extends AbstractHttpMessageConverter<File> {

    private static final MediaType MEDIA_TYPE_APPLICATION_ZIP = new MediaType("application", "zip");
    
    private String parentDir;
    private String fileName;
    
    /**
     * Each setter validates its value, so an empty directory or file name throws
     * IllegalArgumentException at construction.
     */
    public ZipContentToFileMessageConverter(List<MediaType> supportedMediaTypes, String parentDir, String fileName) {
        setSupportedMediaTypes(supportedMediaTypes);
        setFileName(fileName);
        setParentDir(parentDir);
    }
        
    /**
     * With no media types given, the converter handles application/zip and
     * application/octet-stream bodies.
     */
    public ZipContentToFileMessageConverter(String parentDir, String fileName) {
        List<MediaType> supportedMediaTypes = new LinkedList<MediaType>();
        supportedMediaTypes.add(MEDIA_TYPE_APPLICATION_ZIP);
        supportedMediaTypes.add(MediaType.APPLICATION_OCTET_STREAM);        
        setSupportedMediaTypes(supportedMediaTypes);
        setFileName(fileName);
        setParentDir(parentDir);
    }

    
    @Override
    protected boolean supports(Class<?> clazz) {
        // Any File or File subclass target is accepted, whatever the media type check decides
        // separately.
        return File.class.isAssignableFrom(clazz);
    }

    @Override
    protected File readInternal(Class<? extends File> clazz, HttpInputMessage inputMessage)
            throws IOException, HttpMessageNotReadableException {
        
        // Checks the parent exists and the target does not before anything is written, so a second
        // read with the same name fails.
        File outputFile = createZipFile();
        
        try (ZipInputStream inputStream = new ZipInputStream(inputMessage.getBody());
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outputFile))) {
            writeZipStream(inputStream, out);
        } catch (IOException | RuntimeException e) {
            // Removes the partly written file so a failed read leaves no stray file and a retry
            // under the same name is not blocked by the existence check.
            outputFile.delete();
            throw e;
        }
        
        return outputFile;
    }

    @Override
    protected void writeInternal(File file, HttpOutputMessage outputMessage)
            throws IOException, HttpMessageNotWritableException {
        try (FileInputStream fis = new FileInputStream(file)) {
            ZipInputStream inputStream = new ZipInputStream(fis);
            ZipOutputStream out = new ZipOutputStream(outputMessage.getBody());
            
            writeZipStream(inputStream, out);
        }
    }
    
    /**
     * Reuses each input ZipEntry for the output, so entry names and metadata carry over. It copies
     * data in 1024-byte chunks until the current entry is exhausted. It then closes both streams,
     * which also closes the streams they wrap.
     */
    private void writeZipStream(ZipInputStream inputStream, ZipOutputStream out) throws IOException {
        ZipEntry nextEntry = inputStream.getNextEntry();
        while (nextEntry != null) {           
            out.putNextEntry(nextEntry);
            
            // ZipInputStream reports 0 available once the current entry is at its end, which ends
            // this loop; the negative read check also stops it at end of data.
            while (inputStream.available() > 0) {
                byte[] buf = new byte[1024];
                int read = inputStream.read(buf);
                if (read < 0) {
                    break;
                }
                out.write(buf, 0, read);
            }
            
            // Each entry must be closed before the next putNextEntry, otherwise its data and the
            // next entry's headers would not be finalized in order.
            out.closeEntry();
            nextEntry = inputStream.getNextEntry();
        }
        inputStream.close();
        out.close();
    }
    
    /**
     * Only builds the path; the file itself is created later when FileOutputStream opens it. A
     * failed check throws IllegalArgumentException.
     */
    private File createZipFile() {
        File parent = new  File(getParentDir());
        Assert.isTrue(parent.exists(), "Parent directory does not exists.");
        File zipFile = new File(parent, getFileName());
        Assert.isTrue(!zipFile.exists(), "File with given name already exists.");
        return zipFile;
    }

    public String getParentDir() {
        return parentDir;
    }

    public void setParentDir(String parentDir) {
        Assert.hasText(parentDir, "Path to parent directory or folder must not be null or empty.");
        this.parentDir = parentDir;
    }

    public String getFileName() {
        // The check is case-sensitive: "bundle" becomes "bundle.zip", "bundle.zip" is kept, and
        // "BUNDLE.ZIP" becomes "BUNDLE.ZIP.zip".
        return fileName.endsWith(".zip") ? fileName : fileName + ".zip";
    }

    public void setFileName(String fileName) {
        Assert.hasText(fileName, "File name must not be null or empty.");
        this.fileName = fileName;
    }
    
}
