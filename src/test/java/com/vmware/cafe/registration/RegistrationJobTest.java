/*
 * Checks service registration end to end against a local CloudServer. RegistrationService, built
 * from a service identity and the consumer's endpoint factory, registers a pricing spec and
 * returns the new id. The consumer signs in only after that, so registration cannot lean on the
 * administrator's session. The administrator then builds a component-registry client from that
 * user's authentication. With it the test reads the service back by id and sets logger levels
 * through LoggerManagementService.
 */
package com.vmware.cafe.registration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointProtocol;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.ServiceSpecFactory;
import com.vmware.vcac.core.componentregistry.rest.client.service.LoggerManagementService;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.logging.LoggerLevel;

import org.junit.jupiter.api.Test;

import stubs.cloudserver.CloudServer;

/**
 * A service registers itself through RegistrationService, signed in as its solution user at the
 * SSO endpoint that the component registry names, then its loggers' level is set.
 */
class RegistrationJobTest {

    @Test
    void serviceRegistersItselfAndItsLogLevelIsSet() throws Exception {
        CloudServer server = CloudServer.start("127.0.0.1", 0);
        try {
            ConsumerService consumer = new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
            RegistrationService registration = new RegistrationService(
                    new ServiceIdentity("catalog-solution", "catalog-secret"), consumer.getRestClientEndPointFactory());
            ServiceSpecFactory spec = new ServiceSpecFactory("pricing", "com.vmware.vcbm", "pricing");
            spec.setServiceSchema("https");
            spec.setServiceHost("127.0.0.1");
            spec.setServicePort(server.getSecureBaseUrl().replaceAll(".*:", ""));
            // The registered URL is formed from the scheme, host and port set above plus this
            // path, which is why the assertion below expects the base URL followed by
            // /pricing/api.
            spec.addEndPoint("com.vmware.vcbm.pricing.api", EndPointProtocol.REST, "/pricing/api");
            String id = registration.registerServiceInComponentRegistry(spec);

            consumer.authenticate("vsphere.local", "administrator@vsphere.local", "VMware1!");
            RestClient registryClient = consumer.getRestClientEndPointFactory()
                    .getComponentRegistryRestClient(consumer.getUserAuthentication());
            ServiceInfo service = new RegistryService(registryClient).getService(id);
            assertEquals("com.vmware.vcbm.pricing", service.getServiceTypeId());
            assertEquals(server.getSecureBaseUrl() + "/pricing/api", service.getEndPoints().get(0).getUrl().toString());

            LoggerManagementService logging = new LoggerManagementService(registryClient);
            // The first call gives WARN to every logger looked up under com.vmware.vcbm, including
            // the catalog logger whose name lies outside that prefix. The second call then raises
            // only the pricing logger to DEBUG, and the two assertions check both effects.
            logging.setLevel("com.vmware.vcbm", LoggerLevel.WARN);
            logging.setLevel("com.vmware.vcbm.pricing", "com.vmware.vcbm", LoggerLevel.DEBUG);
            assertEquals(LoggerLevel.DEBUG, logging.getLoggerEntity("com.vmware.vcbm.pricing", "com.vmware.vcbm").getLevel());
            assertEquals(LoggerLevel.WARN, logging.getLoggerEntity("com.vmware.csp.core.cafe.catalog", "com.vmware.vcbm").getLevel());
        } finally {
            server.stop();
        }
    }
}
