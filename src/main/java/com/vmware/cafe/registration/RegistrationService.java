package com.vmware.cafe.registration;

import com.vmware.cafe.CafeService;
import com.vmware.horizon.restapi.manager.media.oauth2.ClientCredentialsOAuth2ClientTypeInfo;
import com.vmware.vcac.authentication.admin.AbstractHorizonAdminClientFactory;
import com.vmware.vcac.authentication.admin.HorizonSsoAdminFacade;
import com.vmware.vcac.authentication.admin.HorizonSsoAdminFacadeImpl;
import com.vmware.vcac.authentication.oauth.support.OAuth2GrantType;
import com.vmware.vcac.authorization.config.AuthorizationConfigurer;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.core.componentregistry.rest.client.ServiceSpecFactory;
import com.vmware.vcac.core.componentregistry.rest.client.service.Registry;
import com.vmware.vcac.extensibility.rest.client.registry.PluginRegistration;
import com.vmware.vcac.extensibility.rest.client.service.PluginService;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import org.apache.commons.lang.Validate;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * This Service should be used when a Service needs to perform some runtime 
 * registations/actions. e.g. 
 * 	registerSsoSolutionProvider( ...);
 *  registerServiceInComponentRegistry( ...);
 *  registerServiceSpecificAuthorizations( ...);
 *  registerPlugin( ...);
 */
public class RegistrationService extends CafeService {
	/**
	 * Supplies the solution user and secret. They are used both as the OAuth2 client registered
	 * below and as the credentials of horizonFactory, so both sides always refer to the same
	 * client.
	 */
	private final ServiceIdentity serviceIdentity;
	private final AuthorizationConfigurer configurer;
	private final RegistrationHorizonAdminClientFactory horizonFactory;
	
	/**
	 * Instantiates a new registration service.
	 *
	 * @param serviceIdentity the service identity
	 * @param restClientEndPointFactory the rest client end point factory
	 */
	public RegistrationService(ServiceIdentity serviceIdentity, RestClientEndPointFactory restClientEndPointFactory) {
		super(restClientEndPointFactory);
		this.serviceIdentity = serviceIdentity;
		this.configurer = new AuthorizationConfigurer();
		this.horizonFactory = new RegistrationHorizonAdminClientFactory();
	}

	/**
	 * Register sso solution provider.
	 *
	 * @param ssoAdminUsername the sso admin username
	 * @param ssoAdminPassword the sso admin password
	 */
	public boolean registerSsoSolutionProvider(String ssoAdminUsername, String ssoAdminPassword) {
		// The solution user doubles as the OAuth2 client id, here and in
		// unregisterSsoSolutionProvider.
		String clientId = this.serviceIdentity.getSolutionUser();
		
		HorizonSsoAdminFacade facade = getHorizonAdminFacade(ssoAdminUsername, ssoAdminPassword);
		// Registration runs at most once per client. If the client already exists, false is
		// returned and its scope, grant types and secret are left as they are.
		if (facade.existsOAuth2Client(getDefaultSystemTenant(), clientId)) {
			return false;
		}
		
		// The client id is passed for both constructor arguments.
		ClientCredentialsOAuth2ClientTypeInfo oauth2Client = new ClientCredentialsOAuth2ClientTypeInfo(clientId, clientId);
		oauth2Client.setScope("user");
		// The three grant types are joined into one space-separated string in this order.
		oauth2Client.setAuthGrantTypes(StringUtils.collectionToDelimitedString(
				Arrays.asList(
						OAuth2GrantType.client_credentials.getValue(), 
						OAuth2GrantType.password.getValue(), 
						OAuth2GrantType.jwt_bearer.getValue()), 
				" ") );
			
		// This is the same secret the factory returns from getSsoAdminClientSecret, so later
		// getAuthentication calls log in as this client.
		oauth2Client.setSecret(this.serviceIdentity.getSecret());
        
		facade.createOAuth2Client(getDefaultSystemTenant(), oauth2Client);
		return true;
	}

	/**
	 * Register service in component registry.
	 *
	 * @param serviceSpecFactory the service spec factory
	 * @return the uuid of the registration
	 */
	public String registerServiceInComponentRegistry(ServiceSpecFactory serviceSpecFactory) {
		Registry registry = getRestClientEndPointFactory().getRegistryService( getAuthentication() );
		return registry.register(serviceSpecFactory.buildServiceInfo());
	}
	
	/**
	 * Create or update registration in component registry.
	 *
	 * @param serviceInfo the service info
	 */
	public void createOrUpdateRegistrationInComponentRegistry(ServiceInfo serviceInfo) {
		// Both checks throw IllegalArgumentException before any REST client is created.
		Assert.notNull(serviceInfo, "serviceInfo must not be null.");
		Assert.notNull(serviceInfo.getId(), "ServiceInfo.getId() (UUID) must not be null.");
		Registry registry = getRestClientEndPointFactory().getRegistryService(getAuthentication());
		registry.updateService(serviceInfo);
	}
	
	/**
	 * Register service specific authorizations.
	 *
	 * @param authorizationFiles the authorization files
	 */
	public void registerServiceSpecificAuthorizations(File... authorizationFiles) {
		// A null array or a null element throws IllegalArgumentException. An empty array passes
		// and nothing is imported.
		Validate.notNull( authorizationFiles );
		Validate.noNullElements( authorizationFiles );
		
        if (authorizationFiles.length > 0) {
	        // The configurer is a field shared by all calls, so the file list set here stays on it
	        // after the call.
	        this.configurer.setAuthorizationConfigsFiles( Arrays.asList(authorizationFiles) );
	        RestClient restClient = getRestClientEndPointFactory().getDefaultRestClientByEndPointType( RegistryCatalog.AUTHORIZATION_SERVICE.getDefaultEndPointTypeId(), getAuthentication() );
	        this.configurer.importAuthorizationConfig( restClient );
	    }
	}
	
	/**
	 * Register plugin.
	 *
	 * @param pluginId the plugin id
	 */
	public void registerPlugin(String pluginId) {
		PluginRegistration pluginLoader = new PluginRegistration( pluginId );
		RestClient restClient = getRestClientEndPointFactory().getDefaultRestClientByEndPointTypeWhenAvailable( RegistryCatalog.PLUGIN_SERVICE.getDefaultEndPointTypeId(), getAuthentication() );
		// Any exception from registration is rethrown unchecked, with the plugin id in the message
		// and the original kept as the cause.
		try {
			pluginLoader.registerPlugin( new PluginService( restClient ) );
		} catch (Exception e) {
			String errMsg = String.format("Plugin with plugin id [%s] can't be registered. Error Message: %s", pluginId, e.getMessage());
			throw new RuntimeException(errMsg, e);
		}
	}
	
	/**
	 * Unregister sso solution provider.
	 *
	 * @param ssoAdminUsername the sso admin username
	 * @param ssoAdminPassword the sso admin password
	 */
	public void unregisterSsoSolutionProvider(String ssoAdminUsername, String ssoAdminPassword) {
		HorizonSsoAdminFacade facade = getHorizonAdminFacade(ssoAdminUsername, ssoAdminPassword);
		String clientId = this.serviceIdentity.getSolutionUser();
		// Deleting a client that does not exist is a no-op, so calling this twice does not fail.
		if (facade.existsOAuth2Client(getDefaultSystemTenant(), clientId)) {
			facade.deleteOAuth2Client(getDefaultSystemTenant(), clientId);
		}
	}

	/**
	 * Gets the horizon admin facade.
	 *
	 * @param username the username
	 * @param password the password
	 * @return the horizon admin facade
	 */
	private HorizonSsoAdminFacade getHorizonAdminFacade(String username, String password) {
		// A new facade is built on every call with the given admin credentials; nothing is cached
		// here.
		return new HorizonSsoAdminFacadeImpl(this.horizonFactory, username, password);
	}

	/**
	 * Authenticates with the solution user and secret from serviceIdentity, not with the SSO admin
	 * username and password.
	 */
	public Authentication getAuthentication() {
		return this.horizonFactory.getAuthentication();
	}
	
	/**
	 * The Class RegistrationHorizonAdminClientFactory (specific implementation of
	 * AbstractHorizonAdminClientFactory: needed, because needs access to registration data of this Service)
	 */
	private class RegistrationHorizonAdminClientFactory extends AbstractHorizonAdminClientFactory {
		private Authentication authentication;
		
		
		@Override
		protected String getSsoHost() {
			return getSsoUrl().getAuthority(); // host and port, as horizonSsoURLBuilder reads it
		}
		
		@Override
		public String getSsoAdminClientId() {
			return RegistrationService.this.serviceIdentity.getSolutionUser();
		}
		
		@Override
		public String getSsoAdminClientSecret() {
			return RegistrationService.this.serviceIdentity.getSecret();
		}
		
		@Override
		protected X509Certificate getSsoSSLCertificate() {
			return getSsoEndpoint().getDefaultSslCertificate();
		}
		
		@Override
		protected String getDefaultTenant() {
			return getDefaultSystemTenant();
		}
		
		public Authentication getAuthentication() {
			// The cached authentication is reused until it is missing or no longer valid. Only
			// then is a new admin client created for the default system tenant.
			if ( authentication == null || !authentication.isValid() ) {
				RestClient client = createSSOAdminClient( getDefaultSystemTenant() );
				this.authentication = client.getAuthentication();
			}
			return this.authentication;
		}
	}
}
