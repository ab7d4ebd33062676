package com.vmware.vim.vmomi.client.http;

/**
 * What an HTTP configuration compiles to (connection manager, parameters), shared by the clients
 * that reserve it; it is shut down when the last one releases it.
 */
public interface CompiledHttpConfiguration {

   boolean isActive();

   void reserve(Object client);

   void release(Object client);
}
