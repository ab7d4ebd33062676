/*
 * Lists the directory attributes that can be searched on, each with the string it serializes to.
 * Because of JsonValue, Jackson writes the getName value, for example UPN becomes
 * "userPrincipalName", rather than the constant name.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DirectorySearchAttribute {
    SAM_ACCOUNT_NAME("sAMAccountName"), UPN("userPrincipalName"), CUSTOM("custom");

    private String name;

    DirectorySearchAttribute(String name) {
        this.name = name;
    }

    @JsonValue
    public String getName() {
        return name;
    }
}
