package com.vmware.vim.vmomi.client.http;

/**
 * Compiles a client's HTTP configuration into its connection manager and parameters.
 */
public interface HttpConfigurationCompiler {

   CompiledHttpConfiguration compile(HttpClientConfiguration clientConfig);
}
