/*
 * Exercises connector model validation in two ways. Annotated beans are checked through the
 * default Bean Validation validator, and the custom ConstraintValidator classes are called
 * directly. The direct calls pass null as the ConstraintValidatorContext, and every case shown
 * completes with it. UserFilterValidator is first initialized with the annotation read by
 * reflection from DirectorySyncProfileTO.userFilters, the same annotation instance validation
 * would hand it.
 */
package com.vmware.horizon.connector.management.model.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.horizon.connector.management.model.ConnectorTO;
import com.vmware.horizon.connector.management.model.DirectorySyncProfileTO;
import com.vmware.horizon.connector.management.model.DomainController;
import com.vmware.horizon.connector.management.model.datatypes.CommunicationType;
import com.vmware.horizon.connector.management.model.syncprofile.Safeguards;
import com.vmware.horizon.connector.model.UserFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

/**
 * The validation constraints of the connector model: the bean constraints that the validator
 * checks, and the rules of the connector's own constraint validators.
 */
class ConnectorConstraintsTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    @Test
    void beanConstraintsOfDomainControllersAndSafeguards() {
        // Port 389 passes. 70000 is above 65535, the highest TCP port, and produces exactly one
        // violation, the port message.
        assertTrue(validator.validate(new DomainController("dc.corp.example.com", 389, 0, 100)).isEmpty());
        assertEquals(List.of("domainControllerPort.invalid"),
                messages(validator.validate(new DomainController("dc.corp.example.com", 70000, 0, 100))));

        Safeguards safeguards = new Safeguards();
        // A new Safeguards passes as built, so its defaults already lie within the limits.
        assertTrue(validator.validate(safeguards).isEmpty());
        safeguards.setMaxUsersPcForRemoval(101);
        // Property paths are compared instead of messages. A removal percentage of 101 is reported
        // on the removeUser path, not on the field that was set.
        List<String> paths = validator.validate(safeguards).stream().map(v -> v.getPropertyPath().toString())
                .collect(Collectors.toList());
        assertEquals(List.of("removeUser"), paths);
    }

    @Test
    void userFiltersRefuseBlankValuesAndLdapSpecialCharacters() throws Exception {
        // Taking the annotation from the real field means the validator gets the same attribute
        // values as during normal validation.
        ValidUserFilter annotation = DirectorySyncProfileTO.class.getDeclaredField("userFilters")
                .getAnnotation(ValidUserFilter.class);
        UserFilterValidator filterValidator = new UserFilterValidator();
        filterValidator.initialize(annotation);
        assertTrue(filterValidator.isValid(List.of(new UserFilter("ou=sales")), null));
        // One bad filter fails the whole list: the asterisk is refused even though the first
        // filter is fine.
        assertFalse(filterValidator.isValid(List.of(new UserFilter("ou=sales"), new UserFilter("sales*")), null));
        // Blank and null filter values both fail.
        assertFalse(filterValidator.isValid(List.of(new UserFilter(" ")), null));
        assertFalse(filterValidator.isValid(List.of(new UserFilter(null)), null));
    }

    @Test
    void communicationTypesOrder() {
        // WEB_SOCKET followed by LONG_POLLING is accepted. The reverse order, a list led by HTTP
        // and an empty list are all refused.
        CommunicationsTypesValidator typesValidator = new CommunicationsTypesValidator();
        ConnectorTO connector = new ConnectorTO("c");
        connector.setHost("connector.example.com");
        connector.setCommunicationTypes(Arrays.asList(CommunicationType.WEB_SOCKET, CommunicationType.LONG_POLLING));
        assertTrue(typesValidator.isValid(connector, null));
        connector.setCommunicationTypes(Arrays.asList(CommunicationType.LONG_POLLING, CommunicationType.WEB_SOCKET));
        assertFalse(typesValidator.isValid(connector, null));
        connector.setCommunicationTypes(Arrays.asList(CommunicationType.HTTP, CommunicationType.LONG_POLLING));
        assertFalse(typesValidator.isValid(connector, null));
        connector.setCommunicationTypes(Collections.emptyList());
        assertFalse(typesValidator.isValid(connector, null));
    }

    @Test
    void userNamesMayCarryAFullyQualifiedDomain() {
        UserNameValidator names = new UserNameValidator();
        // A plain name passes. In the name@domain form, the name part must not be empty, and the
        // domain needs a dot, no label starting with a hyphen and no empty label, as the four
        // refusals show.
        assertTrue(names.isValid("jane", null));
        assertTrue(names.isValid("jane@corp.example.com", null));
        assertFalse(names.isValid("jane@corp", null));
        assertFalse(names.isValid("jane@-corp.example.com", null));
        assertFalse(names.isValid("jane@corp..com", null));
        assertFalse(names.isValid("@corp.example.com", null));
    }

    /**
     * A list keeps duplicates, so a rule reported twice would break the single-element
     * expectations above.
     */
    private static List<String> messages(Set<? extends ConstraintViolation<?>> violations) {
        return violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toList());
    }
}
