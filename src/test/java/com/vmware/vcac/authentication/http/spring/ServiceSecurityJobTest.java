/*
 * Starts an in-process CloudServer and an embedded Tomcat once for all tests, then sends real HTTP
 * requests through a Spring Security filter chain. start builds the REST clients, grants the
 * administrator a role and wires the providers, filters and entry point into one FilterChainProxy.
 * That proxy is mounted in front of a servlet that prints user, tenant and sorted authorities. get
 * returns the status code followed by that body, and tests compare this string. The static fields
 * set in start are shared by every test and helper, and stop tears them down in reverse order.
 */
package com.vmware.vcac.authentication.http.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.identity.websso.client.MetadataSettings;
import com.vmware.vcac.authentication.http.SamlTokenExtractor;
import com.vmware.vcac.authentication.http.context.GenericRequestSecurityContextProvider;
import com.vmware.vcac.authentication.http.idp.IdPMetadataSettingManager;
import com.vmware.vcac.authentication.http.tenancy.SamlTenantIdentificationStrategy;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextFilter;
import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.authentication.rest.client.service.TokenService;
import com.vmware.vcac.authentication.rest.stubs.UserTokenResource;
import com.vmware.vcac.authentication.security.context.DefaultGroupsProviderImpl;
import com.vmware.vcac.authentication.sso.client.BaseSsoAuthentication;
import com.vmware.vcac.authentication.sts.STSAdapterException;
import com.vmware.vcac.authentication.sts.STSAdapterImpl;
import com.vmware.vcac.authentication.sts.OAuth2TokenService;
import com.vmware.vcac.authorization.rest.client.service.AuthoritiesService;
import com.vmware.vcac.authorization.rest.client.service.PrincipalService;
import com.vmware.vcac.authorization.rest.client.service.RoleService;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.authorization.security.context.DefaultAuthoritiesProviderImpl;
import com.vmware.vcac.core.componentregistry.rest.client.IdpMetadataSettingRetrieverImpl;
import com.vmware.vcac.platform.rest.client.DefaultRestClientFactory;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.FileCertificateStore;
import com.vmware.vcac.platform.service.config.ConfigurationData;
import com.vmware.vim.sso.client.SamlToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.TreeSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.descriptor.web.FilterDef;
import org.apache.tomcat.util.descriptor.web.FilterMap;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.StaticApplicationContext;
import org.springframework.security.access.SecurityConfig;
import org.springframework.security.access.vote.AffirmativeBased;
import org.springframework.security.access.vote.AuthenticatedVoter;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.web.DefaultSecurityFilterChain;
import org.springframework.security.web.FilterChainProxy;
import org.springframework.security.web.access.ExceptionTranslationFilter;
import org.springframework.security.web.access.intercept.DefaultFilterInvocationSecurityMetadataSource;
import org.springframework.security.web.access.intercept.FilterSecurityInterceptor;
import org.springframework.security.web.context.NullSecurityContextRepository;
import org.springframework.security.web.context.SecurityContextPersistenceFilter;
import org.springframework.security.web.util.matcher.AnyRequestMatcher;

import stubs.cloudserver.CloudServer;

/**
 * In an embedded Tomcat, a request with a bearer token issued by the stand-in passes the
 * tenancy filter and the token filter and provider into a Spring Security context with the user,
 * the tenant and the user's authorities; a request without a token, or with a revoked one, gets
 * the entry point's 401. Likewise a request with a SAML token that the stand-in's STS issued, whose
 * tenant the tenancy filter reads from the token's issuer: the SAML filter verifies it against the
 * tenant's IdP metadata and the SAML provider builds its context; a token altered after signing
 * gets the 401.
 */
class ServiceSecurityJobTest {

    private static CloudServer server;
    private static Tomcat tomcat;
    /**
     * Token client for the identity API; it is set in start and used by the bearer-token test to
     * issue and delete tokens.
     */
    private static TokenService tokens;
    /**
     * Kept so that sts can read the SSO endpoint's default SSL certificate when it builds an
     * adapter.
     */
    private static IdpMetadataSettingRetrieverImpl ssoEndpoint;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server take any free port. Every later URL is derived from getBaseUrl or
        // getSecureBaseUrl.
        server = CloudServer.start("127.0.0.1", 0);
        DefaultRestClientFactory identity = new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/identity/api/"));
        // Token issuing goes through a client with no authentication of its own.
        tokens = new TokenService(identity.newRestClient(NoAuthenticationRequired.INSTANCE));
        // The catalog-solution client credentials yield an Authentication for the local solution
        // in vsphere.local. The groups services below use it.
        Authentication solution = new OAuth2TokenService(new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/")),
                "catalog-solution", "catalog-secret").localSolutionAuthentication(new Tenant("vsphere.local"), null);
        ConsumerService consumer = new ConsumerService(server.getSecureBaseUrl(), c -> true);
        consumer.authenticateWithClientCredentials("vsphere.local", "catalog-solution", "catalog-secret");
        RestClient authorization = consumer.getDefaultRestClientForService("authorization");
        // The grant must happen before any request, because the responses expect the administrator
        // to hold CATALOG_READ.
        grantCatalogAdmin(authorization);

        BearerTokenAuthenticationProvider provider = new BearerTokenAuthenticationProvider();
        provider.setGroupsProvider(new DefaultGroupsProviderImpl(new CustomGroupsService(identity.newRestClient(solution))));
        StaticApplicationContext service = new StaticApplicationContext();
        // An empty ConfigurationData is registered before setApplicationContext, so the provider
        // finds the bean when afterPropertiesSet runs.
        service.getBeanFactory().registerSingleton("configurationData", new ConfigurationData(new Properties()));
        provider.setApplicationContext(service);
        provider.afterPropertiesSet();
        SamlAuthenticationProvider samlProvider = new SamlAuthenticationProvider();
        samlProvider.setGroupsProvider(new DefaultGroupsProviderImpl(new CustomGroupsService(identity.newRestClient(solution))));
        samlProvider.setAuthoritiesProvider(new DefaultAuthoritiesProviderImpl(new AuthoritiesService(authorization)));
        samlProvider.afterPropertiesSet();
        // ProviderManager offers each authentication to the providers in list order and uses those
        // that support its type. This lets bearer and SAML authentications share one manager.
        ProviderManager manager = new ProviderManager(Arrays.asList(provider, samlProvider));
        // A single entry point serves both token filters and the exception translation filter, so
        // every rejection gets the same response.
        ServiceAuthenticationEntryPoint entryPoint = new ServiceAuthenticationEntryPoint();

        // The supplier gives the fallback tenant, vsphere.local, used when the identification
        // strategy names none.
        TenancyContextFilter tenancy = new TenancyContextFilter(() -> new Tenant("vsphere.local"));
        SamlTenantIdentificationStrategy samlTenant = new SamlTenantIdentificationStrategy();
        // For /t/qe/whoami, split yields "", t, qe and whoami, so index 2 picks qe. Any other path
        // defers to the SAML strategy.
        tenancy.setTenantIdentificationStrategy(request -> request.getRequestURI().startsWith("/t/")
                ? request.getRequestURI().split("/")[2] : samlTenant.identifyTenant(request));
        BearerTokenAuthenticationFilter bearer = new BearerTokenAuthenticationFilter();
        bearer.setAuthenticationManager(manager);
        bearer.setAuthenticationEntryPoint(entryPoint);
        bearer.afterPropertiesSet();
        ssoEndpoint = new IdpMetadataSettingRetrieverImpl(consumer.getRestClientEndPointFactory());
        // The extractor fetches IdP metadata through the SSO endpoint client and checks SAML
        // tokens against it.
        SamlTokenExtractor extractor = new SamlTokenExtractor(new IdPMetadataSettingManager(new MetadataSettings(), ssoEndpoint));
        extractor.afterPropertiesSet();
        SamlTokenAuthenticationFilter saml = new SamlTokenAuthenticationFilter();
        saml.setAuthenticationManager(manager);
        saml.setAuthenticationEntryPoint(entryPoint);
        saml.setTokenExtractor(extractor);
        saml.afterPropertiesSet();
        FilterSecurityInterceptor authenticated = new FilterSecurityInterceptor();
        authenticated.setAuthenticationManager(manager);
        // AffirmativeBased grants access as soon as any voter grants it. AuthenticatedVoter grants
        // IS_AUTHENTICATED_FULLY only to a non-anonymous, non-remember-me authentication.
        authenticated.setAccessDecisionManager(new AffirmativeBased(Collections.singletonList(new AuthenticatedVoter())));
        // Every request is matched and requires IS_AUTHENTICATED_FULLY, so a request that no token
        // filter authenticated is denied.
        authenticated.setSecurityMetadataSource(new DefaultFilterInvocationSecurityMetadataSource(new LinkedHashMap<>(
                Collections.singletonMap(AnyRequestMatcher.INSTANCE, SecurityConfig.createList("IS_AUTHENTICATED_FULLY")))));
        authenticated.afterPropertiesSet();
        // The order matters. The persistence filter with NullSecurityContextRepository starts each
        // request from an empty context and keeps nothing afterwards. Tenancy runs before the
        // token filters, so the tenant is already bound. ExceptionTranslationFilter sits before
        // the interceptor so it can turn a denial into the entry point's response.
        FilterChainProxy chain = new FilterChainProxy(new DefaultSecurityFilterChain(AnyRequestMatcher.INSTANCE,
                new SecurityContextPersistenceFilter(new NullSecurityContextRepository()), tenancy, bearer, saml,
                new ExceptionTranslationFilter(entryPoint), authenticated));

        tomcat = new Tomcat();
        tomcat.setPort(0);
        // Tomcat needs a base directory for its work files; a new temporary directory keeps runs
        // apart.
        tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
        // The empty path makes this the root context, and the null docBase means no files are
        // served.
        Context context = tomcat.addContext("", null);
        Tomcat.addServlet(context, "whoami", new HttpServlet() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
                // The servlet reads back the context the chain built. Sorting the authorities in a
                // TreeSet gives a stable text such as [CATALOG_READ].
                RequestSecurityContext security = new GenericRequestSecurityContextProvider<String>().currentSecurityContext();
                response.getWriter().print(security.getCurrentUser().getName() + " " + security.getCurrentTenant().getName()
                        + " " + new TreeSet<>(security.getAuthorities()));
            }
        });
        context.addServletMappingDecoded("/*", "whoami");
        FilterDef filter = new FilterDef();
        filter.setFilterName("security");
        filter.setFilter(chain);
        context.addFilterDef(filter);
        FilterMap mapping = new FilterMap();
        mapping.setFilterName("security");
        mapping.addURLPattern("/*");
        context.addFilterMap(mapping);
        // getConnector creates the default connector on the port set above, 0. start then binds
        // it, and getLocalPort later reports the real port.
        tomcat.getConnector();
        tomcat.start();
    }

    @AfterAll
    static void stop() throws Exception {
        // Tomcat is stopped before the server, so no request can still be in flight to the server
        // when it closes.
        tomcat.stop();
        tomcat.destroy();
        server.stop();
    }

    @Test
    void bearerTokenRequestGetsSecurityContextAndOthersGet401() throws Exception {
        UserTokenResource token = tokens.issueBearerToken("administrator@vsphere.local", "VMware1!", "vsphere.local");
        // The expected string is status 200, user, tenant and authorities, as printed by the
        // servlet.
        assertEquals("200 administrator@vsphere.local vsphere.local [CATALOG_READ]", get("/whoami", token.getId()));
        // With the /t/qe/ prefix, the same token resolves to tenant qe while the authority list
        // stays the same.
        assertEquals("200 administrator@vsphere.local qe [CATALOG_READ]", get("/t/qe/whoami", token.getId()));
        // get appends a body only below 400, so the first three characters are the status code.
        assertEquals(401, Integer.parseInt(get("/whoami", null).substring(0, 3)));
        // After the token is deleted on the server, the same id must be refused.
        tokens.deleteSuiteToken(token.getId());
        assertEquals(401, Integer.parseInt(get("/whoami", token.getId()).substring(0, 3)));
    }

    @Test
    void samlTokenRequestGetsSecurityContextAndAlteredTokenGets401() throws Exception {
        SamlToken bearer = sts("vsphere.local").acquireToken("administrator@vsphere.local", "VMware1!");
        // Expected expiry is now plus 300,000 ms, five minutes. The tolerance below allows 5,000
        // ms for the time taken to issue the token.
        long fiveMinutes = System.currentTimeMillis() + 300_000;
        assertTrue(Math.abs(bearer.getExpirationTime().getTime() - fiveMinutes) < 5_000);
        String token = bearer.toXml();
        // saml wraps the token XML into a SAML Authorization header, which get passes on
        // unchanged.
        assertEquals("200 administrator@vsphere.local vsphere.local [CATALOG_READ]", get("/whoami", saml(token)));
        // Replacing the subject text in the signed XML must break verification and give 401.
        assertEquals(401, Integer.parseInt(get("/whoami", saml(token.replace(">administrator@", ">root@"))).substring(0, 3)));
        // The qe user gets an empty authority list because grantCatalogAdmin only grants roles in
        // vsphere.local.
        assertEquals("200 fritz@coke.sqa-horizon.local qe []", get("/whoami",
                saml(sts("qe").acquireToken("fritz@coke.sqa-horizon.local", "Password1").toXml())));
        // A wrong password makes the STS refuse the token, which surfaces as STSAdapterException.
        assertThrows(STSAdapterException.class, () -> sts("qe").acquireToken("fritz@coke.sqa-horizon.local", "x"));

        // a holder-of-key token signs each request: the signature covers the method and path
        CertificateHandle key = new CertificateHandle(new FileCertificateStore(
                Files.createTempDirectory("keys").resolve("user.p12").toFile(), "changeit"), "user")
                .loadOrGenerateCertificate("administrator");
        SamlToken hok = sts("vsphere.local").acquireHokToken("administrator@vsphere.local", "VMware1!", key);
        assertNinetyDays(hok);
        // The anonymous subclass returns the same holder-of-key token for both roles, and signs
        // with the private key of the certificate it was issued for.
        BaseSsoAuthentication signer = new BaseSsoAuthentication(key.getPrivateKey()) {
            @Override
            public SamlToken getHoKToken() {
                return hok;
            }

            @Override
            public SamlToken getDelegateToken() {
                return hok;
            }
        };
        HttpGet whoami = new HttpGet("http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/whoami");
        // A GET has no body, so an empty byte array is passed for signing.
        signer.postProcessRequest(whoami, new byte[0]);
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // This request bypasses get, so the body is compared without the status prefix.
            assertEquals("administrator@vsphere.local vsphere.local [CATALOG_READ]",
                    EntityUtils.toString(client.execute(whoami).getEntity()));
            HttpGet other = new HttpGet("http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/other");
            // The Authorization header signed for /whoami is copied onto /other. Because the path
            // differs, it must be refused.
            other.setHeaders(whoami.getHeaders("Authorization"));
            assertEquals(401, client.execute(other).getStatusLine().getStatusCode());
        }

        // a solution acting as the user gets a holder-of-key token delegated to it
        CertificateHandle solution = new CertificateHandle(new FileCertificateStore(
                Files.createTempDirectory("keys").resolve("solution.p12").toFile(), "changeit"), "solution")
                .loadOrGenerateCertificate("catalog-solution");
        // A plain bearer token for the user is exchanged, together with the solution's
        // certificate, for a token that acts as the user.
        SamlToken actAs = sts("vsphere.local").acquireActAsToken(
                sts("vsphere.local").acquireToken("administrator@vsphere.local", "VMware1!"), solution);
        // The subject stays administrator, and the first entry in the delegation chain names
        // catalog-solution.
        assertEquals("administrator catalog-solution", actAs.getSubject().getName() + " "
                + actAs.getDelegationChain().get(0).getSubject().getName());
        assertNinetyDays(actAs);
    }

    @Test
    void deletedKeyStaysDeletedWhenItsStoreIsOpenedAgain() throws Exception {
        File file = Files.createTempDirectory("keys").resolve("user.p12").toFile();
        // The key is generated and then deleted through one handle. A second handle on the same
        // file and password must then find no entry.
        new CertificateHandle(new FileCertificateStore(file, "changeit"), "user").loadOrGenerateCertificate("administrator")
                .deleteCertificate();
        assertFalse(new CertificateHandle(new FileCertificateStore(file, "changeit"), "user").exists());
    }

    /** The token ends in the adapter's default lifetime, 90 days. */
    private static void assertNinetyDays(SamlToken token) {
        // Dividing by 86,400,000 ms per day and rounding absorbs the time since issue. For
        // example, 7,776,000,000 ms less a few seconds still rounds to 90.
        assertEquals(90, Math.round((token.getExpirationTime().getTime() - System.currentTimeMillis()) / 86_400_000.0));
    }

    /** The tenant's security token service on the stand-in, reached over TLS. */
    private static STSAdapterImpl sts(String tenant) throws IOException {
        // Each tenant has its own STS path under /sts/STSService/. The TLS certificate comes from
        // ssoEndpoint, so start must have run first.
        return new STSAdapterImpl(new URL(server.getSecureBaseUrl() + "/sts/STSService/" + tenant), tenant,
                ssoEndpoint.getSsoEndpoint().getDefaultSslCertificate());
    }

    private static String saml(String token) {
        // The token XML is sent as UTF-8 and Base64-encoded inside token="…" after the SAML
        // scheme.
        return "SAML token=\"" + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)) + "\"";
    }

    private static void grantCatalogAdmin(RestClient authorization) {
        TenantRole role = new TenantRole();
        // The role carries one permission, and that permission id, CATALOG_READ, is what the
        // responses show as the user's authority.
        role.setId("CATALOG_ADMIN");
        Permission read = new Permission();
        read.setId("CATALOG_READ");
        role.getAssignedPermissions().add(read);
        new RoleService(authorization).createOrUpdateRole(role);
        PrincipalExtension admin = new PrincipalExtension();
        admin.setId("administrator@vsphere.local");
        PrincipalRef ref = new PrincipalRef();
        ref.setName("administrator");
        ref.setDomain("vsphere.local");
        admin.setPrincipalRef(ref);
        admin.getTenantRoles().add(role);
        new PrincipalService(authorization).createOrUpdatePrincipalExtension("vsphere.local", admin);
    }

    private static String get(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:"
                + tomcat.getConnector().getLocalPort() + path).openConnection();
        if (token != null) {
            // Any token not already starting with "SAML " is treated as a bearer token id and gets
            // the Bearer scheme.
            connection.setRequestProperty("Authorization", token.startsWith("SAML ") ? token : "Bearer " + token);
        }
        int status = connection.getResponseCode();
        // From 400 on, the body is taken from the error stream and not returned, so a 401 comes
        // back as just "401".
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + (status < 400 ? " " + new String(in.readAllBytes(), StandardCharsets.UTF_8) : "");
        }
    }
}
