package com.vmware.vcac.authentication.http.spring.mapper;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

/**
 * Turns the authorities of a security context into Spring Security's granted authorities.
 */
public interface AuthoritiesToGrantedAuthoritiesMapper {

    Collection<? extends GrantedAuthority> getGrantedAuthorities(Collection<String> authorities);
}
