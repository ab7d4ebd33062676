package com.vmware.vcac.authentication.http.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.context.GenericRequestSecurityContextProvider;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextFilter;
import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.authentication.rest.client.service.TokenService;
import com.vmware.vcac.authentication.rest.stubs.UserTokenResource;
import com.vmware.vcac.authentication.security.context.DefaultGroupsProviderImpl;
import com.vmware.vcac.authentication.sts.OAuth2TokenService;
import com.vmware.vcac.authorization.rest.client.service.PrincipalService;
import com.vmware.vcac.authorization.rest.client.service.RoleService;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.platform.rest.client.DefaultRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.service.config.ConfigurationData;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.TreeSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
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
 * Job 4: in an embedded Tomcat, a request with a bearer token issued by the stand-in passes the
 * tenancy filter and the token filter and provider into a Spring Security context with the user,
 * the tenant and the user's authorities; a request without a token, or with a revoked one, gets
 * the entry point's 401.
 */
class ServiceSecurityJobTest {

    private static CloudServer server;
    private static Tomcat tomcat;
    private static TokenService tokens;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        DefaultRestClientFactory identity = new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/identity/api/"));
        tokens = new TokenService(identity.newRestClient(NoAuthenticationRequired.INSTANCE));
        Authentication solution = new OAuth2TokenService(new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/")),
                "catalog-solution", "catalog-secret").localSolutionAuthentication(new Tenant("vsphere.local"), null);
        grantCatalogAdmin(new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/authorization/api/")), solution);

        BearerTokenAuthenticationProvider provider = new BearerTokenAuthenticationProvider();
        provider.setGroupsProvider(new DefaultGroupsProviderImpl(new CustomGroupsService(identity.newRestClient(solution))));
        StaticApplicationContext service = new StaticApplicationContext();
        service.getBeanFactory().registerSingleton("configurationData", new ConfigurationData(new Properties()));
        provider.setApplicationContext(service);
        provider.afterPropertiesSet();
        ProviderManager manager = new ProviderManager(Collections.singletonList(provider));
        ServiceAuthenticationEntryPoint entryPoint = new ServiceAuthenticationEntryPoint();

        TenancyContextFilter tenancy = new TenancyContextFilter(() -> new Tenant("vsphere.local"));
        tenancy.setTenantIdentificationStrategy(request -> request.getRequestURI().startsWith("/t/")
                ? request.getRequestURI().split("/")[2] : null);
        BearerTokenAuthenticationFilter bearer = new BearerTokenAuthenticationFilter();
        bearer.setAuthenticationManager(manager);
        bearer.setAuthenticationEntryPoint(entryPoint);
        bearer.afterPropertiesSet();
        FilterSecurityInterceptor authenticated = new FilterSecurityInterceptor();
        authenticated.setAuthenticationManager(manager);
        authenticated.setAccessDecisionManager(new AffirmativeBased(Collections.singletonList(new AuthenticatedVoter())));
        authenticated.setSecurityMetadataSource(new DefaultFilterInvocationSecurityMetadataSource(new LinkedHashMap<>(
                Collections.singletonMap(AnyRequestMatcher.INSTANCE, SecurityConfig.createList("IS_AUTHENTICATED_FULLY")))));
        authenticated.afterPropertiesSet();
        FilterChainProxy chain = new FilterChainProxy(new DefaultSecurityFilterChain(AnyRequestMatcher.INSTANCE,
                new SecurityContextPersistenceFilter(new NullSecurityContextRepository()), tenancy, bearer,
                new ExceptionTranslationFilter(entryPoint), authenticated));

        tomcat = new Tomcat();
        tomcat.setPort(0);
        tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
        Context context = tomcat.addContext("", null);
        Tomcat.addServlet(context, "whoami", new HttpServlet() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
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
        tomcat.getConnector();
        tomcat.start();
    }

    @AfterAll
    static void stop() throws Exception {
        tomcat.stop();
        tomcat.destroy();
        server.stop();
    }

    @Test
    void bearerTokenRequestGetsSecurityContextAndOthersGet401() throws Exception {
        UserTokenResource token = tokens.issueBearerToken("administrator@vsphere.local", "VMware1!", "vsphere.local");
        assertEquals("200 administrator@vsphere.local vsphere.local [CATALOG_READ]", get("/whoami", token.getId()));
        assertEquals("200 administrator@vsphere.local qe [CATALOG_READ]", get("/t/qe/whoami", token.getId()));
        assertEquals(401, Integer.parseInt(get("/whoami", null).substring(0, 3)));
        tokens.deleteSuiteToken(token.getId());
        assertEquals(401, Integer.parseInt(get("/whoami", token.getId()).substring(0, 3)));
    }

    private static void grantCatalogAdmin(DefaultRestClientFactory authorization, Authentication service) {
        TenantRole role = new TenantRole();
        role.setId("CATALOG_ADMIN");
        Permission read = new Permission();
        read.setId("CATALOG_READ");
        role.getAssignedPermissions().add(read);
        new RoleService(authorization.newRestClient(service)).createOrUpdateRole(role);
        PrincipalExtension admin = new PrincipalExtension();
        admin.setId("administrator@vsphere.local");
        PrincipalRef ref = new PrincipalRef();
        ref.setName("administrator");
        ref.setDomain("vsphere.local");
        admin.setPrincipalRef(ref);
        admin.getTenantRoles().add(role);
        new PrincipalService(authorization.newRestClient(service)).createOrUpdatePrincipalExtension("vsphere.local", admin);
    }

    private static String get(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:"
                + tomcat.getConnector().getLocalPort() + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return status + (status < 400 ? " " + new String(in.readAllBytes(), StandardCharsets.UTF_8) : "");
        }
    }
}
