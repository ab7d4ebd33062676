/*
 * Field constraint for a List of UserFilter, enforced by UserFilterValidator, which rejects blank
 * values and the characters in its ILLEGAL_CHARACTERS array.
 */
package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.api.v2.catalog.validation.DynamicConstraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates a filter for LDAP.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface ValidUserFilter {
    String message() default "illegal.characters.userFilters";

    Class<?>[] groups() default {};

    // When true, entries whose value is null pass.
    boolean allowNull() default false;
}
