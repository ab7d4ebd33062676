/*
 * JAXB data holder for one scope's authority strings, together with the scope and its type, both
 * given as strings; the list is created lazily and handed out live rather than set.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The authorities of a principal in one scope, with the scope's type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopeAuthoritiesExtendedEntry", propOrder = {"scope", "scopeType", "authorities"})
@XmlRootElement(name = "scopeAuthoritiesExtendedEntry")
public class ScopeAuthoritiesExtendedEntry implements Serviceable {

    private static final long serialVersionUID = 1L;
    protected String scope;
    protected String scopeType;
    protected List<String> authorities;

    public String getScope() {
        return scope;
    }

    public void setScope(String value) {
        this.scope = value;
    }

    public String getScopeType() {
        return scopeType;
    }

    public void setScopeType(String value) {
        this.scopeType = value;
    }

    public List<String> getAuthorities() {
        // With no setter, callers fill the list through this getter: the first call on a null
        // field creates an empty ArrayList, so it never returns null, and edits to the returned
        // list change the entry.
        if (authorities == null) {
            authorities = new ArrayList<>();
        }
        return authorities;
    }
}
