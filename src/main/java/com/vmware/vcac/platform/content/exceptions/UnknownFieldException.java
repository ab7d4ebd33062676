package com.vmware.vcac.platform.content.exceptions;

/**
 * Raised when a field is looked up by an id that is not there.
 */
public class UnknownFieldException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public UnknownFieldException(String fieldId) {
    super("Unknown field [" + fieldId + "]");
  }
}
