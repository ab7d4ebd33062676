/*
 * JPA entity holding one serialized SAML token per service and scope pair, together with its
 * tenant and renewal bookkeeping. The public constructor checks the ids and stores the token
 * through setToken, which serializes it to XML and refreshes its expiry, next renewal time and
 * modification time. A successful renewal replaces the token, increments the renewal count and
 * clears the failure count. A failed renewal increments the failure count and records the attempt
 * time, and the caller reschedules it through setNextRenewalAttemptAt.
 */
package com.vmware.vcac.authentication.security.scope;

import com.vmware.vcac.platform.persistence.domain.AbstractUuidEntity;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

import org.springframework.util.Assert;

/**
 * The unique constraint allows at most one row for each service and scope pair.
 */
@Entity
@Table(name = "common_scopetoken", uniqueConstraints = @UniqueConstraint(columnNames = {"service_id", "scope_id"}))
public class PersistedScopeToken extends AbstractUuidEntity {
	
	@Column(name="service_id", nullable=false, updatable=false)
	private String serviceId;
	
	@Column(name="scope_id", nullable=false, updatable=false)
	private String scopeId;
	
	@Column(name="tenant_id", nullable=false, updatable=false)
	private String tenantId;
	
	@Column(name="token_xml", columnDefinition="text", nullable=false, updatable=true)
	private String tokenXml;
	
    @Column(name = "created_at", nullable = false, updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date createdAt;
	
    @Column(name = "modified_at", nullable = false, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date modifiedAt;
	
    @Column(name = "renew_at", nullable = true, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date renewAt;
	
    @Column(name = "expires_at", nullable = true, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date expiresAt;
    
    
    // Renewal counts start at zero for a new token; renewed increments the first, and each failure
    // increments the second until a success clears it.
    @Column(name="num_renewals", nullable = false, updatable = true)
    private int numberRenewals = 0;
    
    @Column(name="num_failed_renewal_attempts", nullable = false, updatable = true)
    private int numberFailedRenewalAttempts = 0;
    
    @Column(name = "last_renewal_attempt_at", nullable = true, updatable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastRenewalAttemptAt;
	
	protected PersistedScopeToken() {
		// default constructor for JPA
	}
	
	// Service, scope and tenant ids must each contain non-whitespace text; they are fixed once set
	// because their columns are not updatable.
	public PersistedScopeToken(String serviceId, String scopeId, 
			String tenantId, SamlToken token, Date renewAt) {
		Assert.hasText(serviceId, "Service id was null or empty");
		Assert.hasText(scopeId, "Scope id was null or empty");
		Assert.hasText(tenantId, "Tenant id was null or empty");
		
		this.serviceId = serviceId;
		this.scopeId = scopeId;
		this.tenantId = tenantId;
		setToken(token, renewAt);
	}
	
	public String getServiceId() {
		return serviceId;
	}

	public String getScopeId() {
		return scopeId;
	}

	public String getTenantId() {
		return tenantId;
	}

	public String getTokenXml() {
		return tokenXml;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public Date getModifiedAt() {
		return modifiedAt;
	}

	public Date getRenewAt() {
		return renewAt;
	}

	public Date getExpiresAt() {
		return expiresAt;
	}

	public int getNumberRenewals() {
		return numberRenewals;
	}

	public int getNumberFailedRenewalAttempts() {
		return numberFailedRenewalAttempts;
	}

	// Resetting the failure count means a token that fails twice and then succeeds starts its next
	// failure cycle from zero.
	public void renewed(SamlToken token, Date renewAt) {
		setToken(token, renewAt);
		numberRenewals += 1;
		numberFailedRenewalAttempts = 0;
	}

	// Only the failure count and attempt time change; renewAt is left alone, so the caller must
	// set the next attempt time itself.
	public void incrementRenewalFailues() {
		numberFailedRenewalAttempts += 1;
		lastRenewalAttemptAt = new Date();
	}

	// Moves only renewAt; the token XML, expiry and counters are untouched.
	public void setNextRenewalAttemptAt(Date nextRenewalAttemptAt) {
		this.renewAt = nextRenewalAttemptAt;
	}

	// A null token is rejected; the stored expiry comes from the token itself, and renewAt may be
	// null.
	protected void setToken(SamlToken token, Date renewAt) {
		Assert.notNull(token, "Token holder was null");
		this.tokenXml = token.toXml();	
		this.expiresAt = token.getExpirationTime();
		this.renewAt = renewAt;
		this.modifiedAt = new Date();
		
		// createdAt is filled only on the first call, so later renewals change modifiedAt but keep
		// the creation time.
		if (createdAt == null) {
			createdAt = modifiedAt;
		}
	}

	@Override
	public String toString() {
		return "PersistedScopeToken[id=" + getId() + 
				",serviceId=" +serviceId+ 
				",scopeId=" +scopeId+ 
				",tenantId=" +tenantId + 
				",numberFailedRenewalAttempts=" + numberFailedRenewalAttempts + 
				"]";
	}
}
