package com.vmware.vcac.platform.content.operators;

/**
 * How the data type of an operator's right operand is constrained.
 */
public enum DataTypeConstraintType {
    /** The right operand has the data type of the left one. */
    MATCH_FIRST,
    /** The right operand has the given data type. */
    FIXED
}
