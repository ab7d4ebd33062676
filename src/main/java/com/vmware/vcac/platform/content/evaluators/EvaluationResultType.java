package com.vmware.vcac.platform.content.evaluators;

/**
 * The kind of outcome of resolving an {@link Evaluator}.
 */
public enum EvaluationResultType {
    /** The evaluator resolved to a value (which may be null). */
    VALUE,
    /** The value can only be had from a callback to the provider. */
    CALLBACK,
    /** No value is specified. */
    UNSPECIFIED
}
