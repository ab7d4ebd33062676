/*
 * Shared base for token authentication providers. It accepts AbstractTokenAuthenticationToken and
 * its subclasses, turns a security context's global and per-scope authorities into granted
 * authorities, and clears the security context cache on every CacheInvalidationEvent.
 * afterPropertiesSet must run before subclasses use the mapper, groups and tenant providers, or
 * getFeatures. It fills in defaults for whatever was not injected and resolves ConfigurationData
 * from the application context.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeGroupsProvider;
import com.vmware.vcac.authentication.http.context.CafeTenantProvider;
import com.vmware.vcac.authentication.http.context.SimpleTenantProviderImpl;
import com.vmware.vcac.authentication.http.spring.mapper.AuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.authentication.http.spring.mapper.SimpleAuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.security.scope.CacheInvalidationEvent;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vcac.platform.service.config.ConfigurationData;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.GrantedAuthority;

/**
 * Base token authentication provider holding the authority mapper, groups and tenant providers.
 */
public abstract class BaseAuthenticationProvider
    implements AuthenticationProvider, InitializingBean, ApplicationListener<CacheInvalidationEvent>,
        ApplicationContextAware {

  protected final Logger logger = LoggerFactory.getLogger(getClass());

  private ApplicationContext applicationContext;

  /**
   * This is only stored here and handed to subclasses through getTaskExecutor.
   */
  private SchedulingTaskExecutor taskExecutor;

  private AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper;

  // Might not be defined in some environments
  @Autowired(required = false)
  private CafeGroupsProvider groupsProvider;

  // Might not be defined in some environments
  @Autowired(required = false)
  private CafeTenantProvider tenantProvider;

  /**
   * This stays null until afterPropertiesSet runs, so calling getFeatures earlier throws
   * NullPointerException.
   */
  private ConfigurationData configurationData;

  /**
   * This may remain unset, so onApplicationEvent checks it for null before clearing.
   */
  private SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache;

  @Override
  public boolean supports(Class<?> authentication) {
    return AbstractTokenAuthenticationToken.class.isAssignableFrom(authentication);
  }

  protected Collection<? extends GrantedAuthority> mapAuthorities(RequestSecurityContext securityContext) {
    // The HashSet removes duplicates before mapping. For example, global {A} plus scope s1 {A, B}
    // gives {A, B}.
    Collection<String> authorities = new HashSet<>(securityContext.getAuthorities());
    for (String scope : securityContext.getScopes()) {
      authorities.addAll(securityContext.getAuthoritiesInScope(scope));
    }
    // The mapper is set by afterPropertiesSet at the latest, so this needs that call to have
    // happened.
    return grantedAuthoritiesMapper.getGrantedAuthorities(authorities);
  }

  public void setGrantedAuthoritiesMapper(AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper) {
    this.grantedAuthoritiesMapper = grantedAuthoritiesMapper;
  }

  public void setTaskExecutor(SchedulingTaskExecutor taskExecutor) {
    this.taskExecutor = taskExecutor;
  }

  public void setRequestSecurityContextCache(SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache) {
    this.requestSecurityContextCache = requestSecurityContextCache;
  }

  @Override
  public void afterPropertiesSet() throws Exception {
    // Each fallback applies only when nothing was set or autowired, so an injected bean always
    // takes precedence.
    if (null == grantedAuthoritiesMapper) {
      grantedAuthoritiesMapper = new SimpleAuthoritiesToGrantedAuthoritiesMapper();
    }
    if (null == groupsProvider) {
      groupsProvider = new NullGroupsProvider();
    }
    if (null == tenantProvider) {
      tenantProvider = new SimpleTenantProviderImpl();
    }

    // Ancestor contexts are searched too, and when several ConfigurationData beans exist, the
    // first returned name wins.
    String[] beanNames =
        BeanFactoryUtils.beanNamesForTypeIncludingAncestors(applicationContext, ConfigurationData.class);
    if (beanNames.length > 0) {
      String configDataName = beanNames[0];
      configurationData = applicationContext.getBean(configDataName, ConfigurationData.class);
    } else {
      logger.debug("No ConfigurationData bean defined, a local copy will be created");
      // The fallback is a fresh local instance, so its enabled features are whatever a default
      // ConfigurationData holds.
      configurationData = new ConfigurationData();
    }
  }

  @Override
  public void onApplicationEvent(CacheInvalidationEvent event) {
    if (requestSecurityContextCache != null) {
      logger.debug("Invalidate security context cache because of: {}", event);
      requestSecurityContextCache.clear();
    }
  }

  protected SchedulingTaskExecutor getTaskExecutor() {
    return taskExecutor;
  }

  protected SoftExpirableCache<RequestSecurityContext> getRequestSecurityContextCache() {
    return requestSecurityContextCache;
  }

  public void setGroupsProvider(CafeGroupsProvider groupsProvider) {
    this.groupsProvider = groupsProvider;
  }

  protected CafeGroupsProvider getGroupsProvider() {
    return groupsProvider;
  }

  public void setTenantProvider(CafeTenantProvider tenantProvider) {
    this.tenantProvider = tenantProvider;
  }

  protected CafeTenantProvider getTenantProvider() {
    return tenantProvider;
  }

  /**
   * This is the fallback when no CafeGroupsProvider is present. Both lookups return immutable
   * empty lists, so callers see no custom groups or subtenants.
   */
  private static class NullGroupsProvider implements CafeGroupsProvider {

    @Override
    public Collection<PrincipalId> findCustomGroups(String tenant, Collection<PrincipalId> principalIds) {
      return Collections.emptyList();
    }

    @Override
    public Collection<Subtenant> findSubtenants(String tenant, Collection<PrincipalId> inGroups) {
      return Collections.emptyList();
    }

  }

  /**
   * Get the enabled features from the configuration data plus 'horizon' feature
   *
   * @return enabled features with 'horizon' feature
   */
  protected Set<String> getFeatures() {
    // A null feature set from the configuration is treated as empty.
    Set<String> loaded = configurationData.getEnabledFeatureSet();
    // The features are copied into a new set, so callers can change the result without touching
    // the configuration's set.
    Set<String> features = new HashSet<>();
    if (loaded != null) {
      features.addAll(loaded);
    }
    // "horizon" is always present. An empty configuration still yields {"horizon"}.
    features.add("horizon");
    return features;
  }

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
    this.applicationContext = applicationContext;
  }


}
