/*
 * Spring Data repository for stored scope tokens, keyed by UUID. It finds the single token for a
 * service and scope, lists tokens whose renewal time has passed, and deletes a token by service
 * and scope with a bulk query.
 */
package com.vmware.vcac.authentication.security.scope;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface PersistedScopeTokenRepository extends JpaRepository<PersistedScopeToken, UUID> {
	
	/**
	 * Derived query; returns null when no row matches, and the unique constraint on the two
	 * columns means at most one can.
	 */
	PersistedScopeToken findByServiceIdAndScopeId(String serviceId, String scopeId);
	
	// TODO should we specify a service id as well?
	// TODO Should restrict this by tenant id also?
	@Query("select t from PersistedScopeToken t where t.renewAt <= :renewAt")
	List<PersistedScopeToken> findAllPendingRenewal(@Param("renewAt") Date renewAt);

	/**
	 * A bulk JPQL delete runs directly against the table without loading entities, so no entity
	 * lifecycle callbacks run for the removed row.
	 */
	@Modifying
	@Query("delete from PersistedScopeToken where serviceId = :serviceId and scopeId = :scopeId")
	void deleteByServiceIdAndScopeId(@Param("serviceId") String serviceId, @Param("scopeId") String scopeId);
}
