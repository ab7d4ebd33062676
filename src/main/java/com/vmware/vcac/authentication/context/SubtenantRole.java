/*
 * A role that a user holds in a subtenant, compared by id alone, so a hash set of roles keeps one
 * entry per id even when the names differ.
 */
package com.vmware.vcac.authentication.context;

import com.vmware.vcac.platform.data.Serviceable;

/**
 * A role that the current user holds in a subtenant (business group).
 */
public class SubtenantRole implements Serviceable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;

    public SubtenantRole(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The name is ignored here. Two roles with null ids are equal, which agrees with hashCode
        // giving 0 for a null id.
        return obj instanceof SubtenantRole && (id == null ? ((SubtenantRole) obj).id == null : id.equals(((SubtenantRole) obj).id));
    }
}
