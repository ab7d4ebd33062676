/*
 * Immutable value holding a person's first name, last name and e-mail address, all fixed in the
 * constructor with no null or format checks.
 */
package com.vmware.vcac.authentication.context;

import com.vmware.vcac.platform.data.Serviceable;

/**
 * The name and e-mail address of the person behind the current user.
 */
public class PersonDetail implements Serviceable {
    private static final long serialVersionUID = 1L;

    private final String firstName;
    private final String lastName;
    private final String email;

    /**
     * Any argument may be null; the matching getter then returns null.
     */
    public PersonDetail(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
