/*
 * Reads security settings from a security properties file or a supplied Properties object, plus a
 * solution-users file in the same directory, and turns them into hosts, URIs, client ids,
 * decrypted secrets and certificate handles. Both files are loaded lazily on the first lookup.
 * Certificate handles come from a file-backed store whose password is decrypted with the key file
 * named in the settings. The SSO handle imports the server's certificate over SSL when the store
 * lacks it. Static helpers split host strings into scheme, host, port, path and query through one
 * regex, and a static cache holds the enabled feature set for every instance.
 */
package com.vmware.vcac.platform.service.config;

import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.CertificateStoreException;
import com.vmware.vcac.platform.security.FileCertificateStore;
import com.vmware.vcac.platform.security.ICertificateStore;
import com.vmware.vcac.platform.security.SslCertificateResolver;
import com.vmware.vcac.platform.security.encryption.PropertyEncryptorService;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper for vCAC configuration data.
 */
public class ConfigurationData {
  /**
   * Holder filled by getServiceHostInfo; any field can be null when neither its service.* property
   * nor the csp.host fallback supplies a value.
   */
  public static class ServiceUrlInfo
  {
    public String schema;
    public String host;
    public String port;
    public String path;
  }

  protected static final Logger logger = LoggerFactory.getLogger(ConfigurationData.class);

  // Pattern for scheme, host address, port, path and query. Returns the path as beginning with "/"
  private static final Pattern PATTERN_HOST_URL =
      Pattern.compile("((?<scheme>https?)(://))?((?<host>(\\[(.*?)\\]|([^/ :]+)))(:(?<port>[0-9]*))?)((?<path>/([^?# ]+)?)(\\?(?<query>(.*)?))?)?");

  public static final String DEFAULT_SOLUTION_USER = "cafe";

  public static final String DEFAULT_CAFE_CLI_CLIENT = "cafe_cli";

  public static final String SOLUTION_USER_NAME_PROP = "solution.user.prefix";
  public static final String CAFE_CLI_CLIENT_PROP = "cafe.cli.client.prefix";
  public static final String SOLUTION_USER_CLIENT_ID = "csp.solution.user.clientid";
  public static final String SOLUTION_USER_SECRET = "csp.solution.user.secret";

  public static final String SECURITY_PROPERTIES = "security.properties";
  public static final String USERS_PROPERTIES = "solution-users.properties";

  public static final String VMIDENTITY_WEBSSO_CERTIFICATE_ALIAS =
      "certificate.store.websso.alias";

  public static final String VMIDENTITY_ADMIN_HOST = "vmidentity.websso.host";
  public static final String VMIDENTITY_SYSTEM_TENANT = "vmidentity.websso.tenant";
  public static final String DEFAULT_TENANT_ADMINISTRATOR = "administrator";
  public static final String LOCAL_USERS_STORE_NAME = "vsphere.local";

  public static final String HORIZON_SSO_ADMIN_HOST = "horizon.websso.host";
  public static final String SSO_PROVIDER = "sso.provider";
  public static final String SSO_PROVIDER_HORIZON = "horizon";

  private static final String CERTIFICATE_STORE_PASSWORD = "certificate.store.password";
  private static final String CERTIFICATE_STORE_FILE = "certificate.store.file";

  private static final String SSL_CERTIFICATE_STORE_FILE_SYS_PROP =
      "javax.net.ssl.trustStore";
  private static final String SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP =
      "javax.net.ssl.trustStorePassword";

  public static final String SSL_CSP_CERTIFICATE_ALIAS_SYS_PROP =
      "certificate.store.ssl.alias";
  public static final String SSL_SERVICE_CERTIFICATE_ALIAS_SYS_PROP =
      "certificate.store.ssl.service.alias"; //self-registered services first look for this
  public static final String CSP_COMPONENT_REGISTRY_CERTIFICATE_HANDLE =
      "csp.component.registry.ssl.alias";
  public static final String RABBITMQ_CERTIFICATE_ALIAS_SYS_PROP =
      "certificate.store.ssl.rabbit.alias";

  public static final String CSP_COMPONENT_REGISTRY_URL =
      "csp.component.registry.url";
  public static final String CSP_HOST_AND_PORT = "csp.host";
  public static final String VA_HOST = "va.hostname";
  public static final String VA_LISTEN_ADDRESS = "va.listenaddress";
  public static final String CSP_ENCRYPTION_KEY_FILE =
      "csp.encryption.key.file";

  public static final String ENABLE_FEATURE_PROPERTY = "vcac.enabled.features";
  public static final String ENABLE_FEATUREPROPERTY_FILE = "vcac.enabled.features.properties";
  public static final String UPGRADE_IN_PROGRESS_FILE_PROPERTY = "vcac.upgrade.in.progress.file";
  /**
   * Used as the flag file path when the vcac.upgrade.in.progress.file system property is unset.
   */
  protected static final String UPGRADE_IN_PROGRESS_FILE_NAME = "/tmp/vra-upgrade-on.txt";

  /**
   * Supported system locale that used as default if sts return not supported locale
   */
  public static final String DEFAULT_SYSTEM_LOCALE_PROP_NAME = "default.supported.system.locale";

  //suffix of secret properties name
  public static final String SECRET_SUFFIX = ".secret";

  public static final String DEFAULT_SYSTEM_LANGUAGE = "en";

  public static final int PORT_STS = 7444;
  /**
   * Default SSO port: returned by getDefaultSsoPort and used when the configured SSO host string
   * carries no port.
   */
  public static final int PORT_HORIZON = 443;

  public static final String SERVICE_SCHEMA = "service.schema";
  public static final String SERVICE_HOST = "service.host";
  public static final String SERVICE_PORT = "service.port";
  public static final String SERVICE_PATH_PREFIX = "service.path.";

  /**
   * Guards only the creation of ssoCertificateHandle, so concurrent callers import the SSO
   * certificate at most once per instance.
   */
  private final Object certLoadLock = new Object();

  /**
   * Stays null after the File constructors until init() runs; when supplied directly, it is never
   * replaced by a file load.
   */
  private Properties securityProperties;

  /**
   * Cached after the first getSslCertificateHandle call, either from the service alias or from the
   * CSP handle.
   */
  private CertificateHandle sslCertificateHandle;

  private CertificateHandle cspSslCertificateHandle;

  private ICertificateStore certificateStore;

  /**
   * Volatile so that the unlocked first null check in getSsoSslCertificateHandle sees a handle
   * published inside the lock.
   */
  private volatile CertificateHandle ssoCertificateHandle;

  /**
   * Static, so it is shared by all instances; it holds the last decrypted trust store password,
   * letting decryptDefaultSslKeystorePassword recognise a system property it has already replaced.
   */
  private static volatile String decryptedSslKeystorePassword;

  private File securityPropertiesFile;

  private String enabledFeaturesPropertiesFilePath;

  private String upgradeInProgressFlagFilePath;

  private Properties solutionProperties;
  /**
   * Static cache keyed by feature name, holding only features whose value parsed as true; the
   * first build is reused by every instance regardless of file path.
   */
  private static final Wrapper<Map<String, Boolean>> enabledFeatureSetWrapper
      = new Wrapper<Map<String, Boolean>>();


  private static class Wrapper<T>
  {
    private volatile T value;
  }
  /**
   * Null until the first isHorizonSso call computes and caches the answer.
   */
  private Boolean isHorizonSso;
  private ConfigurationData horizonConfigurationData;


  /**
   * With supplied properties there is no file, so the feature file location can come only from the
   * system property, and solution properties fall back to the default security file path.
   */
  public ConfigurationData(Properties securityProperties) {
    this.securityProperties = securityProperties;
    initFileLocations(null);
  }

  /**
   * The file is not read here; the first property lookup loads it through init().
   */
  public ConfigurationData(File securityPropertiesFile) {
    this.securityPropertiesFile = securityPropertiesFile;
    initFileLocations(securityPropertiesFile);
  }

  /**
   * Throws IllegalArgumentException when the security.properties system property is not set.
   */
  public ConfigurationData() {
    this(defaultSecurityPropertiesFile());
  }

  public boolean isHorizonSso()
  {
    if (isHorizonSso == null) {
      // A missing sso.provider defaults to the horizon value, so an absent key yields true; the
      // comparison ignores case, so "HORIZON" also matches.
      String ssoProvider = getProperties().getProperty(SSO_PROVIDER, SSO_PROVIDER_HORIZON);
      isHorizonSso = SSO_PROVIDER_HORIZON.equalsIgnoreCase(ssoProvider);
    }

    return isHorizonSso;
  }

  public String getSsoProvider()
  {
    // Horizon SSO only
    return SSO_PROVIDER_HORIZON;
  }

  public synchronized ConfigurationData asHorizonSso()
  {
    if (horizonConfigurationData == null) {
      // Returns this instance itself; the synchronized modifier only orders the first assignment.
      horizonConfigurationData = this; // because horizon is merged into ConfigurationData
    }

    return horizonConfigurationData;
  }

  public String getSsoHost() {
    String propName = VMIDENTITY_ADMIN_HOST;
    String ssoHost = getProperties().getProperty(propName);
    // Throws IllegalArgumentException only on a missing key; an empty string passes.
    validateRequriedProperty(ssoHost, propName, SECURITY_PROPERTIES);
    return ssoHost;
  }

  public int getDefaultSsoPort() {
    return PORT_HORIZON;
  }

  public String getCspHost() {
    String cspHost = getProperties().getProperty(CSP_HOST_AND_PORT);
    validateRequriedProperty(cspHost, CSP_HOST_AND_PORT, SECURITY_PROPERTIES);
    return cspHost;
  }

  /**
   * getProperties may throw if security.properties is missing. The system
   * property "va.hostname" is used first if set.
   */
  public String getVaHost() {
    // A non-blank system property overrides the file; otherwise the file value is returned
    // unvalidated and may be null.
    String vaHost = System.getProperty(VA_HOST);

    if (StringUtil.isBlank(vaHost))
      vaHost = getProperties().getProperty(VA_HOST);

    return vaHost;
  }

  public String getCspEncryptionKeyFile() {
    String encryptionKeyFile = getProperties().getProperty(CSP_ENCRYPTION_KEY_FILE);
    validateRequriedProperty(encryptionKeyFile, CSP_ENCRYPTION_KEY_FILE, SECURITY_PROPERTIES);
    return encryptionKeyFile;
  }

  public String getDefaultTenant() {
    String defaultTenant = getProperties().getProperty(VMIDENTITY_SYSTEM_TENANT);
    if (StringUtil.isBlank(defaultTenant)) {
      defaultTenant = LOCAL_USERS_STORE_NAME;
    }
    return defaultTenant;
  }

  public String getDefaultTenantAdministratorPrincipal() {
    return String.format("%s@%s", DEFAULT_TENANT_ADMINISTRATOR, getDefaultTenant());
  }

  public URI getComponentRegistryUri() {
    String componentRegistryUrl = getProperties().getProperty(CSP_COMPONENT_REGISTRY_URL);
    validateRequriedProperty(componentRegistryUrl, CSP_COMPONENT_REGISTRY_URL, SECURITY_PROPERTIES);
    // URI.create throws IllegalArgumentException when the configured value is not a valid URI.
    return URI.create(componentRegistryUrl);
  }

  public CertificateHandle getComponentRegistrySslCertificateHandle() {
    String handle = getProperties().getProperty(
        CSP_COMPONENT_REGISTRY_CERTIFICATE_HANDLE);
    CertificateHandle certificateHandle = null;
    // This alias is optional: without it the method returns null instead of failing validation.
    if (handle != null) {
      certificateHandle =
          new CertificateHandle(getSslCertificateStore(), handle);
    }
    return certificateHandle;
  }

  public CertificateHandle getSslCertificateHandle() {
    if (sslCertificateHandle == null) {
      ICertificateStore sslCertStore = getSslCertificateStore();

      //we are self-registered
      String sslServiceCertAlias = getProperties().getProperty(SSL_SERVICE_CERTIFICATE_ALIAS_SYS_PROP);

      // The service-specific alias takes precedence; without it the handle is shared with the CSP
      // handle, whose alias property is then required.
      if (sslServiceCertAlias != null) {
        sslCertificateHandle = new CertificateHandle(sslCertStore, sslServiceCertAlias);
      } else {
        sslCertificateHandle = getCspSslCertificateHandle();
      }
    }
    return sslCertificateHandle;
  }

  public CertificateHandle getCspSslCertificateHandle() {
    if (cspSslCertificateHandle == null) {
      ICertificateStore sslCertStore = getSslCertificateStore();
      String sslCertAlias = getProperties().getProperty(SSL_CSP_CERTIFICATE_ALIAS_SYS_PROP);
      validateRequriedProperty(sslCertAlias, SSL_CSP_CERTIFICATE_ALIAS_SYS_PROP, SECURITY_PROPERTIES);
      cspSslCertificateHandle = new CertificateHandle(sslCertStore, sslCertAlias);
    }
    return cspSslCertificateHandle;
  }

  /**
   * Returns related SSL certificate handle for the identity provider (SSO)
   */
  public CertificateHandle getSsoSslCertificateHandle() {
    String ssoAliasPropName = VMIDENTITY_WEBSSO_CERTIFICATE_ALIAS;
    // Double-checked initialization: the alias is validated outside the lock, and the handle is
    // checked again under certLoadLock.
    if (ssoCertificateHandle == null) {
      String handle = getProperties().getProperty(VMIDENTITY_WEBSSO_CERTIFICATE_ALIAS);
      validateRequriedProperty(handle, VMIDENTITY_WEBSSO_CERTIFICATE_ALIAS, SECURITY_PROPERTIES);

      // Protext multi-threaded access
      synchronized (certLoadLock) {
        if (ssoCertificateHandle != null) {
          return ssoCertificateHandle;
        }
        // initialize 'ssoCertificateHandle'
        CertificateHandle ssoHandle = new CertificateHandle(getCertificateStore(), handle);

        // If missing then ensure SSO certificate in store
        if (!ssoHandle.exists()) {
          String ssoHost = getSsoHost();
          // Example: an SSO host "sso.local:8443" gives host "sso.local" and port 8443;
          // "sso.local" alone gives port 443.
          Matcher matcher = parseHostString(getSsoHost());
          String host = matcher.group("host");
          String portAsStr = matcher.group("port");
          int port = portAsStr != null ? Integer.parseInt(portAsStr) : PORT_HORIZON;

          logger.warn("SSO server certificate can't be found on the system. " +
                      "Trying to import certificate from sts server: {} ...",
                      ssoHost);

          // Imports the first certificate returned by the SSL connection under the configured
          // alias, then clears certificateStore so getCertificateStore reopens the file and the
          // new handle sees the imported entry.
          try {
            // IO issues may happen here
            getCertificateStore().importCertificate(
                handle, new SslCertificateResolver(host, port).connect(true)[0]);

            // reinit certificate store
            certificateStore = null;
            // force reinit of ssoCertificateHandle (which initializes lazy)
            ssoHandle = new CertificateHandle(getCertificateStore(), handle);
          } catch (IOException e) {
            logger.error("Can't import SSO server certificate from sts server: {}", ssoHost);
            // The IOException is wrapped unchecked; ssoCertificateHandle stays null, so a later
            // call tries the import again.
            throw new RuntimeException(e);
          }
        }
        // Published only after any import succeeded and while still holding the lock.
        ssoCertificateHandle = ssoHandle;
      }
    }

    return ssoCertificateHandle;
  }

  public CertificateHandle getCertificateHandleForAlias(String alias) {
    return new CertificateHandle(getCertificateStore(), alias);
  }

  public ServiceUrlInfo getServiceHostInfo(String serviceName)
  {
    ServiceUrlInfo serviceUrl = new ServiceUrlInfo();
    serviceUrl.schema = getProperties().getProperty(SERVICE_SCHEMA);
    // Host and port fall back to the parts of csp.host when service.host or service.port is empty
    // or missing.
    serviceUrl.host = getServiceHost();
    serviceUrl.port = getServicePort();
    // The path key is the prefix plus the service name, e.g. "catalog" reads
    // "service.path.catalog".
    serviceUrl.path = getProperties().getProperty(SERVICE_PATH_PREFIX + serviceName);
    return serviceUrl;
  }

  /**
   * Gets solution user key used for solution management
   *
   * @return {@link ConfigurationData#getProperties()} solution.user.prefix ||
   *         {@link ConfigurationData#DEFAULT_SOLUTION_USER}
   */
  public String getSolutionUserKey() {
    // Falls back to "cafe" when solution.user.prefix is absent.
    return getProperties().getProperty(SOLUTION_USER_NAME_PROP, DEFAULT_SOLUTION_USER);
  }

  public String getCafeCliClientKey() {
    return getProperties().getProperty(CAFE_CLI_CLIENT_PROP, DEFAULT_CAFE_CLI_CLIENT);
  }

  public String getCafeCliClientId() {
    String cafeCliClientKey = getCafeCliClientKey();
    // The key comes from the security file, but the client id is read from the solution-users
    // file.
    return getSolutionProperties().getProperty(cafeCliClientKey);
  }

  public String generateNewSolutionUserName() {
    // Produces names like "cafe-" followed by a random UUID, so each call returns a different
    // name.
    return String.format("%s-%s", getSolutionUserKey(), UUID.randomUUID().toString());
  }

  public CertificateHandle getSolutionUserCertificateHanlde() {
    String solutionUserKey = getSolutionUserKey();

    // The solution user's certificate alias equals its solution user key.
    return getCertificateHandleForAlias(solutionUserKey);
  }

  public String getClientSecretKey(String alias) {
    // Example: alias "cafe" gives key "cafe.secret".
    return alias + SECRET_SUFFIX;
  }

  private String getClientSecretByAlias(String alias) {
    String key = getClientSecretKey(alias);

    // Secrets are stored encrypted in the solution-users file and decrypted with a fresh encryptor
    // built from the CSP key file.
    String encryptedSecret = getSolutionProperties().getProperty(key);
    return getPropertyEncryptorService().decrypt(encryptedSecret);
  }

  public String getClientId(String key) {
    // Two-step lookup: the key in the security file names an alias, and that alias is the key in
    // the solution-users file.
    String alias = getProperties().getProperty(key);
    return getSolutionProperties().getProperty(alias);
  }

  public String getClientSecret(String key) {
    String alias = getProperties().getProperty(key);

    return getClientSecretByAlias(alias);
  }

  public String getUserClientId() {
    String solutionUserKey = getSolutionUserKey();
    return getSolutionProperties().getProperty(solutionUserKey);
  }

  public String getUserClientSecret() {
    String alias = getSolutionUserKey();

    return getClientSecretByAlias(alias);
  }

  public String getDefaultSupportedSystemLocale() {
    return getProperties().getProperty(DEFAULT_SYSTEM_LOCALE_PROP_NAME, DEFAULT_SYSTEM_LANGUAGE);
  }

  public boolean isUpgradeInProgress() {
    // Only the flag file's existence matters; its content is never read.
    return new File(upgradeInProgressFlagFilePath).exists();
  }

  public void finishUpgrade() {
    File upgradeFlag = new File(upgradeInProgressFlagFilePath);
    // delete() also returns false when the file is already absent; neither outcome throws, both
    // are only logged.
    if (upgradeFlag.delete()) {
      logger.info("Removed update flag file '{}'", upgradeInProgressFlagFilePath);
    } else {
      logger.info("Could not remove update flag file '{}'", upgradeInProgressFlagFilePath);
    }
  }

  public Set<String> getEnabledFeatureSet() {
    // The instance path matters only if no feature set has been cached yet.
    return getEnabledFeatureSet(enabledFeaturesPropertiesFilePath);
  }

  public static Set<String> getEnabledFeatureSet(String featureSetFileLocation) {
    // Return the cached feature set once it has been built
    if (enabledFeatureSetWrapper.value != null) {
      return enabledFeatureSetWrapper.value.keySet();
    }

    final Properties props = new Properties();

    // Load the features from the configured file, if any
    if (!StringUtil.isNullOrEmpty(featureSetFileLocation)) {
      // Any IOException, including a missing file, is only logged; the empty result is still
      // cached, so later calls do not read the file again.
      try (InputStream is = new FileInputStream(featureSetFileLocation)) {
        props.load(is);
      } catch (IOException e) {
        logger.info("Could not load enabled features from properties file '{}', reason '{}'",
            featureSetFileLocation, e.getMessage());
      }
    }

    Map<String, Boolean> features = new ConcurrentHashMap<>();
    for (final String propName : props.stringPropertyNames())
    {
      // parseBoolean accepts "true" in any case, e.g. "featA=TRUE" is kept while "featB=yes" is
      // dropped.
      boolean isEnabled = Boolean.parseBoolean(props.getProperty(propName));
      if (isEnabled)
        features.put(propName, isEnabled);
    }
    enabledFeatureSetWrapper.value = features;

    return enabledFeatureSetWrapper.value.keySet();
  }

  private void initFileLocations(File securityPropertiesFile) {
    // The system property wins over the location derived from the security file.
    String enabledFeaturesFileLocation = System.getProperty(ENABLE_FEATUREPROPERTY_FILE);

    // Example: security file "/etc/app/security.properties" gives
    // "/etc/app/enabled-features.properties".
    if (enabledFeaturesFileLocation == null && securityPropertiesFile != null) {
      // Fallback if enabledFeaturesFileLocation is not provided: use
      // enabled-features.properties in the directory of security.properties
      enabledFeaturesFileLocation = securityPropertiesFile.getParent() +
          File.separator + "enabled-features.properties";
    }

    enabledFeaturesPropertiesFilePath = enabledFeaturesFileLocation;

    // None of these cases is fatal; they only decide which message is logged.
    if (enabledFeaturesPropertiesFilePath == null) {
      logger.warn("File location for enabled feature properties not found.");
    } else if (!new File(enabledFeaturesPropertiesFilePath).exists()) {
      logger.warn("File {} not found.", enabledFeaturesFileLocation);
    } else {
      logger.info("File {} located for enabled feature properties.", enabledFeaturesFileLocation);
    }

    String upgradeInProgressFileLocation = System.getProperty(UPGRADE_IN_PROGRESS_FILE_PROPERTY);

    if (upgradeInProgressFileLocation == null) {
      // Fallback to the default file name
     upgradeInProgressFileLocation = UPGRADE_IN_PROGRESS_FILE_NAME;
    }

    upgradeInProgressFlagFilePath = upgradeInProgressFileLocation;
  }

  public void init() {
    // Loads at most once; a missing file throws IllegalArgumentException from
    // loadSecurityProperties.
    if (null == securityProperties) {
      securityProperties = loadSecurityProperties(securityPropertiesFile);
    }
  }


  private String getServiceHost()
  {
    String host = getProperties().getProperty(SERVICE_HOST);
    // Example: empty service.host with csp.host "csp.local:8443" gives "csp.local".
    if (StringUtil.isNullOrEmpty(host)) {
      String hostPort = getProperties().getProperty(CSP_HOST_AND_PORT);
      if (!StringUtil.isNullOrEmpty(hostPort)) {
        Matcher matcher = parseHostString(hostPort);
        host = matcher.group("host");
      }
    }
    return host;
  }

  private String getServicePort()
  {
    String port = getProperties().getProperty(SERVICE_PORT);
    if (StringUtil.isNullOrEmpty(port)) {
      String hostPort = getProperties().getProperty(CSP_HOST_AND_PORT);
      if (!StringUtil.isNullOrEmpty(hostPort)) {
        Matcher matcher = parseHostString(hostPort);
        // With csp.host "csp.local:8443" this is "8443"; without a port in csp.host the group is
        // null.
        port = matcher.group("port");
      }
    }
    return port;
  }

  private Properties getProperties() {
    // Every lookup goes through init(), so the first one triggers the file load and any error from
    // it.
    init();
    return securityProperties;
  }

  /**
   * Returns keystore from system properties, or the certificate store configured
   * in the security properties otherwise
   */
  public ICertificateStore getSslCertificateStore() {
    String sslCertStorePropsFile = System.getProperty(SSL_CERTIFICATE_STORE_FILE_SYS_PROP);
    // Called before the file check, so the password system property is decrypted and rewritten
    // even when the store path is unset.
    String sslCertStorePassword = decryptDefaultSslKeystorePassword();

    // Both trust store system properties must be set; otherwise the store configured in the
    // security file is used. A new store object is created on each call here.
    if (sslCertStorePropsFile != null && sslCertStorePassword != null) {

      File sslCertPropFile = new File(sslCertStorePropsFile);
      if (!sslCertPropFile.exists()) {
        String errMsg = String.format("SSL certificate store with location %s can't be found in the system.",
                                      sslCertStorePropsFile);
        // A configured but nonexistent trust store path fails with IllegalStateException rather
        // than falling back.
        throw new IllegalStateException(errMsg);
      } else {
        String password = sslCertStorePassword;
        return new FileCertificateStore(new File(sslCertStorePropsFile), password);
      }

    }

    logger.info("System properties for SSL Certificate Store ({} and {}) are not provided, loading it from properties...",
         SSL_CERTIFICATE_STORE_FILE_SYS_PROP, SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP);

    return getCertificateStore();
  }

  private ICertificateStore getCertificateStore() {
    // Cached after the first successful open; the SSO import clears it to force a reopen.
    if (certificateStore == null) {
      String certStoreFile = getProperties().getProperty(CERTIFICATE_STORE_FILE);
      validateRequriedProperty(certStoreFile, CERTIFICATE_STORE_FILE, SECURITY_PROPERTIES);

      String encryptedPassword = getProperties().getProperty(CERTIFICATE_STORE_PASSWORD);
      validateRequriedProperty(encryptedPassword, CERTIFICATE_STORE_PASSWORD, SECURITY_PROPERTIES);

      // The store password is stored encrypted and decrypted with the key file from
      // csp.encryption.key.file.
      String password = getPropertyEncryptorService().decrypt(encryptedPassword);

      // Ten attempts at most: each failure sleeps 5 seconds, and the failure seen with retryCount
      // 1 is rethrown, so about 50 seconds pass before the final error.
      int retryCount = 10;

      do {
        try {
          certificateStore = new FileCertificateStore(new File(certStoreFile), password);
          break;
        } catch (CertificateStoreException e) {
          logger.warn("IOException on opening CertificateStore: {}. Retries left {}",e.getMessage(), retryCount);
          try {
            Thread.sleep(5000);
          } catch (InterruptedException e1) {
            // Restores the interrupt flag and rethrows the original store exception instead of
            // retrying.
            Thread.currentThread().interrupt();
            throw e;
          }
          if (retryCount > 1) {
            retryCount--;
          } else {
            throw e;
          }
        }
      } while (retryCount > 0);
    }
    return certificateStore;
  }

  private PropertyEncryptorService getPropertyEncryptorService() {
    // A new encryptor is built on each call; the key file property is required.
    return new PropertyEncryptorService(new File(getCspEncryptionKeyFile()));
  }

  /**
   * Decrypts the SSL keystore password from the system property
   * (SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP) and stores the decrypted value back into it.
   *
   * @return the decrypted password, or null if the system property is not defined
   */
  public String decryptDefaultSslKeystorePassword() {
    String sslCertStorePassword = System.getProperty(SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP);
    // A missing trust store password property is not an error; the caller then falls back to the
    // security file store.
    if (sslCertStorePassword == null) return null;
    // Equal to the cached decrypted value means an earlier call already replaced the property, so
    // it is returned without decrypting twice.
    if (sslCertStorePassword.equals(decryptedSslKeystorePassword)) return sslCertStorePassword;

    String password = getPropertyEncryptorService().decrypt(sslCertStorePassword);
    decryptedSslKeystorePassword = password;

    // Overwrites the system property with plaintext so later readers of the trust store password
    // get the usable value.
    System.setProperty(SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP, password);

    return password;
  }

  private synchronized Properties loadSecurityProperties(File securityPropertiesFile) {
    if (securityPropertiesFile != null) {
      Properties properties = new Properties();
      loadProperties(properties, securityPropertiesFile);
      return properties;
    }else{
      throw new IllegalArgumentException("Error, missing security properties file");
    }
  }

  private void validateRequriedProperty(String propertyValue, String propertyName,
                                        String propertyFile) {
    if (propertyValue == null) {
      throw new IllegalArgumentException(String.format(
                "Required property: %s from property file %s is not provided",
                propertyName,
                propertyFile));
    }
  }

  private static void loadProperties(Properties properties,
                                     File propertyFile) {
    try(FileInputStream inStream = new FileInputStream(propertyFile)) {
      properties.load(inStream);
    } catch (IOException e) {
      // IOException, including a missing file, becomes IllegalArgumentException naming the
      // absolute path.
      throw new IllegalArgumentException(String.format("Error loading %s", propertyFile.getAbsolutePath()), e);
    }
  }

  public static File defaultSecurityPropertiesFile() {
    String securityProperties = System.getProperty(SECURITY_PROPERTIES);
    if (securityProperties == null) {
      throw new IllegalArgumentException(String.format("Required system property: %s is not provided",
                                                       SECURITY_PROPERTIES));
    }
    return new File(securityProperties);
  }

  /**
   * Parse host address string into a matcher over the scheme, host, port, path and query groups
   * @throws IllegalArgumentException if the address does not match
   */
  public static Matcher parseHostString(String hostAddress) {
    Matcher matcher = PATTERN_HOST_URL.matcher(hostAddress);
    if (!matcher.matches()) {
      throw new IllegalArgumentException("Invalid host address: " + hostAddress);
    }

    return matcher;
  }

  /**
   * Parse host address string to URL
   * @throws MalformedURLException if the address does not match
   */
  public static URL parseHost(String hostAddress) throws MalformedURLException {
    Matcher matcher = PATTERN_HOST_URL.matcher(hostAddress);
    if (!matcher.matches()) {
      throw new MalformedURLException("Invalid host address: " + hostAddress);
    }

    // The regex is only a pre-check; the URL constructor parses the string again and can still
    // reject it.
    return new URL(hostAddress);
  }

  public static URL parseHost(String hostAddress, boolean addDefaultPortIfMissing) throws MalformedURLException {
    URL url = parseHost(hostAddress);
    if (addDefaultPortIfMissing && url.getPort() < 0) {
      url = new URL(url.getProtocol(), url.getHost(), url.getDefaultPort(), url.getFile());
    }

    return url;
  }


  public static String extractHost(String url) {
    return parseHostString(url).group("host");
  }

  /**
   * Host without '[' and ']' symbols for Ipv6 addresses
   */
  public static String extractHostUnEscaped(String url) {
    String host = extractHost(url);
    if (host != null && host.startsWith("[") && host.endsWith("]")) {
      // Example: "[::1]" becomes "::1"; hosts without brackets are returned unchanged.
      host = host.substring(1, host.length() - 1);
    }

    return host;
  }

  public static int extractPort(String url, int defaultPort) {
    String port = parseHostString(url).group("port");

    try
    {
      // A missing port (null group) or an empty one as in "h:" throws NumberFormatException, so
      // both return defaultPort.
      return Integer.valueOf(port);
    }
    catch (NumberFormatException e)
    {
      return defaultPort;
    }
  }

  public static String extractPath(String url) {
    // The path includes its leading "/" but not the query, and is null when the string has no
    // path.
    return parseHostString(url).group("path");
  }

  public static String extractPath(String url, String defaultPath)
  {
    String path = extractPath(url);
    if (path == null)
    {
      return defaultPath;
    }
    return path;
  }

  public static String extractQuery(String url)
  {
    // The query comes without its "?" and is null when absent; a trailing "?" gives an empty
    // string.
    return parseHostString(url).group("query");
  }

  public static String extractQuery(String url, String defaultQuery)
  {
    String query = extractQuery(url);
    if (query == null)
    {
      return defaultQuery;
    }
    return query;
  }

  /**
   * Get solution name by it's alias
   */
  public String getSolutionName(String alias) {
    // Aliases are keys in the solution-users file.
    return getSolutionProperties().getProperty(alias);
  }

  public String getProperty(String key) {
    return getProperties().getProperty(key);
  }

  private Properties getSolutionProperties() {
    initSolutionProperties();
    return solutionProperties;
  }

  /**
   * Lazy load solution properties.
   * Loads if solutionProperties is null.
   */
  private void initSolutionProperties() {
    if (null == solutionProperties) {
      // Instances built from a Properties object locate the users file through the
      // security.properties system property.
      if (null == securityPropertiesFile) {
        securityPropertiesFile = defaultSecurityPropertiesFile();
      }
      // The users file sits in the security file's directory and is loaded the same way, so a
      // missing file throws IllegalArgumentException.
      solutionProperties  = loadSecurityProperties(
          new File(securityPropertiesFile.getParentFile(), USERS_PROPERTIES));
    }
  }
}
