/*
 * Decides whether a string is acceptable as a SAM account name: initialize copies the annotation's
 * allowNull flag into the validator, and isValid reads that flag on each call.
 */
package com.vmware.horizon.connector.management.model.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates a valid LDAP SamAccountName.
 */
public class SAMAccountNameValidator implements ConstraintValidator<ValidSAMAccountName, String> {
    private boolean allowNull;

    @Override
    public void initialize(final ValidSAMAccountName validSAMAccountName) {
        allowNull = validSAMAccountName.allowNull();
    }

    @Override
    public boolean isValid(final String userName, final ConstraintValidatorContext constraintValidatorContext) {
        // Only a true null is let through by allowNull; an empty or blank string still fails the
        // next check.
        if (allowNull && userName == null) {
            return true;
        }

        if (StringUtils.isBlank(userName)) {
            return false;
        }
        if (StringUtils.contains(userName, "@")) {
            return false;
        }

        return true;
    }
}
