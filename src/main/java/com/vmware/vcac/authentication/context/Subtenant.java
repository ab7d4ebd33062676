package com.vmware.vcac.authentication.context;

import com.vmware.vcac.platform.data.Serviceable;

import java.util.Collections;
import java.util.Set;

/**
 * A subtenant (business group) of the current user, with the roles the user holds in it.
 */
public class Subtenant implements Serviceable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final Set<SubtenantRole> roles;

    public Subtenant(String id, String name, Set<SubtenantRole> roles) {
        this.id = id;
        this.name = name;
        this.roles = roles == null ? Collections.<SubtenantRole>emptySet() : roles;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Set<SubtenantRole> getRoles() {
        return roles;
    }
}
