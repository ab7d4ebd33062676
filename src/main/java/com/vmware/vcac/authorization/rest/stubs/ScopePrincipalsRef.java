/*
 * JAXB data holder linking a scope id to a list of PrincipalRef objects, the list being made on
 * first access rather than set.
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
 * The principals that hold a role or permission in one scope.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scopePrincipalsRef", propOrder = {"scopeId", "principals"})
@XmlRootElement(name = "scopePrincipalsRef")
public class ScopePrincipalsRef implements Serviceable {

    private static final long serialVersionUID = 1L;
    protected String scopeId;
    protected List<PrincipalRef> principals;

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String value) {
        this.scopeId = value;
    }

    public List<PrincipalRef> getPrincipals() {
        // The lazy create means an entry with no principals yields an empty list, never null;
        // callers add to the returned list itself, since no setter exists.
        if (principals == null) {
            principals = new ArrayList<>();
        }
        return principals;
    }
}
