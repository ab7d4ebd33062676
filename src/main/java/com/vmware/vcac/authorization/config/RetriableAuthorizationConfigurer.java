/*
 * Reads authorization definitions from one or more XML resources and sends each item to the
 * authorization REST service, running every call as a RetriableOperation that uses the configured
 * wait time and retry count. importAuthorizationConfig is the entry point: it prepares the given
 * RestClient and builds the five service clients into fields. processConfig then unmarshals each
 * resource in list order, and processContent sends that file's items kind by kind. callRetriable
 * turns any final failure into a RuntimeException, which stops the remaining items and files. The
 * resources must be set before import, or the notEmpty check fails.
 */
package com.vmware.vcac.authorization.config;

import com.vmware.vcac.authorization.rest.client.service.PermissionService;
import com.vmware.vcac.authorization.rest.client.service.PrincipalService;
import com.vmware.vcac.authorization.rest.client.service.RoleExtensionService;
import com.vmware.vcac.authorization.rest.client.service.RoleService;
import com.vmware.vcac.authorization.rest.client.service.ScopeTypeService;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.ScopeRole;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.authorization.rest.stubs.SystemRole;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.core.componentregistry.rest.client.RestServiceNotReadyRetriableExceptionHandler;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.http.MediaType;

public class RetriableAuthorizationConfigurer {
    private static final Logger logger = LoggerFactory
        .getLogger(RetriableAuthorizationConfigurer.class);

    /**
     * Defaults stay in effect until the setters below replace them: 5 retries and 60 seconds of
     * waiting.
     */
    private static final int DEFAULT_MAX_RETRIES = 5;
    private static final int DEFAULT_WAIT_TIME = 60;

    /**
     * Read by callRetriable for each item, so a change made through the setter affects every item
     * sent after it.
     */
    private int timeToWaitInSeconds = DEFAULT_WAIT_TIME;

    private int retryForMaxNumberOfTimes = DEFAULT_MAX_RETRIES;

    /**
     * Starts empty, so importAuthorizationConfig fails its notEmpty check unless one of the two
     * setters has supplied resources.
     */
    private List<Resource> authorizationConfigs = Collections
        .emptyList();

    /**
     * These service clients stay null until the first import and are replaced on every
     * importAuthorizationConfig call; the retriable callables read them when they run.
     */
    private PermissionService permissionService;
    private RoleService roleService;
    private RoleExtensionService roleExtensionService;
    private ScopeTypeService scopeTypeService;
    private PrincipalService principalService;

    /**
     * Created once in the constructor, from a JAXB context that knows the root
     * AuthorizationContent type and every item type it may contain, and reused for every
     * configuration file.
     */
    private final Unmarshaller unmarshaller;

    public RetriableAuthorizationConfigurer() {
        logger.info("Initializing RetriableAuthorizationConfigurer...");

        try {
            unmarshaller = JAXBContext
                .newInstance(AuthorizationContent.class, Permission.class,
                    SystemRole.class, TenantRole.class, ScopeRole.class, ScopeType.class, RoleExtension.class, PrincipalExtension.class)
                .createUnmarshaller();
        } catch (JAXBException e) {
            // Without a JAXB context the configurer cannot parse anything, so construction fails
            // with an unchecked exception that carries only the message.
            throw new RuntimeException(e.getMessage());
        }

        logger.info("RetriableAuthorizationConfigurer successfully initialized.");
    }

    public void setAuthorizationConfig(Resource authorizationConfig) {
        // Replaces any previously set list with a fixed-size list holding just this one resource.
        this.authorizationConfigs = Arrays.asList(authorizationConfig);
    }

    public void setAuthorizationConfigs(List<Resource> authorizationConfigs) {
        // Stores the list as given; a null or empty list is rejected only later, by
        // importAuthorizationConfig.
        this.authorizationConfigs = authorizationConfigs;
    }

    public List<Resource> getAuthorizationConfigs() {
        return authorizationConfigs;
    }

    public void setTimeToWaitInSeconds(int timeToWaitInSeconds) {
        this.timeToWaitInSeconds = timeToWaitInSeconds;
    }

    public int getTimeToWaitInSeconds() {
        return this.timeToWaitInSeconds;
    }

    public void setRetryForMaxNumberOfTimes(int retryForMaxNumberOfTimes) {
        this.retryForMaxNumberOfTimes = retryForMaxNumberOfTimes;
    }

    public int getRetryForMaxNumberOfTimes() {
        return this.retryForMaxNumberOfTimes;
    }

    public void importAuthorizationConfig(RestClient restClient) {
        // Both checks throw IllegalArgumentException before the client is touched or any request
        // is sent.
        Validate.notNull(restClient, "The RestClient must not be null!");
        Validate.notEmpty(this.authorizationConfigs,
            "No authorization configuration to import!");

        // Appending an empty path yields the client's root address, which is logged as the import
        // target.
        logger.info("Importing authorization configuration into '{}'...",
            restClient.appendToRootAsString(""));

        // The XML media type is set on the caller's own client, so it remains set after this
        // method returns; every service built below shares that client.
        restClient.setMediaType(MediaType.APPLICATION_XML);
        this.permissionService = new PermissionService(restClient);
        this.roleService = new RoleService(restClient);
        this.roleExtensionService = new RoleExtensionService(restClient);
        this.scopeTypeService = new ScopeTypeService(restClient);
        this.principalService = new PrincipalService(restClient);

        // Must run after the service fields are assigned, because the callables read those fields
        // when they execute.
        processConfig();

        logger.info("Authorization configuration successfullly imported.");
    }

    private void processConfig() {
        // Files are processed one after another, and an exception in any file ends the loop; items
        // from earlier files have already been sent and stay applied.
        for (Resource config : this.authorizationConfigs) {
            String filename = config.getFilename();
            // A resource that does not exist raises IllegalArgumentException naming the file,
            // before any of its items are sent.
            Validate.isTrue(config.exists(), "Configuration file '" + filename
                + "' does NOT exist!");

            logger.info("Processing configuration file '{}'...", filename);

            AuthorizationContent content = null;

            // try-with-resources closes the stream whether unmarshalling succeeds or fails. Read
            // and parse errors become IllegalArgumentException with the cause kept, while a root
            // element of another bound type fails the cast with ClassCastException.
            try (InputStream in = config.getInputStream()) {
                content = (AuthorizationContent) this.unmarshaller
                    .unmarshal(in);
            } catch (JAXBException | IOException e) {
                throw new IllegalArgumentException(
                    "Configuration file '" + filename
                        + "' has wrong content!",
                    e);
            }

            processContent(content);

            logger.info(
                "Successfully processed configuration file '{}'.", filename);
        }
    }

    private void processContent(AuthorizationContent content) {
        // A list is null when the file lacks that section, and it is then skipped. Kinds are sent
        // in a fixed order: permissions, scope types, system roles, tenant roles, scope roles,
        // role extensions, then principals; each list keeps its XML order.
        List<Permission> permissions = content.getPermissions();
        if (permissions != null) {
            for (Permission permission : permissions) {
                createOrUpdatePermissionWhenAvailable(permission);
            }
        }

        List<ScopeType> scopeTypes = content.getScopeTypes();
        if (scopeTypes != null) {
            for (ScopeType type : scopeTypes) {
                createOrUpdateScopeTypeWhenAvailable(type);
            }
        }

        List<SystemRole> systemRoles = content.getSystemRoles();
        if (systemRoles != null) {
            for (SystemRole role : systemRoles) {
                // System, tenant and scope roles all go through the same Role-typed method and the
                // same RoleService call.
                createOrUpdateRoleWhenAvailable(role);
            }
        }

        List<TenantRole> tenantRoles = content.getTenantRoles();
        if (tenantRoles != null) {
            for (TenantRole role : tenantRoles) {
                createOrUpdateRoleWhenAvailable(role);
            }
        }

        List<ScopeRole> scopeRoles = content.getScopeRoles();
        if (scopeRoles != null) {
            for (ScopeRole role : scopeRoles) {
                createOrUpdateRoleWhenAvailable(role);
            }
        }

        List<RoleExtension> roleExtensions = content.getRoleExtensions();
        if (roleExtensions != null) {
            for (RoleExtension extension : roleExtensions) {
                createOrUpdateRoleExtensionWhenAvailable(extension);
            }
        }

        List<PrincipalExtension> principals = content.getPrincipals();
        if (principals != null) {
            for (final PrincipalExtension principal : principals) {
                // The tenant is read from the principal itself and passed to the service as a
                // separate argument.
                createOrUpdatePrincipalExtensionWhenAvailable(principal.getTenant(),
                    principal);
            }
        }
    }

    private void createOrUpdatePermissionWhenAvailable(
        final Permission permission) {
        // Wraps the single REST call in a Callable that returns null, since RetriableOperation is
        // typed on a result and these updates produce none.
        RetriableOperation<Void> retriable = new RetriableOperation<Void>(
            new Callable<Void>() {
                @Override
                public Void call() {
                    // The outer instance's field is read only when call() runs, so the service
                    // built by the latest import is the one used.
                    RetriableAuthorizationConfigurer.this.permissionService
                        .createOrUpdatePermission(permission);

                    return null;
                }
            });

        callRetriable("Failed to update permission, %s - %s.",
            permission.getId(), retriable);
    }

    private void createOrUpdateScopeTypeWhenAvailable(final ScopeType type) {
        RetriableOperation<Void> retriable = new RetriableOperation<Void>(
            new Callable<Void>() {
                @Override
                public Void call() {
                    RetriableAuthorizationConfigurer.this.scopeTypeService
                        .createOrUpdateScopeType(type);

                    return null;
                }
            });

        callRetriable("Failed to update scope type, %s - %s.", type.getId(),
            retriable);
    }

    private void createOrUpdateRoleWhenAvailable(final Role role) {
        RetriableOperation<Void> retriable = new RetriableOperation<Void>(
            new Callable<Void>() {
                @Override
                public Void call() {
                    RetriableAuthorizationConfigurer.this.roleService
                        .createOrUpdateRole(role);

                    return null;
                }
            });

        callRetriable("Failed to update role, %s - %s.", role.getId(),
            retriable);
    }

    private void createOrUpdateRoleExtensionWhenAvailable(
        final RoleExtension roleExtension) {
        RetriableOperation<Void> retriable = new RetriableOperation<Void>(
            new Callable<Void>() {
                @Override
                public Void call() {
                    RetriableAuthorizationConfigurer.this.roleExtensionService
                        .createOrUpdateRoleExtension(roleExtension);

                    return null;
                }
            });

        callRetriable("Failed to update role extension, %s - %s.", roleExtension.getId(),
            retriable);
    }

    private void createOrUpdatePrincipalExtensionWhenAvailable(
        final String tenant, final PrincipalExtension principal) {
        RetriableOperation<Void> retriable = new RetriableOperation<Void>(
            new Callable<Void>() {
                @Override
                public Void call() {
                    RetriableAuthorizationConfigurer.this.principalService
                        .createOrUpdatePrincipalExtension(tenant, principal);

                    return null;
                }
            });

        callRetriable("Failed to update principal extension, %s - %s.", principal.getId(),
            retriable);
    }

    /**
     * Every createOrUpdate...WhenAvailable method ends here; errorMsg is a format string whose two
     * %s slots take the item id and the failure message.
     */
    private void callRetriable(String errorMsg, String id,
        RetriableOperation<Void> retriable) {
        try {
            // Configures the operation with the RestServiceNotReadyRetriableExceptionHandler
            // instance and the current wait and retry fields, then runs it.
            retriable.setRetriableExceptionHandler(
                RestServiceNotReadyRetriableExceptionHandler.INSTANCE)
                .waitInSecondsFor(this.timeToWaitInSeconds)
                .retryForMaxNumberOfTimes(this.retryForMaxNumberOfTimes)
                .call();
        } catch (Exception e) {
            // Example: "Failed to update role, %s - %s." with id r1 and message timeout gives
            // "Failed to update role, r1 - timeout."; the same text is logged and becomes the
            // message of the RuntimeException, which keeps the original as its cause.
            String msg = String.format(errorMsg, id, e.getMessage());
            logger.error(msg);

            throw new RuntimeException(msg, e);
        }
    }
}
