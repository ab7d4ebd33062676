/*
 * Tenant names compare case-insensitively: equals uses equalsIgnoreCase and hashCode hashes the
 * Locale.ROOT lower-case form, so "Acme" and "ACME" are equal with equal hashes. A null name
 * equals only another null name and hashes to 0.
 */
package com.vmware.vcac.authentication.context;

import com.vmware.vcac.platform.data.Serviceable;

import java.util.Locale;

/**
 * The tenant a request works in, known by its name.
 */
public class Tenant implements Serviceable {
    private static final long serialVersionUID = 1L;

    private final String name;

    public Tenant(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Tenant)) {
            return false;
        }
        String other = ((Tenant) obj).name;
        return name == null ? other == null : name.equalsIgnoreCase(other);
    }

    @Override
    public String toString() {
        return name;
    }
}
