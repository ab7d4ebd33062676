/*
 * An unchecked exception for evaluations that cannot be resolved as asked, so callers do not have
 * to declare it. It carries an optional message and cause.
 */
package com.vmware.vcac.platform.content.exceptions;

/**
 * Raised when an evaluator cannot be resolved as asked.
 */
public class EvaluationException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public EvaluationException() {
    super();
  }

  public EvaluationException(String message) {
    super(message);
  }

  public EvaluationException(Throwable cause) {
    super(cause);
  }

  public EvaluationException(String message, Throwable cause) {
    super(message, cause);
  }
}
