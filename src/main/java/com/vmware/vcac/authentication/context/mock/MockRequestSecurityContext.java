package com.vmware.vcac.authentication.context.mock;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.PersonDetail;
import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.context.SubtenantRole;
import com.vmware.vcac.authentication.context.Tenant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * This is default RequestSecurityContext for testing purposes.
 *
 */
public class MockRequestSecurityContext extends RequestSecurityContext {
	private static final long serialVersionUID = 1L;

	// Default Tenant and User

	public static final String PRINCIPAL_NAME = "user";
	public static final String PRINCIPAL_DOMAIN  = "acme.example";

	public static final String TENANT_NAME   = "acme";

	// Default PersonDetail

	public static final String PERSON_DETAIL_EMAIL       = "test.user@mail.example";
	public static final String PERSON_DETAIL_LAST_NAME   = "Testerov";
	public static final String PERSON_DETAIL_FIRST_NAME  = "Test";

	// Default Subtenants

	public static final String FIRST_SUBTENANT_ID = UUID.randomUUID().toString();
	public static final String FIRST_SUBTENANT_NAME = "R&D";
	/**
	 * Both subtenant IDs are random UUIDs fixed when the class loads. They are equal across all
	 * instances within one JVM but differ between runs, so tests must refer to these constants
	 * instead of literal IDs.
	 */
	public static final String SECOND_SUBTENANT_ID = UUID.randomUUID().toString();
	public static final String SECOND_SUBTENANT_NAME = "Sales";

	/**
	 * Default constructor. Creates instance with Tenant = "acme"
	 * and User = "user" name.
	 */
	public MockRequestSecurityContext() {
		// Every constructor ends in the four-argument one. A null there selects the matching
		// default.
		this(null, null, null, false);
	}

	/**
	 * Creates new instance.
	 *
	 * @param authorizationContext
	 *            The AuthorizationContext instance.
	 */
	public MockRequestSecurityContext(AuthoritiesContext authorizationContext) {
		this(null, null, authorizationContext, false);
	}

	/**
	 * Creates new instance.
	 *
	 * @param currentUser
	 *            The Principal instance.
	 * @param authorizationContext
	 *            The AuthorizationContext instance.
	 */
	public MockRequestSecurityContext(Principal currentUser,
			AuthoritiesContext authorizationContext) {

		this(null, currentUser, authorizationContext, false);
	}

	/**
	 * Creates new instance.
	 *
	 * @param currentUser
	 *            The Principal instance.
	 * @param authorizationContext
	 *            The AuthorizationContext instance.
	 * @param solution
	 *            The solution flag passed to the base context.
	 */
	public MockRequestSecurityContext(Principal currentUser,
			AuthoritiesContext authorizationContext,
			boolean solution) {

		this(null, currentUser, authorizationContext, solution);
	}

	/**
	 * Creates new instance.
	 *
	 * @param tenant
	 *            The Tenant instance.
	 * @param currentUser
	 *            The Principal instance.
	 * @param authorizationContext
	 *            The AuthorizationContext instance.
	 */
	public MockRequestSecurityContext(Tenant tenant,
			Principal currentUser,
			AuthoritiesContext authorizationContext) {

		this(tenant, currentUser, authorizationContext, false);
	}

	/**
	 * Creates new instance with default tenant, user and AuthorizationContext
	 * but with the given solution flag.
	 *
	 * @param solution
	 *            The solution flag passed to the base context.
	 */
	public MockRequestSecurityContext(boolean solution) {
		this(null, null, null, solution);
	}

	/**
	 * Creates new instance with default tenant and user but with precise
	 * AuthorizationContext and solution flag.
	 *
	 * @param authorizationContext
	 *            The AuthorizationContext instance.
	 * @param solution
	 *            The solution flag passed to the base context.
	 */
	public MockRequestSecurityContext(AuthoritiesContext authorizationContext,
                                      boolean solution) {
		this(null, null, authorizationContext, solution);
	}

	/**
	 * Creates new instance.
	 *
	 * @param tenant
	 *            The Tenant instance.
	 * @param currentUser
	 *            The Principal instance.
	 * @param authorizationContext
	 *            The AuthorizationContext instance.
	 * @param solution
	 *            The solution flag passed to the base context.
	 */
	public MockRequestSecurityContext(Tenant tenant,
			Principal currentUser,
			AuthoritiesContext authorizationContext,
			boolean solution) {
		// A null tenant or user is replaced with a fresh instance, so contexts never share them. A
		// null authorities context is replaced with the one shared EMPTY_CONTEXT.
		super(tenant == null ? defaultTenant() : tenant,
				currentUser == null ? defaultUser() : currentUser,
				(authorizationContext == null ? defaultContext() : authorizationContext),
				solution);

		// Every instance gets the same person detail, two subtenants and enabled features,
		// whatever arguments were passed.
		this.setPersonDetail(new PersonDetail(PERSON_DETAIL_FIRST_NAME,
				PERSON_DETAIL_LAST_NAME,
				PERSON_DETAIL_EMAIL));

		// Each subtenant has its own role set: the first a manager role, the second a support
		// role.
		Set<SubtenantRole> roles1 = new HashSet<>();
		roles1.add(new SubtenantRole("CSP_SUBTENANT_MANAGER", "Manager"));

		Set<SubtenantRole> roles2 = new HashSet<>();
		roles2.add(new SubtenantRole("CSP_SUPPORT", "Support"));

		List<Subtenant> subtenants = new ArrayList<>();
		// The list keeps insertion order, so the first subtenant is always at index 0.
		subtenants.add(new Subtenant(FIRST_SUBTENANT_ID,
				FIRST_SUBTENANT_NAME,
				roles1));

		subtenants.add(new Subtenant(SECOND_SUBTENANT_ID,
				SECOND_SUBTENANT_NAME,
				roles2));

		this.setSubtenants(subtenants);


		// The feature set is fixed, so code checking this feature always sees it enabled under
		// this context.
		Set<String> enabledFeatures = new HashSet<>();
		enabledFeatures.add("EnhanceCustomPropertyDefinitionSchema");

		this.setEnabledFeatures(enabledFeatures);
	}


	/**
	 * Returns a new Tenant instance for each call. Tenant with name "acme".
	 *
	 * @return The returned Tenant instance.
	 */
	public static Tenant defaultTenant() {
		return new Tenant(TENANT_NAME);
	}

	/**
	 * Returns new instance for each call to this method. Principal with name "user"
	 * and domain "acme.example".
	 *
	 * @return The returned Principal instance.
	 */
	public static Principal defaultUser() {
		return new Principal(PRINCIPAL_NAME, PRINCIPAL_DOMAIN);
	}

	/**
	 * Returns the empty authorization context.
	 *
	 * @return The authorization context.
	 */
	public static AuthoritiesContext defaultContext() {
		// Returns a shared constant, so every context built from the defaults holds the same
		// object.
		return AuthoritiesContext.EMPTY_CONTEXT;
	}
}
