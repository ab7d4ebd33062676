package com.vmware.horizon.connector.management.model.validation;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates a Distinguished Name by parsing it as an LDAP name.
 */
public class DistinguishedNameValidator implements ConstraintValidator<ValidDistinguishedName, String> {

    @Override
    public void initialize(final ValidDistinguishedName dn) {
    }

    @Override
    public boolean isValid(final String dn, final ConstraintValidatorContext constraintValidatorContext) {
        // Null and whitespace-only values pass, so a required DN needs a separate not-blank
        // constraint.
        if (StringUtils.isBlank(dn)) {// Blank values are accepted
            return true;
        }

        try {
            // Only the syntax is checked. The parsed name is discarded and no directory lookup
            // happens.
            new LdapName(dn);
            return true;
        } catch (InvalidNameException e) {
            // Return false here since we just want to know if it is a valid one or not
            return false;
        }
    }
}
