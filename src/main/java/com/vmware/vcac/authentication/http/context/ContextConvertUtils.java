/*
 * Static helpers that turn platform REST data types into authentication context types. Subtenants
 * and their roles become context Subtenant objects, and PrincipalId values become context
 * Principal objects or new PrincipalId copies. Each collection converter calls the single-item
 * converter for every element and keeps the input's iteration order in an ArrayList sized to the
 * input.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.context.SubtenantRole;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection of methods to convert between HTTP layer and context layer
 * definitions.
 */
public abstract class ContextConvertUtils {
	
	/**
	 * The private constructor and the abstract modifier together mean the class cannot be
	 * instantiated or subclassed from outside, so only the static methods are usable.
	 */
	private ContextConvertUtils() {
		
	}
	
    public static Collection<Subtenant> toContextSubtenants(Collection<com.vmware.vcac.platform.rest.data.tenant.Subtenant> in) {
    	// A null input yields an immutable empty list rather than an exception, unlike the other
    	// collection converters.
    	if (null == in) {
    		return Collections.emptyList();
    	}
    	
    	Collection<Subtenant> out = new ArrayList<Subtenant>(in.size());
    	for (com.vmware.vcac.platform.rest.data.tenant.Subtenant s : in) {
    		// A new role set is built for each subtenant, so duplicate roles collapse according to
    		// SubtenantRole's equals and hashCode.
    		Set<SubtenantRole> outRole = new HashSet<SubtenantRole>();
    		for (com.vmware.vcac.platform.rest.data.tenant.SubtenantRole r : s.getSubtenantRoles()) {
    			outRole.add(new SubtenantRole(r.getId(), r.getName()));
    		}
    		out.add(new Subtenant(s.getId(), s.getName(), outRole));
    	}
    	return out;
    }
    
    public static Principal toPrincipal(PrincipalId id) {
    	return new Principal(id.getName(), id.getDomain());
    }
    
    /**
     * There is no null check here, so a null collection throws NullPointerException at in.size().
     */
    public static List<Principal> toPrincipals(Collection<PrincipalId> in) {
    	List<Principal> out = new ArrayList<Principal>(in.size());
    	for (PrincipalId id : in) {
    		out.add(toPrincipal(id));
    	}
    	
    	return out;
    }

    /** The principal as the SSO layer names it, a copy of the REST layer's id. */
    public static PrincipalId toSsoPrincipalId(PrincipalId id) {
    	return new PrincipalId(id.getName(), id.getDomain());
    }

    /** The principals as the SSO layer names them, in the input's order. */
    public static Collection<PrincipalId> toSsoPrincipalIds(Collection<PrincipalId> in) {
    	// As in toPrincipals, a null collection fails at in.size(), and a null element fails
    	// inside toSsoPrincipalId.
    	Collection<PrincipalId> out = new ArrayList<PrincipalId>(in.size());
    	for (PrincipalId id : in) {
    		out.add(toSsoPrincipalId(id));
    	}
    	return out;
    }
}
