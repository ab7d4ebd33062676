package com.vmware.vcac.platform.content.exceptions;

/**
 * An exception thrown during the layout rendering process to indicate a problem with the 
 * JSONSchema and/or Layout.
 * 
 */
public class LayoutRenderException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * The no-arg constructor is protected, so only subclasses and this package can create the
   * exception without a message or cause.
   */
  protected LayoutRenderException() {
    super();
  }
  
  public LayoutRenderException(String message) {
    super(message);
  }

  public LayoutRenderException(Throwable cause) {
    super(cause);
  }

  public LayoutRenderException(String message, Throwable cause) {
    super(message, cause);
  }
}
