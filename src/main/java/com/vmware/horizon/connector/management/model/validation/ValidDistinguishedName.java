/*
 * Field constraint enforced by DistinguishedNameValidator, which accepts blank strings and
 * otherwise requires the text to parse as an LdapName; a failure reports
 * invalid.distinguished.name.
 */
package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.api.v2.catalog.validation.DynamicConstraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates a Distinguished Name.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface ValidDistinguishedName {
    String message() default "invalid.distinguished.name";

    Class<?>[] groups() default {};
}
