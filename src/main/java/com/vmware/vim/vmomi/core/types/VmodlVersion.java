package com.vmware.vim.vmomi.core.types;

/**
 * A version of a VMODL API, which the client's calls are made in.
 */
public interface VmodlVersion {
}
