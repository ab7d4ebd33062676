/*
 * Accepts a non-blank short user name, or a name@domain form whose part before the first "@" is
 * non-empty and whose remainder passes DomainUtils.isValidFQDN.
 */
package com.vmware.horizon.connector.management.model.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates a valid LDAP short or full user name.
 */
public class UserNameValidator implements ConstraintValidator<ValidUserName, String> {

    @Override
    public void initialize(ValidUserName validUserName) {
    }

    @Override
    public boolean isValid(String userName, ConstraintValidatorContext constraintValidatorContext) {
        if (StringUtils.isBlank(userName)) {
            return false;
        }
        if (StringUtils.contains(userName, "@")) {
            // Splits at the first "@", so "a@b@c" gives the name "a" and the domain "b@c".
            String name = StringUtils.substringBefore(userName, "@");
            String domain = StringUtils.substringAfter(userName, "@");

            return isValidUserName(name) && isValidDomain(domain);
        }
        return isValidUserName(userName);
    }

    private boolean isValidDomain(String domain) {
        return DomainUtils.isValidFQDN(domain);
    }

    private boolean isValidUserName(String name) {
        // Catches a leading "@": the input "@dom" yields an empty name and fails.
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        return true;
    }
}
