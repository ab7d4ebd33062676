/*
 * Class-level constraint checked by CommunicationsTypesValidator against a ConnectorTO; a failure
 * reports the message key communication.types.invalid, and groups selects when the check runs.
 */
package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.api.v2.catalog.validation.DynamicConstraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface ValidCommunicationTypes {
    String message() default "communication.types.invalid";

    Class<?>[] groups() default {};
}
