/*
 * An unchecked exception for unit conversions between units that cannot be converted into each
 * other. Besides the usual message and cause constructors, one constructor builds its message from
 * the two units involved.
 */
package com.vmware.vcac.platform.content.exceptions;

/**
 * Thrown when attempting to perform a unit conversion between incompatible units.
 * 
 */
public class IncompatibleUnitsException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public IncompatibleUnitsException() {
    super();
  }

  public IncompatibleUnitsException(String message) {
    super(message);
  }

  public IncompatibleUnitsException(Throwable cause) {
    super(cause);
  }

  public IncompatibleUnitsException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Each unit goes through string concatenation, so a null unit prints as "null". For example,
   * units km and kg give "Values of unit [km] are incompatible with values of unit [kg]".
   */
  public IncompatibleUnitsException(Object unit1, Object unit2) {
    super("Values of unit [" + unit1 + "] are incompatible with values of unit [" + unit2 + "]");
  }

}
