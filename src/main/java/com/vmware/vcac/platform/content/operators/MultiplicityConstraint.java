package com.vmware.vcac.platform.content.operators;

/**
 * Which multiplicity of operands an operator accepts.
 */
public enum MultiplicityConstraint {
    /** Single and multiple values. */
    ANY,
    /** Single values only. */
    SINGLE_ONLY,
    /** Multiple values only. */
    MULTI_ONLY
}
