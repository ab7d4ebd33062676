/*
 * Maps each authority name of a security context to a Spring Security granted authority of the
 * same name, one for one, in the input's iteration order.
 */
package com.vmware.vcac.authentication.http.spring.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

/**
 * Grants each authority under its own name.
 */
public class SimpleAuthoritiesToGrantedAuthoritiesMapper implements AuthoritiesToGrantedAuthoritiesMapper {

    @Override
    public Collection<? extends GrantedAuthority> getGrantedAuthorities(Collection<String> authorities) {
        // Sized to the input so the list never has to grow; an empty input gives an empty list,
        // and duplicate names are kept as separate authorities.
        List<GrantedAuthority> granted = new ArrayList<>(authorities.size());
        for (String authority : authorities) {
            granted.add(new SimpleGrantedAuthority(authority));
        }
        return granted;
    }
}
