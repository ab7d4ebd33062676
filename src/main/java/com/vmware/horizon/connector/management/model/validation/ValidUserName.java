/*
 * Field constraint enforced by UserNameValidator, which accepts a non-blank short name or
 * name@domain with a non-empty name and a domain accepted by DomainUtils.isValidFQDN; a failure
 * reports invalid.username.
 */
package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.api.v2.catalog.validation.DynamicConstraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates a valid LDAP short or full user name.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface ValidUserName {
    String message() default "invalid.username";

    Class<?>[] groups() default {};
}
