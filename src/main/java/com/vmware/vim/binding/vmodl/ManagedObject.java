package com.vmware.vim.binding.vmodl;

/**
 * A server-side object that a client calls through a stub.
 */
public interface ManagedObject {
}
