package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext;
import com.vmware.vcac.authorization.rest.stubs.AuthoritiesExtendedContext;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Client for the tenant authorities endpoints. Every method sends the given principal refs as the
 * request body of a PUT and returns the deserialized response body.
 */
public class AuthoritiesService extends AuthorizationAbstractService{

	/**
	 * Each path holds a {tenantId} placeholder that the methods fill with String.replace, so the
	 * tenant text goes into the path as given, with no encoding at this step.
	 */
	private static final String AUTHORITIES =
			"tenants/{tenantId}/authorities";

    private static final String AUTHORITIES_PERMISSIONS =
			"tenants/{tenantId}/authorities/permissions";

	private static final String AUTHORITIES_ROLES =
			"tenants/{tenantId}/authorities/roles";

	private static final String AUTHORITIES_EXTENDED =
			"tenants/{tenantId}/authorities/extended";

	private static final String AUTHORITIES_EXTENDED_PERMISSIONS =
			"tenants/{tenantId}/authorities/extended/permissions";

	private static final String AUTHORITIES_EXTENDED_ROLES =
			"tenants/{tenantId}/authorities/extended/roles";

	public AuthoritiesService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Gets all the users authorities. The list includes the systemAuthorities List<String>, which
	 * is a combination of all a principal's system level roles and permissions. The list also includes
	 * the principals scope based authorities list, which is a list of the principal's permissions and roles
	 * at each scope.
	 * @param tenant Tenant identifier
	 * @param refs Referencess to the user
	 * @return AuthoritiesContext object which contains all of the authorities
	 */
	public AuthoritiesContext getPrincipalsRoleAuthorities(String tenant, Collection<PrincipalRef> refs ) {
		// Validate throws IllegalArgumentException, so a null tenant, or refs that are null or
		// empty, fail here before any request is built.
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notEmpty(refs, "Invalid refs!");

		URI uri = getRestClient().
				appendToRoot(AUTHORITIES_ROLES.replace("{tenantId}", tenant));
		// Copying into an ArrayList sends a list whatever Collection type the caller passed, such
		// as a Set, and later changes to the caller's collection do not reach the body. The
		// PrincipalRef objects themselves are shared, not copied.
		List<PrincipalRef> wrappedEntity = new ArrayList<>(refs);
		// The refs travel in the request body, which is why this lookup goes out as a PUT rather
		// than a GET.
		ResponseEntity<AuthoritiesContext> p = getRestTemplate().exchange(uri,
				HttpMethod.PUT, new HttpEntity<>(wrappedEntity), AuthoritiesContext.class);
                
		// The body may be null when the server answers without one, and callers get that null as
		// is.
		return p.getBody();
	}

	/**
	 * Gets all the users authorities. The list includes the systemAuthorities List<String>, which
	 * is a combination of all a principal's system level roles and permissions. The list also includes
	 * the principals scope based authorities list, which is a list of the principal's permissions and roles
	 * at each scope.
	 * @param tenant Tenant identifier
	 * @param refs Referencess to the user
	 * @return AuthoritiesContext object which contains all of the authorities
	 */
	public AuthoritiesContext getPrincipalsPermissionAuthorities(String tenant, Collection<PrincipalRef> refs ) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notEmpty(refs, "Invalid refs!");

		// Same request as the role variant; only the path differs, ending in /permissions.
		URI uri = getRestClient().
				appendToRoot(AUTHORITIES_PERMISSIONS.replace("{tenantId}", tenant));

		List<PrincipalRef> wrappedEntity = new ArrayList<>(refs);
		ResponseEntity<AuthoritiesContext> p = getRestTemplate().exchange(uri,
				HttpMethod.PUT, new HttpEntity<>(wrappedEntity), AuthoritiesContext.class);
		return p.getBody();
	}

	/**
	 * Gets all users   list which is a combination of all of the permissions and roles that a principal
	 * has with additional scope based authority information.
	 * @param tenant Tenant identifier
	 * @param refs Referenes to the user
	 * @return AuthoritiesExtendedContext object which contains all of the authorities
	 */
	public AuthoritiesExtendedContext getPrincipalsExtendedAuthorities(String tenant, Collection<PrincipalRef> refs ) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notEmpty(refs, "Invalid refs!");

		// The extended paths return AuthoritiesExtendedContext, which holds Role and Permission
		// objects instead of the plain strings in AuthoritiesContext.
		URI uri = getRestClient().
				appendToRoot(AUTHORITIES_EXTENDED.replace("{tenantId}", tenant));

		List<PrincipalRef> wrappedEntity = new ArrayList<>(refs);
		ResponseEntity<AuthoritiesExtendedContext> p = getRestTemplate().exchange(uri,
				HttpMethod.PUT, new HttpEntity<>(wrappedEntity), AuthoritiesExtendedContext.class);
		return p.getBody();
	}

	/**
	 *
	 * Gets all users   list which is a combination of all of the permissions and roles that a principal
	 * has with additional scope based authority information.
	 * @param tenant Tenant identifier
	 * @param refs Referenes to the user
	 * @return AuthoritiesExtendedContext object which contains all of the authorities
	 */
	public AuthoritiesExtendedContext getPrincipalsRoleExtendedAuthorities(String tenant, Collection<PrincipalRef> refs ) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notEmpty(refs, "Invalid refs!");

		URI uri = getRestClient().
				appendToRoot(AUTHORITIES_EXTENDED_ROLES.replace("{tenantId}", tenant));

		List<PrincipalRef> wrappedEntity = new ArrayList<>(refs);
		ResponseEntity<AuthoritiesExtendedContext> p = getRestTemplate().exchange(uri,
				HttpMethod.PUT, new HttpEntity<>(wrappedEntity), AuthoritiesExtendedContext.class);
		return p.getBody();
	}

	/**
	 *
	 * Gets all users   list which is a combination of all of the permissions and roles that a principal
	 * has with additional scope based authority information.
	 * @param tenant Tenant identifier
	 * @param refs Referenes to the user
	 * @return AuthoritiesExtendedContext object which contains all of the authorities
	 */
	public AuthoritiesExtendedContext getPrincipalsPermissionExtendedAuthorities(String tenant, Collection<PrincipalRef> refs ) {
		Validate.notNull(tenant, "Invalid tenant!");
		Validate.notEmpty(refs, "Invalid refs!");

		URI uri = getRestClient().
				appendToRoot(AUTHORITIES_EXTENDED_PERMISSIONS.replace("{tenantId}", tenant));

		List<PrincipalRef> wrappedEntity = new ArrayList<>(refs);
		ResponseEntity<AuthoritiesExtendedContext> p = getRestTemplate().exchange(uri,
				HttpMethod.PUT, new HttpEntity<>(wrappedEntity), AuthoritiesExtendedContext.class);
		return p.getBody();
	}
}
