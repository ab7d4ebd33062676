package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.common.ProtocolBinding;

/**
 * A protocol binding over HTTP(S): its configuration and whether the server takes compressed
 * requests.
 */
public interface HttpProtocolBinding extends ProtocolBinding {

   HttpConfiguration getConfiguration();

   HttpConfiguration.CompressionSupport getServerCompressionSupport();
}
