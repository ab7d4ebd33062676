/*
 * A subtype of EvaluationException for remote evaluations, so callers can catch it apart from
 * other evaluation failures. Each constructor only forwards its message and cause to the
 * superclass.
 */
package com.vmware.vcac.platform.content.exceptions;

/**
 * An {@link EvaluationException} raised by a remote evaluation.
 * 
 */
public class RemoteEvaluationException extends EvaluationException {
  private static final long serialVersionUID = 1L;

  public RemoteEvaluationException() {
    super();
  }
  
  public RemoteEvaluationException(String message, Throwable cause) {
    super(message, cause);
  }

  public RemoteEvaluationException(String message) {
    super(message);
  }

  public RemoteEvaluationException(Throwable cause) {
    super(cause);
  }
}
