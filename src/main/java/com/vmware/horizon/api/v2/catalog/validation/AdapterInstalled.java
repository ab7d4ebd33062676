package com.vmware.horizon.api.v2.catalog.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The provisioning adapter named by a catalog item must be installed.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@DynamicConstraint
public @interface AdapterInstalled {
    String message() default ConstraintConstants.CATALOG_ITEM_ADAPTER_NOT_INSTALLED;

    Class<?>[] groups() default {};
}
