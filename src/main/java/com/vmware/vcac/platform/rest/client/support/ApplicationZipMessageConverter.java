/*
 * Converts HTTP bodies of type application/zip to and from java.io.File for Spring's message
 * conversion, copying zip entries one by one rather than raw bytes. Reading re-zips the body's
 * entries into a fixed file in the working directory and returns that file. Writing re-zips a
 * file's entries into the response body. Both paths share writeZipStream, which closes both
 * streams itself once the last entry is copied.
 */
package com.vmware.vcac.platform.rest.client.support;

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
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

public class ApplicationZipMessageConverter implements HttpMessageConverter<File> {

    private List<MediaType> supportedMediaTypes = new LinkedList<MediaType>();

    public ApplicationZipMessageConverter() {

        supportedMediaTypes.add(new MediaType("application", "zip"));

    }

    public boolean canRead(Class<?> clazz, MediaType mediaType) {
        // A File target is enough; the application/zip media type is enough when a File can be
        // assigned to the target. Media types are
        // compared with equals, so a type with extra parameters does not match.
        return File.class.isAssignableFrom(clazz)
                || (supportedMediaTypes.contains(mediaType) && clazz.isAssignableFrom(File.class));
    }

    public boolean canWrite(Class<?> clazz, MediaType mediaType) {
        // Unlike canRead, any class passes when the media type is application/zip, and a File or
        // File subclass passes with any media type.
        return File.class.isAssignableFrom(clazz) || supportedMediaTypes.contains(mediaType);
    }

    @Override
    public List<MediaType> getSupportedMediaTypes() {
        // Returns the live field, so changes a caller makes to this list alter what canRead and
        // canWrite accept.
        return supportedMediaTypes;
    }

    @Override
    public File read(Class<? extends File> clazz, HttpInputMessage inputMessage) throws IOException,
            HttpMessageNotReadableException {
        // The name is fixed, so each read overwrites the file from the previous read and every
        // returned File points to the same path.
        File outputFile = new File(System.getProperty("user.dir"), "vCAC_content.zip");
        try (ZipInputStream inputStream = new ZipInputStream(inputMessage.getBody());
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outputFile))) {
            this.writeZipStream(inputStream, out);
        }

        return outputFile;
    }

    @Override
    public void write(File file, MediaType contentType, HttpOutputMessage outputMessage)
            throws IOException, HttpMessageNotWritableException {
        // copies the entries of the zip file into the response body
        try(FileInputStream fis = new FileInputStream(file)){
            ZipInputStream inputStream = new ZipInputStream(fis);
            // These are outside the try-with-resources; writeZipStream closes them, which also
            // closes the response body stream.
            ZipOutputStream out = new ZipOutputStream(outputMessage.getBody());
            this.writeZipStream(inputStream, out);
        }
    }

    private void writeZipStream(ZipInputStream inputStream, ZipOutputStream out) throws IOException {
        ZipEntry nextEntry = inputStream.getNextEntry();

        while (nextEntry != null) {
            // The source entry object is reused, so its name and other metadata carry over to the
            // copied entry.
            out.putNextEntry(nextEntry);

            // ZipInputStream reports 1 here until the current entry's end is reached, so this loop
            // drains one entry; the first read returning -1 leaves through the break below.
            while (inputStream.available() > 0) {
                byte[] buf = new byte[1024];
                int read = inputStream.read(buf);

                if (read < 0) {
                    break;
                }

                out.write(buf, 0, read);
            }

            out.closeEntry();
            nextEntry = inputStream.getNextEntry();
        }

        inputStream.close();
        out.close();
    }
}
