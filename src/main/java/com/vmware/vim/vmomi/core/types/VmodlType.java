package com.vmware.vim.vmomi.core.types;

/**
 * A type of the VMODL type system, known on the wire by its WSDL name.
 */
public interface VmodlType {

   String getWsdlName();
}
