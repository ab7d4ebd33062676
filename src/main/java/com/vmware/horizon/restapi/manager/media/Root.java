/*
 * Builds a hypermedia entry document out of named links: each setter wraps a URI in a new Link and
 * registers it under a fixed relation string through the inherited addLink, and the matching
 * getter reads it back through the inherited getUri with the same string. The class keeps no
 * fields of its own, so all state lives in whatever link store the base type holds. The one
 * invariant is that both halves of a pair pass the same relation constant. No call order is needed
 * between pairs, and a getter returns whatever getUri finds under its key. Getters carry
 * @JsonIgnore, and the JAXB annotations fix the XML namespace of the element.
 */
package com.vmware.horizon.restapi.manager.media;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class Root extends AbstractMediaType {
   /**
    * Public so other code can name the vendor JSON media type for this document by constant
    * instead of repeating the string.
    */
   public static final String MEDIA_TYPE_NAME_JSON = "application/vnd.vmware.horizon.manager.root+json";
   /**
    * Each relation string is the key under which one link is stored and later looked up, so
    * editing a value changes the rel that readers must ask for. Private keys like this one are
    * reachable only through the accessors of this class.
    */
   private static final String REL_CATALOG_ITEMS = "hw-catalogitems";
   private static final String REL_CATALOG_SEARCH = "hw-catalogitems-search";
   private static final String REL_GLOBAL_CATALOG = "hw-globalcatalogitems";
   private static final String REL_REGISTRY_CATALOG_ITEM_TYPES = "hw-registry-catalogitem-types";
   private static final String REL_MODULES = "hw-modules";
   private static final String REL_LABELS = "hw-labels";
   private static final String REL_IMAGES = "hw-images";
   private static final String REL_LABELER = "hw-labeler";
   private static final String REL_ORG_NETWORK = "hw-orgnetworks";
   private static final String REL_USERSTORES = "hw-userstores";
   private static final String REL_USERSTOREDOMAINS = "hw-userstoreDomains";
   private static final String REL_OAUTH2CLIENTS = "hw-oauth2clients";
   private static final String REL_OAUTH2TEMPLATES = "hw-oauth2templates";
   private static final String REL_SYSTEM_CONFIG_PARAMETERS = "hw-systemconfigparameters";
   private static final String REL_ACCESS_POLICIES = "hw-accesspolicies";
   private static final String REL_AUTH_METHOD = "hw-authmethods";
   private static final String REL_BUILT_IN_AUTH_METHODS = "hw-builtin-authmethods";
   /**
    * Public, unlike the private keys around it, so other classes can refer to this rel directly
    * instead of only through getAuthSamlContextUri and setAuthSamlContextUri.
    */
   public static final String REL_AUTH_SAML_CONTEXT = "hw-authsamlcontext";
   private static final String REL_BRANDING = "hw-branding";
   private static final String REL_BRANDING_DEFAULT = "hw-branding-default";
   private static final String REL_IDENTITY_PROVIDER = "hw-identityproviders";
   private static final String REL_KDC_ROOT_CERT = "hw-kdc-root-cert";
   private static final String REL_USER_CATALOG_URI = "hw-usercatalog";
   /**
    * From here on most keys are public, so code outside this class may look links up by these
    * exact strings; renaming a constant only affects source, but changing its value changes the
    * rel that such code finds.
    */
   public static final String REL_USER_WORKSPACE = "hw-userworkspace";
   public static final String REL_APP_PASSWORD = "hw-app-password";
   public static final String REL_API_PASSWORD = "hw-api-password";
   public static final String REL_VIEW_PODS = "hw-viewpods";
   public static final String REL_BULK_SYNC = "hw-bulk-sync";
   public static final String REL_DELEGATED_ACCESS_SAML = "hw-delegatedaccess-saml";
   public static final String REL_DELEGATED_ACCESS_OTA = "hw-delegatedaccess-ota";
   public static final String REL_ENTITLEMENTS = "hw-entitlements";
   public static final String REL_DELEGATED_ACCESS_OAUTH2_TOKEN = "hw-delegatedaccess-oauth2-token";
   public static final String REL_DELEGATED_ACCESS_OAUTH2_SESSION = "hw-delegatedaccess-oauth2-session";
   public static final String REL_RELAYSTATE = "hw-relaystate";
   public static final String REL_OAUTH2_DELEGATEDACCESS_ACTIVATE = "hw-delegatedaccess-oauth2-activate";
   public static final String REL_MESSAGING = "hw-messaging";
   public static final String REL_RESET_VIEWPOOL = "hw-reset-viewpool";
   public static final String REL_VIEW_POD_SAML_ARTIFACTS = "hw-viewpod-saml-artifacts";
   public static final String REL_TRUST_SERVICE_PROVIDER = "hw-trust-service-provider";
   public static final String REL_FEDERATION_ARTIFACTS = "hw-federation-artifacts";
   public static final String REL_FEDERATION_ARTIFACTS_DESKTONE = "hw-federation-artifacts-desktone";
   public static final String REL_DIRECTORY = "hw-directory";
   public static final String REL_PASSWORD = "hw-password";
   public static final String REL_SCIM = "hw-scim";
   public static final String REL_SCIM_CONFIG = "hw-scimconfig";
   public static final String REL_REPORTS = "hw-reports";
   public static final String REL_SERVICE_INFO = "hw-service-info";
   public static final String REL_HEALTH = "hw-health";
   public static final String REL_USERINFO = "hw-userinfo";
   public static final String REL_APPINFO = "hw-appinfo";
   public static final String REL_TENANTS = "hw-tenants";
   public static final String REL_PROVISIONING = "hw-provisioning";
   public static final String REL_DIRECTORY_CONFIGS = "hw-directory-configs";
   public static final String REL_TENANT_DOMAINS = "hw-tenant-domains";
   public static final String REL_VALIDATE_DIRECTORY_CONFIG = "hw-directory-validate";
   /**
    * Prefixed HW_ rather than REL_, yet used exactly like the other relation keys, by
    * getLocalUserStoreUri and setLocalUserStoreUri.
    */
   public static final String HW_LOCAL_USERSTORE = "hw-local-userstore";
   public static final String REL_ROLES_ASSIGNER = "hw-role-assigner";
   public static final String REL_ROLES = "hw-roles";
   /**
    * Another HW_-prefixed key; it is separate from REL_LOCAL_USER_PWD_RECOVERY and REL_PASSWORD,
    * so the three password-related links never overwrite one another.
    */
   public static final String HW_PASSWORD_RECOVERY = "hw-password-recovery";
   public static final String REL_CONNECTOR_MANAGEMENT = "hw-connector-management";
   public static final String REL_PASSWORD_LOCKOUT_CONFIG = "hw-account-lockout-config";
   /**
    * Private again, so the read-only link can only be written and read through setReadonlyUri and
    * getReadonlyUri.
    */
   private static final String REL_READONLY = "hw-readonly";
   public static final String REL_SETTINGS = "hw-settings";
   public static final String REL_AUTH_SETTINGS = "hw-auth-settings";
   public static final String REL_VALIDATE_METADATA = "hw-validata-metadata";
   public static final String REL_USER_ATTRIBUTE_DEFINITIONS = "hw-user-attribute-definitions";
   public static final String REL_LOCAL_USER_PWD_RECOVERY = "hw-local-user-password-recovery";
   public static final String REL_TENANT_SEARCH = "hw-tenantsearch";
   public static final String REL_USER_GROUP = "hw-usergroup";
   public static final String REL_XENAPP_XENFARM = "hw-xenapp-xenfarm";
   public static final String REL_ORG_ARTIFACT_METADATA = "hw-org-artifact-metadata";
   public static final String REL_AW_AUTHADAPTER_ENABLER = "hw-aw-authadapter-enabler";
   public static final String REL_VIEW_CPA_FEDERATIONS = "hw-viewcpafederations";
   public static final String REL_GLOBAL_CATALOG_CACHE_REFRESH = "hw-global-catalog-cache-refresh";
   public static final String REL_MFA = "hw-mfa";
   public static final String REL_APP_LAUNCH_INFO = "hw-get-launch-info";
   public static final String REL_COLLECT_PASSWORD = "hw-collect-password";
   public static final String REL_STEPUP_AUTH = "hw-stepup-auth";
   public static final String REL_CONNECTOR_HA_DEAD_LIST = "hw-connector-ha-dead-list";
   public static final String REL_SEARCH = "hw-search";
   public static final String REL_SYSTEM = "hw-system";
   public static final String REL_ENDUSERCATALOG_STORAGES = "hw-endusercatalog-storages";
   public static final String REL_GROUP_CALCULATOR_STATUS = "hw-group-calculator-status";

   /**
    * A public no-argument constructor lets JAXB and Jackson's default binding create the instance
    * before filling it; it adds no links itself, so each rel is set only by its setter.
    */
   public Root() {
   }

   /**
    * Wraps the URI in a new Link and registers it under REL_CATALOG_ITEMS, the same key
    * getCatalogItemsUri reads. What a second call or a null URI does is decided by Link and
    * addLink, not by this method.
    */
   public void setCatalogItemsUri(final URI catalogItems) {
      addLink(REL_CATALOG_ITEMS, new Link(catalogItems));
   }

   @JsonIgnore
   public URI getCatalogItemsUri() {
      return getUri(REL_CATALOG_ITEMS);
   }

   /**
    * Example of the shared pattern: setModulesUri(u) stores Link(u) under "hw-modules", and
    * getModulesUri() then asks getUri for "hw-modules" to return it.
    */
   public void setModulesUri(final URI modules) {
      addLink(REL_MODULES, new Link(modules));
   }

   @JsonIgnore
   public URI getModulesUri() {
      return getUri(REL_MODULES);
   }

   /**
    * Pairs are not always adjacent: this getter sits ahead of setCatalogSearchUri, and both name
    * REL_CATALOG_SEARCH.
    */
   @JsonIgnore
   public URI getCatalogSearchUri() {
      return getUri(REL_CATALOG_SEARCH);
   }

   /**
    * Reads the "hw-globalcatalogitems" link, a different key from the catalog items and catalog
    * search links, so the three are set independently.
    */
   @JsonIgnore
   public URI getGlobalCatalogUri() {
      return getUri(REL_GLOBAL_CATALOG);
   }

   public void setCatalogSearchUri(URI catalogSearchLink) {
      addLink(REL_CATALOG_SEARCH, new Link(catalogSearchLink));
   }

   public void setGlobalCatalogUri(URI globalCatalogLink) {
      addLink(REL_GLOBAL_CATALOG, new Link(globalCatalogLink));
   }

   /**
    * Reads the link written by setRegistryCatalogItemTypesUri under
    * "hw-registry-catalogitem-types".
    */
   @JsonIgnore
   public URI getRegistryCatalogItemTypesUri() {
      return getUri(REL_REGISTRY_CATALOG_ITEM_TYPES);
   }

   public void setRegistryCatalogItemTypesUri(URI registryCatalogItemTypesUri) {
      addLink(REL_REGISTRY_CATALOG_ITEM_TYPES, new Link(registryCatalogItemTypesUri));
   }

   public void setLabelsUri(final URI uri) {
      addLink(REL_LABELS, new Link(uri));
   }

   @JsonIgnore
   public URI getLabelsUri() {
      return getUri(REL_LABELS);
   }

   @JsonIgnore
   public URI getUserStoresUri() {
      return getUri(REL_USERSTORES);
   }

   /**
    * Registers under REL_USERSTORES, the same key getUserStoresUri reads.
    */
   public void setUserStoresUrl(URI uri) {
      addLink(REL_USERSTORES, new Link(uri));
   }

   @JsonIgnore
   public URI getUserStoreDomainsUri() {
      return getUri(REL_USERSTOREDOMAINS);
   }

   /**
    * Uses REL_USERSTOREDOMAINS, a key distinct from REL_USERSTORES, so the domains link and the
    * user stores link do not replace each other.
    */
   public void setUserStoreDomainsUrl(URI uri) {
      addLink(REL_USERSTOREDOMAINS, new Link(uri));
   }

   /**
    * setLabelerUri and getLabelerUri are split by the images pair but share REL_LABELER.
    */
   public void setLabelerUri(final URI uri) {
      addLink(REL_LABELER, new Link(uri));
   }

   @JsonIgnore
   public URI getImagesUri() {
      return getUri(REL_IMAGES);
   }

   public void setImagesUri(final URI uri) {
      addLink(REL_IMAGES, new Link(uri));
   }

   @JsonIgnore
   public URI getLabelerUri() {
      return getUri(REL_LABELER);
   }

   public void setOrgNetworkUri(final URI orgNetworks) {
      addLink(REL_ORG_NETWORK, new Link(orgNetworks));
   }

   /**
    * These two accessors lack the Uri suffix but work like all the others, reading and writing the
    * link under "hw-viewpods".
    */
   @JsonIgnore
   public URI getViewPods() {
      return getUri(REL_VIEW_PODS);
   }

   public void setViewPods(final URI viewPods) {
      addLink(REL_VIEW_PODS, new Link(viewPods));
   }

   @JsonIgnore
   public URI getResetViewPoolUri() {
      return getUri(REL_RESET_VIEWPOOL);
   }

   public void setResetViewPoolUri(final URI resetViewpoolUri) {
      addLink(REL_RESET_VIEWPOOL, new Link(resetViewpoolUri));
   }

   /**
    * REL_VIEW_POD_SAML_ARTIFACTS is a key of its own, so setting this link leaves the view pods
    * and reset view pool links untouched.
    */
   @JsonIgnore
   public URI getViewPodsSamlArtifacts() {
      return getUri(REL_VIEW_POD_SAML_ARTIFACTS);
   }

   public void setViewPodsSamlArtifacts(final URI viewPodsSamlArtifacts) {
      addLink(REL_VIEW_POD_SAML_ARTIFACTS, new Link(viewPodsSamlArtifacts));
   }

   /**
    * Reads the link that setOrgNetworkUri, declared earlier, stores under REL_ORG_NETWORK.
    */
   @JsonIgnore
   public URI getOrgNetworkUri() {
      return getUri(REL_ORG_NETWORK);
   }

   /**
    * The OAuth2 clients and OAuth2 templates pairs use separate keys, "hw-oauth2clients" and
    * "hw-oauth2templates".
    */
   @JsonIgnore
   public URI getOAuth2ClientsUri() {
      return getUri(REL_OAUTH2CLIENTS);
   }

   public void setOAuth2ClientsUri(final URI oauth2clients) {
      addLink(REL_OAUTH2CLIENTS, new Link(oauth2clients));
   }

   @JsonIgnore
   public URI getOAuth2TemplatesUri() {
      return getUri(REL_OAUTH2TEMPLATES);
   }

   public void setOAuth2TemplatesUri(final URI oauth2TemplatesUri) {
      addLink(REL_OAUTH2TEMPLATES, new Link(oauth2TemplatesUri));
   }

   public void setAccessPoliciesUri(final URI uri) {
      addLink(REL_ACCESS_POLICIES, new Link(uri));
   }

   @JsonIgnore
   public URI getAccessPoliciesUri() {
      return getUri(REL_ACCESS_POLICIES);
   }

   /**
    * Reads the link written by setSystemConfigParameterUri under "hw-systemconfigparameters".
    */
   @JsonIgnore
   public URI getSystemConfigParameterUri() {
      return getUri(REL_SYSTEM_CONFIG_PARAMETERS);
   }

   public void setSystemConfigParameterUri(URI systemconfigparametersUri) {
      addLink(REL_SYSTEM_CONFIG_PARAMETERS, new Link(systemconfigparametersUri));
   }

   /**
    * "hw-authmethods" and "hw-builtin-authmethods" are distinct keys, so this pair and the
    * built-in pair below hold independent links despite their similar names.
    */
   @JsonIgnore
   public URI getAuthMethodsUri() {
      return getUri(REL_AUTH_METHOD);
   }

   public void setAuthMethodsUri(final URI authmethodsUri) {
      addLink(REL_AUTH_METHOD, new Link(authmethodsUri));
   }

   @JsonIgnore
   public URI getBuiltInAuthMethodsUri() {
      return getUri(REL_BUILT_IN_AUTH_METHODS);
   }

   public void setBuiltInAuthMethodsUri(URI builtinauthmethods) {
      addLink(REL_BUILT_IN_AUTH_METHODS, new Link(builtinauthmethods));
   }

   @JsonIgnore
   public URI getBrandingUri() {
      return getUri(REL_BRANDING);
   }

   public void setBrandingUri(final URI uri) {
      addLink(REL_BRANDING, new Link(uri));
   }

   /**
    * The default branding link has its own key, so it can be set without touching the link under
    * REL_BRANDING.
    */
   @JsonIgnore
   public URI getDefaultBrandingUri() {
      return getUri(REL_BRANDING_DEFAULT);
   }

   public void setDefaultBrandingUri(final URI defaultBranding) {
      addLink(REL_BRANDING_DEFAULT, new Link(defaultBranding));
   }

   @JsonIgnore
   public URI getIdentityProvidersUri() {
      return getUri(REL_IDENTITY_PROVIDER);
   }

   public void setIdentityProvidersUri(final URI identityProviders) {
      addLink(REL_IDENTITY_PROVIDER, new Link(identityProviders));
   }

   /**
    * The matching setter, setUserCatalogUri, comes after the validate-metadata pair; both use
    * REL_USER_CATALOG_URI.
    */
   @JsonIgnore
   public URI getUserCatalogUri() {
      return getUri(REL_USER_CATALOG_URI);
   }

   @JsonIgnore
   public URI getValidateMetadataUri() {
      return getUri(REL_VALIDATE_METADATA);
   }

   public void setValidateMetadataUri(URI validateMetadataUri) {
      addLink(REL_VALIDATE_METADATA, new Link(validateMetadataUri));
   }

   public void setUserCatalogUri(final URI userCatalog) {
      addLink(REL_USER_CATALOG_URI, new Link(userCatalog));
   }

   /**
    * Goes through the public REL_AUTH_SAML_CONTEXT, the same string other classes can use to find
    * this link.
    */
   @JsonIgnore
   public URI getAuthSamlContextUri() {
      return getUri(REL_AUTH_SAML_CONTEXT);
   }

   public void setAuthSamlContextUri(final URI uri) {
      addLink(REL_AUTH_SAML_CONTEXT, new Link(uri));
   }

   @JsonIgnore
   public URI getUserWorkspaceUri() {
      return getUri(REL_USER_WORKSPACE);
   }

   public void setUserWorkspaceUri(final URI userworkspace) {
      addLink(REL_USER_WORKSPACE, new Link(userworkspace));
   }

   @JsonIgnore
   public URI getAppPasswordUri() {
      return getUri(REL_APP_PASSWORD);
   }

   public void setAppPasswordUri(final URI uri) {
      addLink(REL_APP_PASSWORD, new Link(uri));
   }

   /**
    * App and API password links live under separate keys, "hw-app-password" and "hw-api-password".
    */
   @JsonIgnore
   public URI getApiPasswordUri() {
      return getUri(REL_API_PASSWORD);
   }


   public void setApiPasswordUri(final URI uri) {
      addLink(REL_API_PASSWORD, new Link(uri));
   }

   @JsonIgnore
   public URI getBulkSyncUri() {
      return getUri(REL_BULK_SYNC);
   }

   public void setBulkSyncUri(final URI bulkSync) {
      addLink(REL_BULK_SYNC, new Link(bulkSync));
   }

   /**
    * The delegated-access links use five separate keys (saml, ota, oauth2-token, oauth2-session
    * and oauth2-activate), so each must be set with its own setter.
    */
   @JsonIgnore
   public URI getDelegatedAccessSamlUri() {
      return getUri(REL_DELEGATED_ACCESS_SAML);
   }

   public void setDelegatedAccessSamlUri(final URI delegatedAccessSaml) {
      addLink(REL_DELEGATED_ACCESS_SAML, new Link(delegatedAccessSaml));
   }

   @JsonIgnore
   public URI getDelegatedAccessOtaUri() {
      return getUri(REL_DELEGATED_ACCESS_OTA);
   }

   public void setDelegatedAccessOtaUri(final URI delegatedAccessOtaUri) {
      addLink(REL_DELEGATED_ACCESS_OTA, new Link(delegatedAccessOtaUri));
   }

   @JsonIgnore
   public URI getDelegatedAccessOAuth2TokenUri() {
      return getUri(REL_DELEGATED_ACCESS_OAUTH2_TOKEN);
   }

   public void setDelegatedAccessOAuth2TokenUri(final URI delegatedAccessOAuth2TokenUri) {
      addLink(REL_DELEGATED_ACCESS_OAUTH2_TOKEN, new Link(delegatedAccessOAuth2TokenUri));
   }

   @JsonIgnore
   public URI getDelegatedAccessOAuth2SessionUri() {
      return getUri(REL_DELEGATED_ACCESS_OAUTH2_SESSION);
   }

   public void setDelegatedAccessOAuth2SessionUri(final URI delegatedAccessOAuth2SessionUri) {
      addLink(REL_DELEGATED_ACCESS_OAUTH2_SESSION, new Link(delegatedAccessOAuth2SessionUri));
   }

   @JsonIgnore
   public URI getEntitlementsUri() {
      return getUri(REL_ENTITLEMENTS);
   }

   public void setEntitlementsUri(final URI entitlements) {
      addLink(REL_ENTITLEMENTS, new Link(entitlements));
   }

   @JsonIgnore
   public URI getRelayStateUri() {
      return getUri(REL_RELAYSTATE);
   }

   public void setRelayStateUri(final URI relayStateUri) {
      addLink(REL_RELAYSTATE, new Link(relayStateUri));
   }

   @JsonIgnore
   public URI getOauth2DelegatedAccessActivateUri() {
      return getUri(REL_OAUTH2_DELEGATEDACCESS_ACTIVATE);
   }

   /**
    * Whatever its parameter is called, this writes only the "hw-delegatedaccess-oauth2-activate"
    * link; the relay-state link is written only by setRelayStateUri.
    */
   public void setOauth2DelegatedAccessActivateUri(final URI relayStateUri) {
      addLink(REL_OAUTH2_DELEGATEDACCESS_ACTIVATE, new Link(relayStateUri));
   }


   @JsonIgnore
   public URI getMessagingUri() {
      return getUri(REL_MESSAGING);
   }

   public void setMessagingUri(final URI uri) {
      addLink(REL_MESSAGING, new Link(uri));
   }

   @JsonIgnore
   public URI getTrustServiceProviderUri() {
      return getUri(REL_TRUST_SERVICE_PROVIDER);
   }

   public void setTrustServiceProviderUri(final URI uri) {
      addLink(REL_TRUST_SERVICE_PROVIDER, new Link(uri));
   }

   @JsonIgnore
   public URI getFederationArtifactsUri() {
      return getUri(REL_FEDERATION_ARTIFACTS);
   }

   public void setFederationArtifactsUri(final URI uri) {
      addLink(REL_FEDERATION_ARTIFACTS, new Link(uri));
   }

   /**
    * The Desktone federation artifacts link has its own key, separate from
    * REL_FEDERATION_ARTIFACTS, so the two can point to different URIs.
    */
   @JsonIgnore
   public URI getFederationArtifactsDesktoneUri() {
      return getUri(REL_FEDERATION_ARTIFACTS_DESKTONE);
   }

   public void setFederationArtifactsDesktoneUri(final URI uri) {
      addLink(REL_FEDERATION_ARTIFACTS_DESKTONE, new Link(uri));
   }

   @JsonIgnore
   public URI getDirectoryUri() {
      return getUri(REL_DIRECTORY);
   }

   public void setDirectoryUri(final URI uri) {
      addLink(REL_DIRECTORY, new Link(uri));
   }

   /**
    * Uses REL_VALIDATE_DIRECTORY_CONFIG ("hw-directory-validate"), which differs from both
    * REL_DIRECTORY and REL_DIRECTORY_CONFIGS.
    */
   @JsonIgnore
   public URI getDirectoryValidateUri() {
      return getUri(REL_VALIDATE_DIRECTORY_CONFIG);
   }

   public void setDirectoryValidateUri(final URI uri) {
      addLink(REL_VALIDATE_DIRECTORY_CONFIG, new Link(uri));
   }

   @JsonIgnore
   public URI getPasswordUri() {
      return getUri(REL_PASSWORD);
   }

   public void setPasswordUri(final URI uri) {
      addLink(REL_PASSWORD, new Link(uri));
   }

   @JsonIgnore
   public URI getScimUri() {
      return getUri(REL_SCIM);
   }

   public void setScimUri(final URI uri) {
      addLink(REL_SCIM, new Link(uri));
   }

   /**
    * The SCIM config link is kept apart from the REL_SCIM link, so each needs its own setter call.
    */
   @JsonIgnore
   public URI getScimConfigUri() {
      return getUri(REL_SCIM_CONFIG);
   }

   public void setScimConfigUri(final URI uri) {
      addLink(REL_SCIM_CONFIG, new Link(uri));
   }

   @JsonIgnore
   public URI getRolesUri() {
      return getUri(REL_ROLES);
   }

   public void setRolesUri(URI uri) {
      addLink(REL_ROLES, new Link(uri));
   }

   /**
    * The role assigner link has its own key, "hw-role-assigner", apart from "hw-roles", so setting
    * one leaves the other as it was.
    */
   @JsonIgnore
   public URI getRolesAssignerUri() {
      return getUri(REL_ROLES_ASSIGNER);
   }

   public void setRolesAssignerUri(URI uri) {
      addLink(REL_ROLES_ASSIGNER, new Link(uri));
   }

   @JsonIgnore
   public URI getReportsUri() {
      return getUri(REL_REPORTS);
   }

   public void setReportsUri(final URI uri) {
      addLink(REL_REPORTS, new Link(uri));
   }

   /**
    * Service info and health are separate links, "hw-service-info" and "hw-health", each with its
    * own pair.
    */
   @JsonIgnore
   public URI getServiceInfoUri() {
      return getUri(REL_SERVICE_INFO);
   }

   public void setServiceInfoUri(final URI uri) {
      addLink(REL_SERVICE_INFO, new Link(uri));
   }

   @JsonIgnore
   public URI getHealthUri() {
      return getUri(REL_HEALTH);
   }

   public void setHealthUri(final URI uri) {
      addLink(REL_HEALTH, new Link(uri));
   }

   @JsonIgnore
   public URI getUserInfoUri() {
      return getUri(REL_USERINFO);
   }

   public void setUserInfoUri(final URI uri) {
      addLink(REL_USERINFO, new Link(uri));
   }

   @JsonIgnore
   public URI getAppInfoUri() {
      return getUri(REL_APPINFO);
   }

   public void setAppInfoUri(final URI uri) {
      addLink(REL_APPINFO, new Link(uri));
   }

   /**
    * Tenants, tenant domains and tenant search use three distinct keys and three separate pairs of
    * accessors.
    */
   @JsonIgnore
   public URI getTenantsUri() {
      return getUri(REL_TENANTS);
   }

   public void setTenantsUri(final URI uri) {
      addLink(REL_TENANTS, new Link(uri));
   }

   @JsonIgnore
   public URI getProvisioningUri() {
      return getUri(REL_PROVISIONING);
   }

   public void setProvisioningUri(final URI uri) {
      addLink(REL_PROVISIONING, new Link(uri));
   }

   @JsonIgnore
   public URI getDirectoryConfigsUri() {
      return getUri(REL_DIRECTORY_CONFIGS);
   }

   public void setDirectoryConfigsUri(final URI uri) {
      addLink(REL_DIRECTORY_CONFIGS, new Link(uri));
   }

   @JsonIgnore
   public URI getTenantDomainsUri() {
      return getUri(REL_TENANT_DOMAINS);
   }

   public void setTenantDomainsUri(final URI uri) {
      addLink(REL_TENANT_DOMAINS, new Link(uri));
   }

   @JsonIgnore
   public URI getConnectorManagementUri() {
      return getUri(REL_CONNECTOR_MANAGEMENT);
   }

   public void setConnectorManagementUri(final URI uri) {
      addLink(REL_CONNECTOR_MANAGEMENT, new Link(uri));
   }

   /**
    * Reads through HW_LOCAL_USERSTORE; only the prefix of the constant differs from the REL_ keys,
    * the lookup is the same.
    */
   @JsonIgnore
   public URI getLocalUserStoreUri() {
      return getUri(HW_LOCAL_USERSTORE);
   }

   public void setLocalUserStoreUri(final URI uri) {
      addLink(HW_LOCAL_USERSTORE, new Link(uri));
   }

   @JsonIgnore
   public URI getPasswordRecoveryUri() {
      return getUri(HW_PASSWORD_RECOVERY);
   }

   public void setPasswordRecoveryUri(final URI uri) {
      addLink(HW_PASSWORD_RECOVERY, new Link(uri));
   }

   /**
    * The key value is "hw-account-lockout-config", so readers looking up this link by rel must use
    * that string rather than the Java name of the accessor.
    */
   @JsonIgnore
   public URI getPasswordLockoutConfigUri() {
      return getUri(REL_PASSWORD_LOCKOUT_CONFIG);
   }

   public void setPasswordLockoutConfigUri(final URI uri) {
      addLink(REL_PASSWORD_LOCKOUT_CONFIG, new Link(uri));
   }

   @JsonIgnore
   public URI getLocalUserPasswordRecoveryUri() {
      return getUri(REL_LOCAL_USER_PWD_RECOVERY);
   }

   public void setLocalUserPasswordRecoveryUri(URI localUserPasswordRecoveryUri) {
      addLink(REL_LOCAL_USER_PWD_RECOVERY, new Link(localUserPasswordRecoveryUri));
   }

   /**
    * Goes through the private REL_READONLY, so outside code can read this link only through this
    * getter.
    */
   @JsonIgnore
   public URI getReadonlyUri() {
      return getUri(REL_READONLY);
   }

   public void setReadonlyUri(final URI uri) {
      addLink(REL_READONLY, new Link(uri));
   }

   @JsonIgnore
   public URI getSettingsUri() {
      return getUri(REL_SETTINGS);
   }

   public void setSettingsUri(final URI uri) {
      addLink(REL_SETTINGS, new Link(uri));
   }

   @JsonIgnore
   public URI getAuthSettingsUri() {
      return getUri(REL_AUTH_SETTINGS);
   }

   public void setAuthSettingsUri(final URI uri) {
      addLink(REL_AUTH_SETTINGS, new Link(uri));
   }

   @JsonIgnore
   public URI getUserAttributeDefinitionsUri() {
      return getUri(REL_USER_ATTRIBUTE_DEFINITIONS);
   }

   public void setUserAttributeDefinitionsUri(final URI uri) {
      addLink(REL_USER_ATTRIBUTE_DEFINITIONS, new Link(uri));
   }

   @JsonIgnore
   public URI getTenantSearchUri() {
      return getUri(REL_TENANT_SEARCH);
   }

   public void setTenantSearchUri(final URI uri) {
      addLink(REL_TENANT_SEARCH, new Link(uri));
   }

   @JsonIgnore
   public URI getUserGroupUri() {
      return getUri(REL_USER_GROUP);
   }

   public void setUserGroupUri(final URI uri) {
      addLink(REL_USER_GROUP, new Link(uri));
   }

   /**
    * Reads the link stored under REL_XENAPP_XENFARM by setXenFarmUri.
    */
   @JsonIgnore
   public URI getXenFarmUri() {
      return getUri(REL_XENAPP_XENFARM);
   }

   public void setXenFarmUri(final URI uri) {
      addLink(REL_XENAPP_XENFARM, new Link(uri));
   }

   /**
    * Here the setter precedes its getter; both use REL_ORG_ARTIFACT_METADATA.
    */
   public void setOrgArtifactsMetadataUri(final URI uri) {
      addLink(REL_ORG_ARTIFACT_METADATA, new Link(uri));
   }

   @JsonIgnore
   public URI getOrgArtifactsMetadataUri() {
      return getUri(REL_ORG_ARTIFACT_METADATA);
   }

   @JsonIgnore
   public URI getAWAuthAdapterEnablerUri() {
      return getUri(REL_AW_AUTHADAPTER_ENABLER);
   }

   public void setAWAuthAdapterEnablerUri(URI uri) {
      addLink(REL_AW_AUTHADAPTER_ENABLER, new Link(uri));
   }

   @JsonIgnore
   public URI getKdcRootCertUri() {
      return getUri(REL_KDC_ROOT_CERT);
   }

   public void setKdcRootCertUri(final URI uri) {
      addLink(REL_KDC_ROOT_CERT, new Link(uri));
   }

   @JsonIgnore
   public URI getViewCpaFederations() {
      return getUri(REL_VIEW_CPA_FEDERATIONS);
   }

   public void setViewCpaFederations(final URI uri) {
      addLink(REL_VIEW_CPA_FEDERATIONS, new Link(uri));
   }

   @JsonIgnore
   public URI getGlobalCatalogCacheRefreshUri() {
      return getUri(REL_GLOBAL_CATALOG_CACHE_REFRESH);
   }

   /**
    * Writes under REL_GLOBAL_CATALOG_CACHE_REFRESH, the key getGlobalCatalogCacheRefreshUri reads,
    * whatever the differing method prefix.
    */
   public void setRelGlobalCatalogCacheRefreshUri(final URI relGlobalCatalogCacheRefreshUri) {
      addLink(REL_GLOBAL_CATALOG_CACHE_REFRESH, new Link(relGlobalCatalogCacheRefreshUri));
   }

   @JsonIgnore
   public URI getMfaUri() {
      return getUri(REL_MFA);
   }

   public void setMfaUri(final URI relMfaUri) {
      addLink(REL_MFA, new Link(relMfaUri));
   }

   @JsonIgnore
   public URI getAppLaunchInfoUri() {
      return getUri(REL_APP_LAUNCH_INFO);
   }

   public void setAppLaunchInfoUri(final URI appLaunchInfoUri) {
      addLink(REL_APP_LAUNCH_INFO, new Link(appLaunchInfoUri));
   }

   @JsonIgnore
   public URI getConnectorHADeadListUri() {
      return getUri(REL_CONNECTOR_HA_DEAD_LIST);
   }

   public void setConnectorHADeadListUri(final URI connectorHADeadListUri) {
      addLink(REL_CONNECTOR_HA_DEAD_LIST, new Link(connectorHADeadListUri));
   }

   /**
    * "hw-search" is a different key from "hw-catalogitems-search", so this link and the catalog
    * search link are set and read separately.
    */
   @JsonIgnore
   public URI getSearchUri() {
      return getUri(REL_SEARCH);
   }

   public void setSearchUri(final URI rEL_SEARCH) {
      addLink(REL_SEARCH, new Link(rEL_SEARCH));
   }

   @JsonIgnore
   public URI getSystemUri() {
      return getUri(REL_SYSTEM);
   }

   public void setSystemUri(final URI systemUri) {
      addLink(REL_SYSTEM, new Link(systemUri));
   }
   /**
    * Reads the link written by setEndUserCatalogStorageUri under "hw-endusercatalog-storages".
    */
   @JsonIgnore
   public URI getEndUserCatalogStorageUri() {
      return getUri(REL_ENDUSERCATALOG_STORAGES);
   }

   public void setEndUserCatalogStorageUri(final URI endusercatalogStorages) {
      addLink(REL_ENDUSERCATALOG_STORAGES, new Link(endusercatalogStorages));
   }

   @JsonIgnore
   public URI getGroupCalculatorStatusUri() {
      return getUri(REL_GROUP_CALCULATOR_STATUS);
   }

   public void setGroupCalculatorStatusUri(final URI groupCalculatorStatus) {
      addLink(REL_GROUP_CALCULATOR_STATUS, new Link(groupCalculatorStatus));
   }
}
