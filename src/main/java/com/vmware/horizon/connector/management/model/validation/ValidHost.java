package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.api.v2.catalog.validation.DynamicConstraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates a host value; allowNull and onlyFQDN narrow or widen what is accepted.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface ValidHost {
    String message() default "form.invalid.host";

    Class<?>[] groups() default {};

    // Both flags default to false, so a bare @ValidHost sets neither allowNull nor onlyFQDN.
    boolean allowNull() default false;

    boolean onlyFQDN() default false;
}
