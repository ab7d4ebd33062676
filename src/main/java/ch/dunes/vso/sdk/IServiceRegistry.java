/*
 * Maps string keys, each a fully qualified interface name, to service objects; getService returns
 * the match untyped, so callers cast it themselves.
 */
package ch.dunes.vso.sdk;

public interface IServiceRegistry  {
   public static final String ENDPOINT_CONFIGURATION_SERVICE = "ch.dunes.vso.sdk.endpoint.IEndpointConfiguration";
   public static final String AUTHENTICATION_SERVICE = "ch.dunes.vso.sdk.api.IAuthenticationService";
   public static final String RUNTIME_FINDERS_SERVICE = "ch.dunes.vso.sdk.api.IRuntimeFinderContributor";
   public static final String SSL_SERVICE = "ch.dunes.vso.sdk.ISslService";

   Object getService(String serviceName);
}
