/*
 * Exercises the consumer's resource and request clients against one CloudServer shared through
 * static fields. The first test stores a machine and its reboot action and reads them back several
 * ways. It turns them into a request through a template, then completes the request through the
 * provider-side RequestService, after which the consumer sees the new state. The second test seeds
 * a resource type, a calendar event and a service, then reads each through its consumer service,
 * including a date-window filter on events. Both tests share the server's data; the second submits
 * no request, so the request count in the first stays at one.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.catalog.provider.rest.client.service.impl.v7.RequestService;
import com.vmware.vcac.catalog.rest.stubs.CatalogResourceRequest;
import com.vmware.vcac.catalog.rest.stubs.ConsumerCalendarEvent;
import com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.Request;
import com.vmware.vcac.catalog.rest.stubs.RequestCompletion;
import com.vmware.vcac.catalog.rest.stubs.RequestCompletionState;
import com.vmware.vcac.catalog.rest.stubs.RequestState;
import com.vmware.vcac.catalog.rest.stubs.ResourceActionRequest;
import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.catalog.rest.stubs.v7_0.CatalogResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.net.URI;
import java.util.Date;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.cloudserver.CloudServer;

/**
 * The consumer's resources and their actions, a requested action answered by its provider,
 * the requests and their state, resource types, calendar events and services.
 */
class ConsumerRequestsJobTest {

    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        client = CatalogStandIn.client(server, CatalogStandIn.CATALOG);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void requestsAResourceActionAndReadsTheRequestUntilItsProviderCompletesIt() {
        CatalogResource vm = new CatalogResource();
        vm.setId("vm-1");
        vm.setName("web-01");
        // The resource type ref's id is what getResourcesByResourceType filters on: this id finds
        // the machine, another type id finds nothing.
        vm.setResourceTypeRef(new LabelledReference("Infrastructure.Virtual", "Virtual Machine"));
        ConsumerResourceOperation reboot = new ConsumerResourceOperation();
        reboot.setId("reboot");
        reboot.setName("Reboot");
        client.put("consumer/resources/vm-1", vm);
        // The action is stored under the resource's actions path, where getAvailableOperations and
        // the template lookup find it.
        client.put("consumer/resources/vm-1/actions/reboot", reboot);

        ConsumerResourceService resources = new ConsumerResourceService(client);
        assertEquals("web-01", resources.getResource("vm-1").getName());
        // One stored resource gives a list of size one with both flags and a page of ten.
        assertEquals(1, resources.getResourcesList(true, false, new PageRequest(1, 10)).size());
        assertEquals(1, resources.getResourcesByResourceType("Infrastructure.Virtual", true, true, null).size());
        assertEquals(0, resources.getResourcesByResourceType("Infrastructure.Machine", true, true, null).size());
        assertEquals("Reboot", resources.getAvailableOperations("vm-1").iterator().next().getName());
        assertEquals("web-01", resources.getResourceView("vm-1").getName());

        // The template ties the resource id to the action id, and only the reasons are filled in
        // before submitting.
        CatalogResourceRequest template = resources.getTemplateResourceRequest("vm-1", "reboot");
        template.setReasons("stuck");
        URI location = resources.submitResourceRequest(template);
        ConsumerRequestService requests = new ConsumerRequestService(client);
        // The request comes back typed as ResourceActionRequest, with refs labelled by the
        // resource's name and the action's name.
        ResourceActionRequest request = (ResourceActionRequest) requests.getRequest(location);
        assertEquals(RequestState.SUBMITTED, request.getState());
        assertEquals("web-01", request.getResourceRef().getLabel());
        assertEquals("Reboot", request.getResourceActionRef().getLabel());
        // The total counts every request on the server, so it is one only while this is the single
        // submitted request.
        assertEquals(1, requests.getRequests(new PageRequest(1, 10)).getTotalElements());

        RequestCompletion completion = new RequestCompletion();
        completion.setRequestCompletionState(RequestCompletionState.SUCCESSFUL);
        completion.setCompletionDetails("rebooted");
        // Completion goes through the provider's RequestService with the request id and a provider
        // id; the consumer then reads the same request with state SUCCESSFUL and the completion
        // details.
        new RequestService(client).completeRequest(request.getId(), "iaas", completion);
        Request completed = requests.getRequest(request.getId());
        assertEquals(RequestState.SUCCESSFUL, completed.getState());
        assertEquals("rebooted", completed.getRequestCompletion().getCompletionDetails());

        // The edited template now points at a resource never stored, so submitting it fails, as do
        // reading that resource's actions and reading an unknown request id.
        template.setResourceId("vm-2");
        assertThrows(HttpClientErrorException.class, () -> resources.submitResourceRequest(template));
        assertThrows(HttpClientErrorException.class, () -> resources.getAvailableOperations("vm-2"));
        assertThrows(HttpClientErrorException.class, () -> requests.getRequest("no-such-request"));
    }

    @Test
    void readsResourceTypesCalendarEventsAndServices() {
        ResourceType type = new ResourceType();
        type.setId("Infrastructure.Virtual");
        type.setName("Virtual Machine");
        client.put("consumer/resourceTypes/Infrastructure.Virtual", type);
        ConsumerCalendarEvent lease = new ConsumerCalendarEvent();
        lease.setName("web-01 expires");
        // Date(0) places the event at the epoch, so the window starting 1970-01-01 includes it and
        // the window starting 2000-01-01 does not.
        lease.setStart(new Date(0));
        // The event is written with post rather than put, so it is added without an id chosen in
        // the path.
        client.post("consumer/calendarEvents", lease);
        Service service = new Service();
        UUID serviceId = UUID.randomUUID();
        service.setId(serviceId.toString());
        service.setName("Linux");
        client.put("consumer/services/" + serviceId, service);

        ConsumerResourceTypeService types = new ConsumerResourceTypeService(client);
        assertEquals("Virtual Machine", types.getResourceType("Infrastructure.Virtual").getName());
        assertEquals(1, types.getResourceTypesList(null).size());
        ConsumerCalendarEventService calendar = new ConsumerCalendarEventService(client);
        // get(0) would throw IndexOutOfBoundsException if the window missed the event.
        assertEquals("web-01 expires", calendar.getCalendarEvents(null, "1970-01-01", "2100-01-01").get(0).getName());
        assertEquals(0, calendar.getCalendarEvents(null, "2000-01-01", "2100-01-01").size());
        ConsumerServiceService services = new ConsumerServiceService(client);
        assertEquals("Linux", services.getServiceById(serviceId).getName());
        // A page of size 5 still holds the one stored service.
        assertEquals(1, services.getServices(new PageRequest(1, 5)).size());
    }
}
