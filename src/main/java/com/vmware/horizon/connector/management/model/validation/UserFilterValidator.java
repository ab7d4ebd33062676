/*
 * Checks each UserFilter value in a list against LDAP filter rules: initialize stores the
 * annotation's allowNull flag, and isValid walks the list, returning false at the first value that
 * is blank or holds a character from ILLEGAL_CHARACTERS.
 */
package com.vmware.horizon.connector.management.model.validation;

import com.vmware.horizon.connector.model.UserFilter;

import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates a filter for LDAP.
 */
public class UserFilterValidator implements ConstraintValidator<ValidUserFilter, List<UserFilter>> {
    private boolean allowNull;
    public static final char[] ILLEGAL_CHARACTERS = {'*', '^', '(', ')', '?', '!', '$'};

    @Override
    public void initialize(ValidUserFilter validUserFilter) {
        allowNull = validUserFilter.allowNull();
    }

    @Override
    public boolean isValid(List<UserFilter> userFilterList, ConstraintValidatorContext constraintValidatorContext) {
        for (UserFilter userFilter : userFilterList) {
            // With allowNull a null value is skipped; without it, null reaches the blank check and
            // fails.
            if (allowNull && userFilter.getValue() == null) {
                continue;
            }

            if (StringUtils.isBlank(userFilter.getValue())) {
                return false;
            }

            // Example: the value "a(b" stops at '(' and the whole list fails.
            for (char s : ILLEGAL_CHARACTERS) {
                if (userFilter.getValue().indexOf(s) >= 0) {
                    return false;
                }
            }
        }

        return true;
    }
}
