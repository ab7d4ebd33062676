/*
 * Reads a security properties file on first use and answers configuration lookups from it: SSO and
 * CSP hosts, tenant defaults, the component registry URI, service URL parts, solution user names
 * and the default locale. Property lookups go through getProperties, which calls init, so the file
 * is loaded lazily unless a Properties object was passed to the constructor. Certificate handles
 * are built over two file-backed stores: a cached one named in the properties file, and the SSL
 * trust store named by JVM system properties, which is reopened on each call. Static helpers split
 * host strings into scheme, host, port, path and query with one regex.
 */
package com.vmware.vcac.platform.service.config;

import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.FileCertificateStore;
import com.vmware.vcac.platform.security.ICertificateStore;
import com.vmware.vcac.platform.security.SslCertificateResolver;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationData {
    protected static final Logger logger = LoggerFactory.getLogger(ConfigurationData.class);
    private static final Pattern PATTERN_HOST_URL =
            Pattern.compile("((?<scheme>https?)(://))?((?<host>(\\[(.*?)\\]|([^/ :]+)))(:(?<port>[0-9]*))?)((?<path>/([^?# ]+)?)(\\?(?<query>(.*)?))?)?");

    public static final String DEFAULT_SOLUTION_USER = "cafe";
    public static final String SOLUTION_USER_NAME_PROP = "solution.user.prefix";
    public static final String SECURITY_PROPERTIES = "security.properties";

    public static final String VMIDENTITY_WEBSSO_CERTIFICATE_ALIAS = "certificate.store.websso.alias";
    public static final String VMIDENTITY_ADMIN_HOST = "vmidentity.websso.host"; // e.g. "192.168.112.12" or "idm.example"
    public static final String VMIDENTITY_SYSTEM_TENANT = "vmidentity.websso.tenant"; // e.g. "cloud.local"
    private static final String DEFAULT_TENANT_ADMINISTRATOR = "administrator";

    private static final String CERTIFICATE_STORE_PASSWORD = "certificate.store.password";
    private static final String CERTIFICATE_STORE_FILE = "certificate.store.file";
    private static final String SSL_CERTIFICATE_STORE_FILE_SYS_PROP = "javax.net.ssl.trustStore";
    private static final String SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP = "javax.net.ssl.trustStorePassword";

    public static final String SSL_SERVER_CERTIFICATE_ALIAS_SYS_PROP = "certificate.store.ssl.alias";

    public static final String CSP_COMPONENT_REGISTRY_CERTIFICATE_HANDLE = "csp.component.registry.ssl.alias";
    public static final String CSP_COMPONENT_REGISTRY_URL = "csp.component.registry.url";

    public static final String CSP_HOST_AND_PORT = "csp.host";

    public static final String CSP_ENCRYPTION_KEY_FILE = "csp.encryption.key.file";

    public static final String DEFAULT_SYSTEM_LOCALE_PROP_NAME = "default.supported.system.locale";

    /**
     * Used as the SSO port when the configured SSO host string carries no port.
     */
    public static final int PORT_STS = 7444;

    private static final String SERVICE_SCHEMA = "service.schema";

    private static final String SERVICE_HOST = "service.host";

    private static final String SERVICE_PORT = "service.port";

    private static final String SERVICE_PATH_PREFIX = "service.path.";

    /**
     * Serialises the SSO certificate existence check and import, so only one thread runs them at a
     * time.
     */
    private final Object certLoadLock = new Object();
    /**
     * Null until init loads it from securityPropertiesFile, unless the Properties constructor
     * supplied it.
     */
    private Properties securityProperties;

    private CertificateHandle sslCertificateHandle;
    /**
     * Opened lazily by getCertificateStore and cleared after an SSO certificate import so it gets
     * reopened.
     */
    private ICertificateStore certificateStore;
    private CertificateHandle ssoCertificateHandle;


    // security properties file
    private File securityPropertiesFile;


    /**
     * With Properties given here, init never touches a file.
     */
    public ConfigurationData(Properties securityProperties) {
        this.securityProperties = securityProperties;
    }

    /**
     * The file is not read here; the first property lookup reads it.
     */
    public ConfigurationData(File securityPropertiesProvider) {
        this.securityPropertiesFile = securityPropertiesProvider;
    }

    /**
     * Fails at construction with IllegalArgumentException when the security.properties system
     * property is unset.
     */
    public ConfigurationData() {
        this(defaultSecurityPropertiesFile());
    }


    public String getSsoHost() {
        String ssoHost = getProperties().getProperty(VMIDENTITY_ADMIN_HOST);
        // Only a missing property is rejected; an empty value passes and is returned.
        validateRequriedProperty(ssoHost, VMIDENTITY_ADMIN_HOST, SECURITY_PROPERTIES);
        return ssoHost;
    }

    public String getCspHost() {
        String cspHost = getProperties().getProperty(CSP_HOST_AND_PORT);
        validateRequriedProperty(cspHost, CSP_HOST_AND_PORT, SECURITY_PROPERTIES);
        return cspHost;
    }

    public String getCspEncryptionKeyFile() {
        String encryptionKeyFile = getProperties().getProperty(CSP_ENCRYPTION_KEY_FILE);
        validateRequriedProperty(encryptionKeyFile, CSP_ENCRYPTION_KEY_FILE, SECURITY_PROPERTIES);
        return encryptionKeyFile;
    }

    public String getDefaultTenant() {
        String defaultTenant = getProperties().getProperty(VMIDENTITY_SYSTEM_TENANT);
        if (StringUtil.isBlank(defaultTenant)) {
            // we use this as default tenant if the config is not set specifically
            defaultTenant = "vsphere.local";
        }
        return defaultTenant;
    }

    public String getDefaultTenantAdministrator() {
        return DEFAULT_TENANT_ADMINISTRATOR;
    }

    /**
     * Returns the default tenant administrator username with the default tenant domain.
     * @return the default tenant administrator username with the default tenant domain
     */
    public String getDefaultTenantAdministratorPrincipal() {
        return String.format("%s@%s", getDefaultTenantAdministrator(), getDefaultTenant());
    }

    public URI getComponentRegistryUri() {
        String componentRegistryUrl = getProperties().getProperty(CSP_COMPONENT_REGISTRY_URL);
        validateRequriedProperty(componentRegistryUrl, CSP_COMPONENT_REGISTRY_URL, SECURITY_PROPERTIES);
        // URI.create throws IllegalArgumentException if the configured value is not valid URI
        // syntax.
        return URI.create(componentRegistryUrl);
    }

    public CertificateHandle getComponentRegistrySslCertificateHandle() {
        final String alias =
                getProperties().getProperty(CSP_COMPONENT_REGISTRY_CERTIFICATE_HANDLE);
        CertificateHandle certificateHandle = null;
        // Unlike most getters this alias is optional: a missing property gives null instead of an
        // exception. When present, the SSL trust store is opened fresh, so its system properties
        // must be set.
        if(alias != null) {
            certificateHandle = new CertificateHandle(getSslCertificateStore(), alias);
        }
        return certificateHandle;
    }


    public CertificateHandle getSslCertificateHandle() {
        // Built once and cached; a failure in the store lookup or alias validation throws before
        // assignment, so the next call tries again.
        if (sslCertificateHandle == null) {
            ICertificateStore sslCertStore = getSslCertificateStore();
            String sslCertAlias = getProperties().getProperty(SSL_SERVER_CERTIFICATE_ALIAS_SYS_PROP);
            validateRequriedProperty(sslCertAlias, SSL_SERVER_CERTIFICATE_ALIAS_SYS_PROP, SECURITY_PROPERTIES);
            sslCertificateHandle = new CertificateHandle(sslCertStore, sslCertAlias);
        }
        return sslCertificateHandle;
    }

    public CertificateHandle getSsoSslCertificateHandle() {
        // Cached after the first success, so the SSO server is contacted at most once per
        // successful load. A failed import leaves the field null, so the next call retries.
        if (null == ssoCertificateHandle) {
            String handle = getProperties().getProperty(VMIDENTITY_WEBSSO_CERTIFICATE_ALIAS);
            validateRequriedProperty(handle, VMIDENTITY_WEBSSO_CERTIFICATE_ALIAS, SECURITY_PROPERTIES);
            // The alias is validated before the lock is taken, so a missing property fails without
            // blocking other callers.
            synchronized (certLoadLock) {
                CertificateHandle certHandle = new CertificateHandle(getCertificateStore(), handle);
                // potentially reload certificate from SSO server
                if (!certHandle.exists()) {
                    // ssoHost could be ip:port, hostname:port, https://ip:port, https://hostname:port
                    String ssoHost = getSsoHost();
                    // Throws IllegalArgumentException if the SSO host does not fit the host
                    // pattern; a bracketed literal keeps its brackets in the host group.
                    Matcher matcher = parseHostString(ssoHost);
                    String host = matcher.group("host");
                    String portAsStr = matcher.group("port");
                    int port = portAsStr != null ? Integer.parseInt(portAsStr) : PORT_STS;
                    logger.warn("SSO server certificate can't be found on the system. " +
                            "Trying to import certificate from sts server: {} ...", ssoHost);
                    try {
                        getCertificateStore().importCertificate(
                                handle, new SslCertificateResolver(host, port).connect(true)[0]);
                        // The cached store is dropped so the handle below is built on a newly
                        // opened store instead of the instance the import went through.
                        certificateStore = null; // reset the cert store
                        certHandle = new CertificateHandle(getCertificateStore(), handle);
                    } catch (IOException e) {
                        logger.error("Can't import SSO server certificate from sts server: {}", ssoHost);
                        // The IOException is rethrown unchecked; ssoCertificateHandle stays null,
                        // so a later call retries the import.
                        throw new RuntimeException(e);
                    }
                }
                ssoCertificateHandle = certHandle;
            }
        }
        return ssoCertificateHandle;
    }

    public CertificateHandle getCertificateHandleForAlias(String alias) {
        // No existence check: the handle is returned whether or not the alias is present in the
        // shared cached store.
        return new CertificateHandle(getCertificateStore(), alias);
    }

    /**
     * Plain holder filled by getServiceHostInfo; any field may be null when its property and
     * fallback are absent.
     */
    public static class ServiceUrlInfo {
        public String schema;
        public String host;
        public String port;
        public String path;
    }

    /**
     * Retrieve the service URL for the specified service
     * @param serviceName name of service for which the URL is required
     * @return URL for the service
     */
    public ServiceUrlInfo getServiceHostInfo(String serviceName) {
        ServiceUrlInfo serviceUrl = new ServiceUrlInfo();
        // Schema and path have no fallback and no validation, unlike host and port, which fall
        // back to csp.host.
        serviceUrl.schema = getProperties().getProperty(SERVICE_SCHEMA);
        serviceUrl.host = getServiceHost();
        serviceUrl.port = getServicePort();
        // Example: service.host and service.port unset, csp.host "svc.example:443" and
        // service.path.catalog "/catalog" give host svc.example, port "443", path "/catalog" for
        // serviceName "catalog".
        serviceUrl.path = getProperties().getProperty(SERVICE_PATH_PREFIX + serviceName);
        return serviceUrl;
    }

    /**
     * The base name of the solution user, as stored in the configuration.
     *
     * @return the configured base solution user name, or the default one if not set.
     */
    public String getSolutionUserKey() {
        return getProperties().getProperty(SOLUTION_USER_NAME_PROP, DEFAULT_SOLUTION_USER);
    }

    /**
     * Generates a new solution user name from the base name and a random UUID.
     *
     * @return solution user name.
     */
    public String generateNewSolutionUserName() {
        // With the default base name this gives "cafe-" followed by a random UUID, so each call
        // returns a different name.
        return String.format("%s-%s", getSolutionUserKey(), UUID.randomUUID().toString());
    }

    /**
     * Returns the certificate handle for the solution user.
     *
     * @return the handle of the certificate stored under the solution user's base name.
     */
    public CertificateHandle getSolutionUserCertificateHanlde() {
        final String solutionUserKey = getSolutionUserKey();
        return getCertificateHandleForAlias(solutionUserKey);
    }

    public String getDefaultSupportedSystemLocale() {
        return getProperties().getProperty(DEFAULT_SYSTEM_LOCALE_PROP_NAME, "en");
    }

    public void init() {
        // Loads only while nothing is held, so later calls reuse the first result; supplied
        // Properties are never replaced.
        if (null == securityProperties) {
            securityProperties = loadSecurityProperties(securityPropertiesFile);
        }
    }

    private String getServiceHost() {
        String host = getProperties().getProperty(SERVICE_HOST);
        // service.host wins when non-empty; otherwise the host part of csp.host is used, and null
        // results when both are absent. A csp.host that fails the pattern throws
        // IllegalArgumentException.
        if (StringUtil.isNullOrEmpty(host)) {
            String hostPort = getProperties().getProperty(CSP_HOST_AND_PORT);
            if (!StringUtil.isNullOrEmpty(hostPort)) {
                // parse host and port from csp.host
                Matcher matcher = parseHostString(hostPort);
                host = matcher.group("host");
            }
        }
        return host;
    }

    private String getServicePort() {
        String port = getProperties().getProperty(SERVICE_PORT);
        if (StringUtil.isNullOrEmpty(port)) {
            String hostPort = getProperties().getProperty(CSP_HOST_AND_PORT);
            if (!StringUtil.isNullOrEmpty(hostPort)) {
                // parse host and port from csp.host
                Matcher matcher = parseHostString(hostPort);
                // The port group is null when csp.host has no port and "" when it ends in a bare
                // ':'.
                port = matcher.group("port");
            }
        }
        return port;
    }

    private Properties getProperties() {
        // Every lookup triggers init, so the first one surfaces any error from reading the
        // properties file.
        init();
        return this.securityProperties;
    }

    /**
     * Opens the certificate store for SSL connections, as given by the trust store system properties.
     *
     * @return SSL certificate store
     */
    private ICertificateStore getSslCertificateStore() {
        // Taken from JVM system properties rather than the security file, and not cached: each
        // call builds a new store.
        String sslCertStorePropsFile = System.getProperty(SSL_CERTIFICATE_STORE_FILE_SYS_PROP);
        validateRequiredSystemProperty(sslCertStorePropsFile, SSL_CERTIFICATE_STORE_FILE_SYS_PROP);

        File sslCertPropFile = new File(sslCertStorePropsFile);
        // Checked up front so a wrong trust store path fails with an IllegalStateException naming
        // the location.
        if (!sslCertPropFile.exists()) {
            String errMsg = String.format("SSL certificate store with location %s can't be found in the system.",
                    sslCertStorePropsFile);
            throw new IllegalStateException(errMsg);
        }

        String sslCertStorePassword = System.getProperty(SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP);
        validateRequiredSystemProperty(sslCertStorePassword, SSL_CERTIFICATE_STORE_PASSWORD_SYS_PROP);

        return new FileCertificateStore(new File(sslCertStorePropsFile), sslCertStorePassword);
    }

    private ICertificateStore getCertificateStore() {
        // Cached until getSsoSslCertificateHandle clears it after an import.
        if (certificateStore == null) {
            String certStoreFile = getProperties().getProperty(CERTIFICATE_STORE_FILE);
            validateRequriedProperty(certStoreFile, CERTIFICATE_STORE_FILE, SECURITY_PROPERTIES);
            String password = getProperties().getProperty(CERTIFICATE_STORE_PASSWORD);
            validateRequriedProperty(password, CERTIFICATE_STORE_PASSWORD, SECURITY_PROPERTIES);
            certificateStore = new FileCertificateStore(new File(certStoreFile), password);
        }
        return certificateStore;
    }


    private synchronized Properties loadSecurityProperties(File securityPropertiesFile) {
        Properties properties;
        // A null file is reachable only through the File constructor; the no-argument constructor
        // fails before this point.
        if (null != securityPropertiesFile) {
            properties = new Properties();
            loadProperties(properties, securityPropertiesFile);
        } else {
            throw new IllegalArgumentException("Error, missing security properties file");
        }
        return properties;
    }

    private void validateRequiredSystemProperty(String propertyValue, String propertyName) {
        if (propertyValue == null) {
            throw new IllegalArgumentException(String.format("Required system property: %s is not provided", propertyName));
        }
    }

    private void validateRequriedProperty(String propertyValue, String propertyName, String propertyFile) {
        // Only null is rejected; blank values are accepted.
        if (propertyValue == null) {
            throw new IllegalArgumentException(String.format("Required property: %s from property file %s is not provided",
                    propertyName, propertyFile));
        }
    }

    private static void loadProperties(Properties properties, File propertyFile) {
        // The stream is closed by try-with-resources; any IOException, including a missing file,
        // becomes an IllegalArgumentException with the absolute path.
        try (FileInputStream inStream = new FileInputStream(propertyFile)) {
            properties.load(inStream);
        } catch (IOException e) {
            throw new IllegalArgumentException(String.format("Error loading %s", propertyFile.getAbsolutePath()), e);
        }
    }

    public static File defaultSecurityPropertiesFile() {
        String securityProperties = System.getProperty(ConfigurationData.SECURITY_PROPERTIES);
        if (securityProperties == null) {
            throw new IllegalArgumentException(String.format("Required system property: %s is not provided",
                    ConfigurationData.SECURITY_PROPERTIES));
        }
        return new File(securityProperties);
    }

    /// Utility methods for getting various elements of the URLs /////////////////////////////////////////////////////

    public static Matcher parseHostString(String hostAddress) {
        Matcher matcher = PATTERN_HOST_URL.matcher(hostAddress);
        // matches() both checks the whole string and leaves the matcher positioned, so callers can
        // read named groups directly.
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid host address: " + hostAddress);
        }
        return matcher;
    }

    public static URL parseHost(String hostAddress) throws MalformedURLException {
        // The regex accepts strings without a scheme, such as "host:443", but the URL constructor
        // below then throws MalformedURLException for them, so in practice a scheme is required.
        Matcher matcher = PATTERN_HOST_URL.matcher(hostAddress);
        if (!matcher.matches()) {
            throw new MalformedURLException("Invalid host address: " + hostAddress);
        }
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

    public static String extractHostUnEscaped(String url) {
        String host = extractHost(url);
        // Strips the brackets of a literal address: "[::1]:8443" gives "::1", where extractHost
        // would give "[::1]".
        if (host != null && host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() -1);
        }
        return host;
    }

    public static int extractPort(String url, int defaultPort) {
        String port = parseHostString(url).group("port");
        try {
            // Integer.valueOf throws NumberFormatException for a null or empty group, so
            // "idm.example" or "idm.example:" with default 443 returns 443; a string failing the
            // pattern still throws IllegalArgumentException.
            return Integer.valueOf(port);
        } catch (NumberFormatException e) {
            return defaultPort;
        }
    }

    public static String extractPath(String url) {
        return parseHostString(url).group("path");
    }

    public static String extractPath(String url, String defaultPath) {
        String path = extractPath(url);
        if (path == null) {
            return defaultPath;
        }
        return path;
    }

    public static String extractQuery(String url) {
        // Returns the text after '?', which can be "" for a trailing '?'; null without a query or
        // when the '?' has no preceding path.
        return parseHostString(url).group("query");
    }

    public static String extractQuery(String url, String defaultQuery) {
        String query = extractQuery(url);
        if (query == null) {
            return defaultQuery;
        }
        return query;
    }
}
