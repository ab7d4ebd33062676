/*
 * Wraps a ClientHttpResponse so that its body can be read more than once. The first getBody call
 * copies the whole stream into memory, and each call then returns a fresh stream over those bytes.
 * Status, headers and close pass straight through to the wrapped response.
 */
package com.vmware.vcac.platform.rest.client.error;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.FileCopyUtils;

public class BufferedClientHttpResponse implements ClientHttpResponse {
    private final ClientHttpResponse original;

    private byte[] bufferedBody = null;

    public BufferedClientHttpResponse(ClientHttpResponse original) {
        this.original = original;
    }

    @Override
    public InputStream getBody() throws IOException {
        // When this wraps another buffered response, the body is served by the inner buffer and is
        // not copied a second time.
        if (this.original instanceof BufferedClientHttpResponse)
            return this.original.getBody();
        // Locking means concurrent first reads copy the underlying stream only once.
        synchronized (this) {
            if (this.bufferedBody == null) {
                // read the original body once and keep it for later calls
                InputStream originalBody = this.original.getBody();
                // A null body becomes an empty array, so later calls don't retry the read and
                // return an empty stream.
                this.bufferedBody = originalBody != null ?
                        FileCopyUtils.copyToByteArray(originalBody) : new byte[0];
            }
        }
        return new ByteArrayInputStream(this.bufferedBody);
    }

    @Override
    public HttpStatus getStatusCode() throws IOException {
        return this.original.getStatusCode();
    }

    @Override
    public HttpHeaders getHeaders() {
        return this.original.getHeaders();
    }

    @Override
    public String getStatusText() throws IOException {
        return this.original.getStatusText();
    }

    @Override
    public int getRawStatusCode() throws IOException {
        return this.original.getRawStatusCode();
    }

    @Override
    public void close() {
        // Close goes to the wrapped response, but bytes that were already buffered stay readable
        // through getBody.
        this.original.close();
    }
}
