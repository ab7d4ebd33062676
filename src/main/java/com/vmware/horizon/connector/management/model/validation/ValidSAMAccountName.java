/*
 * Field constraint enforced by SAMAccountNameValidator, which rejects blank text and any "@".
 */
package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.api.v2.catalog.validation.DynamicConstraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates a valid LDAP SamAccountName.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface ValidSAMAccountName {
    String message() default "invalid.samaccountname";

    Class<?>[] groups() default {};

    // When true, a null field passes, but an empty or blank string still fails.
    boolean allowNull() default false;
}
