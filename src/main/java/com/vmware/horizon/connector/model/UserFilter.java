package com.vmware.horizon.connector.model;

import java.io.Serializable;

/**
 * One filter of the users that a directory sync takes: an LDAP filter value.
 */
public class UserFilter implements Serializable {

    private String value;

    private UserFilter() {
    }

    public UserFilter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
