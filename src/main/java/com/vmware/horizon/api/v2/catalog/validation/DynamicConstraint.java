package com.vmware.horizon.api.v2.catalog.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a constraint annotation whose validator is bound where the validation runs (the server),
 * not by a {@code javax.validation.Constraint} meta-annotation.
 */
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DynamicConstraint {
}
