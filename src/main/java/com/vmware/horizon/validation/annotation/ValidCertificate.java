/*
 * Runtime annotation for fields, marked @DynamicConstraint, requiring a valid certificate. By
 * default it reports the message key certificate.invalid, names no groups and leaves allowNull
 * false.
 */
package com.vmware.horizon.validation.annotation;

import com.vmware.horizon.api.v2.catalog.validation.DynamicConstraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The value must be a valid certificate.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface ValidCertificate {
    String message() default "certificate.invalid";

    Class<?>[] groups() default {};

    boolean allowNull() default false;
}
