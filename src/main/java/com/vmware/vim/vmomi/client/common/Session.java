package com.vmware.vim.vmomi.client.common;

/**
 * A session with the server, known by its id.
 */
public interface Session {

   String getId();
}
