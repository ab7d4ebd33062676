/*
 * Keeps scope-bound SAML tokens in the database and renews them before they expire. The service id
 * arrives through a ServiceRegistryEvent and is required before tokens can be found, saved or
 * deleted, because every row is keyed by service and scope. renewTokens loads each token whose
 * renewAt has passed and hands it to the executor; renewToken parses the stored XML, renews it
 * against the SSO endpoint, computes the next renewal time and saves it. On failure the token is
 * retried one delay later, and it is deleted once its failure count reaches the maximum. The first
 * renewal is scheduled far enough before expiry to leave room for every retry.
 */
package com.vmware.vcac.authentication.security.scope;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.SamlTokenExtractor;
import com.vmware.vcac.authentication.sts.SamlTokenService;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.core.service.registry.config.ServiceRegistryEvent;
import com.vmware.vcac.platform.security.scope.AbstractScopeAwareTokenManager;
import com.vmware.vcac.platform.security.scope.SamlTokenHolder;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.Assert;

public class PersistentScopeAwareTokenManager extends AbstractScopeAwareTokenManager implements ApplicationListener<ServiceRegistryEvent>{

    private static final Logger logger = LoggerFactory
            .getLogger(PersistentScopeAwareTokenManager.class);
    
    /**
     * 1 × 24 × 60 × 60 × 1000 = 86,400,000 ms; the value still fits in an int.
     */
    private static final int DEFAULT_RENEWAL_ATTEMPT_DELAY_MILLIS = 1 * 24 * 60 * 60 * 1000; // 1 day

    private static final int DEFAULT_MAX_RENEWAL_ATTEMPTS = 3;

    private String serviceId;

	@Autowired
	private PersistedScopeTokenRepository tokenRepo;
	@Autowired
	private SamlTokenExtractor tokenExtractor;
    @Autowired
    private RestClientEndPointFactory restClientEndPointFactory;
    @Autowired
    private SamlTokenService samlTokenService;
    
    private TaskExecutor renewalExecutor;
    
    /**
     * These two values set both the retry spacing and how far before expiry the first renewal
     * happens.
     */
    private int renewalAttemptDelayMillis = DEFAULT_RENEWAL_ATTEMPT_DELAY_MILLIS;
    private int maxRenewalAttempts = DEFAULT_MAX_RENEWAL_ATTEMPTS;

    /**
     * Defaults to one day when the property is absent; zero or negative values are rejected.
     */
    @Value("${persistentScopeAwareTokenManager.renewalAttemptDelayMillis:" + DEFAULT_RENEWAL_ATTEMPT_DELAY_MILLIS + "}")
    public void setRenewalAttemptDelayMillis(int renewalAttemptDelayMillis) {
        Assert.isTrue(renewalAttemptDelayMillis > 0, 
                "Renewal attempt delay must be a positive number");
        this.renewalAttemptDelayMillis = renewalAttemptDelayMillis;
    }
    
    /**
     * Defaults to three attempts when the property is absent; zero or negative values are
     * rejected.
     */
    @Value("${persistentTokenManager.maxRenewalAttempts:" + DEFAULT_MAX_RENEWAL_ATTEMPTS + "}")
    public void setMaxRenewalAttempts(int maxRenewalAttempts) {
        Assert.isTrue(maxRenewalAttempts > 0, 
                "Renewal attempt delay must be a positive number");
        this.maxRenewalAttempts = maxRenewalAttempts;
    }

    /**
     * renewTokens calls execute on this executor, so it must be set before renewTokens runs.
     */
    public void setRenewalExecutor(TaskExecutor renewalExecutor) {
        Assert.notNull(renewalExecutor, "Renewal executor must not be null");
        this.renewalExecutor = renewalExecutor;
    }
	
	/**
	 * Each pending token is submitted as its own task, so renewals run independently and this
	 * method returns before they finish.
	 */
	public void renewTokens() {
		Date renewAt = new Date();
		List<PersistedScopeToken> pendingTokens = tokenRepo.findAllPendingRenewal(renewAt);
		
		for (final PersistedScopeToken token: pendingTokens) {
			renewalExecutor.execute(new Runnable() {
                @Override
				public void run() {
					renewToken(token);
				}
			});
		}
		
	}
	
    @Override
    public void onApplicationEvent(ServiceRegistryEvent event) {
        // Until the first event arrives, getServiceId throws IllegalStateException, so lookups,
        // saves and deletes fail.
        this.serviceId = event.getServiceRegistryInfo().getServiceRegistrationId();
    }

	/**
	 * Catching Throwable makes any failure count as one failed attempt instead of escaping into
	 * the executor, whether it comes from parsing the XML, finding the endpoint, renewing or
	 * saving.
	 */
	protected void renewToken(PersistedScopeToken scopeToken) {
		try {
			SamlToken token = readToken(scopeToken);
			String tenantId = scopeToken.getTenantId();

	        SamlTokenService.SsoEndpoint ssoHost =  restClientEndPointFactory.getSsoEndPointWhenAvailable();
			
			SamlToken renewedToken = samlTokenService.renewHoKToken(token, tenantId, ssoHost);

			// The next renewal time is derived from the renewed token's own expiry.
			Date renewAt = calculateRenewalTime(renewedToken);
			scopeToken.renewed(renewedToken, renewAt);

			tokenRepo.save(scopeToken);
		} catch (Throwable t) {
			handleRenewalError(scopeToken, t);
		}
	}

	/**
	 * With the default maximum of 3, the first and second failures reschedule the token one delay
	 * from now, and the third, which brings the count to 3, deletes it. The outer catch keeps a
	 * failure here from escaping the renewal task.
	 */
	protected void handleRenewalError(PersistedScopeToken scopeToken, Throwable t) {
		try {
			logger.error("An error occurred renewing the token: " + scopeToken, t);
			
			scopeToken.incrementRenewalFailues();


			if (scopeToken.getNumberFailedRenewalAttempts() >= maxRenewalAttempts) {
				logger.error("Maximum number of renewal attempts ({}) exceeded for token {} -> removing.", maxRenewalAttempts, scopeToken);
				tokenRepo.delete(scopeToken);
			} else {
			    Date renewAt = calculateNextRenewalAttemptTime();
			    scopeToken.setNextRenewalAttemptAt(renewAt);
			    tokenRepo.save(scopeToken);
			}
		} catch (Throwable t2) {
			logger.error("An unthinkable meta-error has occurred! Unable to handle token renewal error", t2);
		}
	}

	@Override
	protected SamlTokenHolder findTokenHolder(String scopeId) {
		PersistedScopeToken scopeToken = tokenRepo.findByServiceIdAndScopeId(getServiceId(), scopeId);
		
		if (scopeToken == null) {
			return null;
		}
		
		return readTokenHolder(scopeToken);
	}
	
	protected SamlTokenHolder readTokenHolder(PersistedScopeToken scopeToken) {

		String tenantId = scopeToken.getTenantId();
		// The tenant is rebuilt from the stored tenant id alone.
		Tenant tenant = new Tenant(tenantId);
		
		SamlToken token = readToken(scopeToken);
		return new SamlTokenHolder(tenant, token);
	}

	protected SamlToken readToken(PersistedScopeToken scopeToken) {
		String tokenXml = scopeToken.getTokenXml();
		String tenantId = scopeToken.getTenantId();
		// The stored XML is parsed back into a SamlToken for the token's own tenant.
		SamlToken token = tokenExtractor.extractSamlToken(tokenXml, tenantId);
		return token;
	}

	@Override
	protected void saveTokenHolder(String scopeId, SamlTokenHolder tokenHolder) {
		String tenantId = tokenHolder.getTenant().getName();
		SamlToken token = tokenHolder.getSamlToken();
		Date renewAt = calculateRenewalTime(token);
		
		PersistedScopeToken toPersist = new PersistedScopeToken(getServiceId(), scopeId, tenantId, token, renewAt);
		tokenRepo.saveAndFlush(toPersist);
	}

	@Override
	protected void deleteTokenHolder(String scopeId) {
		tokenRepo.deleteByServiceIdAndScopeId(getServiceId(), scopeId);
	}
	
	protected String getServiceId() {
		Assert.state(serviceId != null, "The serviceId is not initialized.");
		return serviceId;
	}
	
	/**
	 * Example with the defaults: a token expiring at T gets renewAt = T − 86,400,000 × 3 = T −
	 * 259,200,000 ms, three days early. The long cast keeps the product from overflowing an int. A
	 * token without an expiry gets a null renewAt and is never selected for renewal. A token that
	 * lives for less than the lead time gets a past renewAt and is picked up on the next pass.
	 */
	protected Date calculateRenewalTime(SamlToken token) {
		Date expirationTime = token.getExpirationTime();
		if (expirationTime == null) {
			return null;
		}
		long leadTime = renewalAttemptDelayMillis * (long)maxRenewalAttempts;
		long renewalTime = expirationTime.getTime() - leadTime;
		return new Date(renewalTime);
	}
    
    /**
     * Example: with the default delay, a failure at time N schedules the next attempt at N +
     * 86,400,000 ms.
     */
    protected Date calculateNextRenewalAttemptTime() {
        long timeNow = System.currentTimeMillis();
        long renewalTime = timeNow + renewalAttemptDelayMillis;
        return new Date(renewalTime);
    }

}
