/*
 * Runs the dynamicops API clients against one StandIn that is started before all tests and closed
 * after them. Records created in one test therefore remain for the others, and the filters and
 * counts below are written with that in mind. model() fills an ApiModel from alternating name and
 * value arguments, and names() collects each result item's "Name" in result order. The tests cover
 * OData queries, single gets, create, update and delete with 404 on gone ids, asynchronous calls
 * with a FutureCallback, entity actions and requests, cost estimates and the service registry
 * status.
 */
package dynamicops.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.apache.http.concurrent.FutureCallback;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ApiModel;
import dynamicops.api.model.BlueprintViewModel;
import dynamicops.api.model.CostEstimateInputModel;
import dynamicops.api.model.CostEstimateViewModel;
import dynamicops.api.model.CredentialInputModel;
import dynamicops.api.model.CredentialViewModel;
import dynamicops.api.model.MachineInputModel;
import dynamicops.api.model.MachineViewModel;
import dynamicops.api.model.RequestViewModel;
import dynamicops.api.model.ShimMachineRequest;
import dynamicops.api.model.UserAction;
import dynamicops.api.model.UserActionsViewModel;
import dynamicops.api.model.VSphereEndpointInputModel;
import dynamicops.api.model.VSphereEndpointViewModel;
import dynamicops.api.model.VirtualMachineRequestInputModel;
import dynamicops.api.model.VirtualMachineRequestViewModel;
import dynamicops.api.model.VsphereBlueprintInputModel;
import dynamicops.api.model.XenBlueprintInputModel;
import vmware.cafe.componentregistrytypes.ServiceRegistryStatus;

/**
 * The library's jobs, each through its clients against the stand-in.
 */
class ClientJobsTest
{
    private static StandIn standIn;

    @BeforeAll
    static void start() throws Exception
    {
        standIn = new StandIn();
    }

    @AfterAll
    static void stop()
    {
        standIn.close();
    }

    /**
     * Arguments alternate between a String property name and its value. An odd count fails with
     * ArrayIndexOutOfBoundsException at properties[i + 1], and a non-String name fails with
     * ClassCastException.
     */
    private static <M extends ApiModel> M model(M model, Object... properties)
    {
        for (int i = 0; i < properties.length; i += 2)
        {
            model.set((String) properties[i], properties[i + 1]);
        }
        return model;
    }

    private static List<Object> names(ApiCollectionResult<? extends ApiModel> result)
    {
        // Keeps the items' order so tests can compare against an ordered list.
        List<Object> names = new ArrayList<Object>();
        for (ApiModel item : result.getItems())
        {
            names.add(item.get("Name"));
        }
        return names;
    }

    @Test
    void queryWithODataOptions() throws Exception
    {
        VSphereEndpointsClient client = new VSphereEndpointsClient(standIn.endpoint, standIn.authentication);
        for (String name : Arrays.asList("vc-b", "vc-a", "lab-x", "vc-d", "vc-c"))
        {
            // Names beginning with "vc" get port 443 and "lab-x" gets 80, so the filter below
            // drops lab-x on both terms.
            client.create(model(new VSphereEndpointInputModel(), "Name", name, "Port", name.startsWith("vc") ? 443 : 80));
        }

        // Trace: the filter keeps vc-a, vc-b, vc-c and vc-d. Ordering descending gives d, c, b, a;
        // skip 1 leaves c, b, a; top 2 returns c and b. getCount stays 4 because it counts the
        // filtered set before skip and top.
        ApiCollectionResult<VSphereEndpointViewModel> page = client.get()
                .filter("startswith(Name,'vc') and Port eq 443")
                .orderByDescending("Name")
                .skip(1)
                .top(2)
                .execute();

        assertEquals(Arrays.asList("vc-c", "vc-b"), names(page));
        assertEquals(4, page.getCount());
        assertInstanceOf(VSphereEndpointViewModel.class, page.getItems().get(0));

        new XenBlueprintsClient(standIn.endpoint, standIn.authentication).create(model(new XenBlueprintInputModel(), "Name", "bp-xen"));
        new VsphereBlueprintsClient(standIn.endpoint, standIn.authentication).create(model(new VsphereBlueprintInputModel(), "Name", "bp-vsphere"));
        ApiCollectionResult<BlueprintViewModel> blueprints = new BlueprintsClient(standIn.endpoint, standIn.authentication)
                .get().filter("startswith(Name,'bp-')").orderBy("Name").execute();
        assertEquals(Arrays.asList("bp-vsphere", "bp-xen"), names(blueprints));
        // Sorted by Name, bp-xen is the second item, and its $type names the input model it was
        // created from even though the blueprints client was used to query it.
        assertEquals("DynamicOps.Api.Model.XenBlueprintInputModel", blueprints.getItems().get(1).get("$type"));
    }

    @Test
    void getOneAndItsInputModel() throws Exception
    {
        MachinesClient client = new MachinesClient(standIn.endpoint, standIn.authentication);
        // A machine already held by the StandIn, named db01 as the assertions show.
        UUID id = UUID.fromString("7a3d2e5f-1b62-4d9f-8b4c-2c3d4e5f6071");

        MachineViewModel view = client.get(id);
        MachineInputModel input = client.getSpecific(id);

        assertEquals("db01", view.get("Name"));
        // Numbers come back as Long, so the expected values are long literals; an int would box to
        // Integer and not be equal.
        assertEquals(4L, view.get("CPUCount"));
        assertEquals(id.toString(), input.get("Id"));
        assertEquals(16384L, input.get("MemoryMB"));
    }

    @Test
    void createUpdateDeleteAndMissingId() throws Exception
    {
        VSphereEndpointsClient client = new VSphereEndpointsClient(standIn.endpoint, standIn.authentication);
        // create returns the new record's id, used by the update, get and delete that follow.
        UUID id = client.create(model(new VSphereEndpointInputModel(), "Name", "vc-crud", "Address", "https://vc.lab/sdk"));

        // update finds the record by the "Id" property inside the model, not by a separate
        // argument.
        client.update(model(new VSphereEndpointInputModel(), "Id", id, "Name", "vc-crud", "Address", "https://vc2.lab/sdk"));
        assertEquals("https://vc2.lab/sdk", client.get(id).get("Address"));

        client.delete(id);
        ApiClientException missing = assertThrows(ApiClientException.class, () -> client.get(id));
        assertEquals(404, missing.getStatusCode());
        // A second delete and an update of the deleted id must also fail with 404, not succeed
        // silently.
        assertEquals(404, assertThrows(ApiClientException.class, () -> client.delete(id)).getStatusCode());
        assertEquals(404, assertThrows(ApiClientException.class,
                () -> client.update(model(new VSphereEndpointInputModel(), "Id", id, "Name", "gone"))).getStatusCode());
    }

    /** A FutureCallback that completes a future, to check that the callback is called. */
    private static class Callback<T> extends CompletableFuture<T> implements FutureCallback<T>
    {
        public void completed(T result)
        {
            complete(result);
        }

        public void failed(Exception ex)
        {
            completeExceptionally(ex);
        }

        public void cancelled()
        {
            cancel(false);
        }
    }

    @Test
    void asyncCalls() throws Exception
    {
        CredentialsClient client = new CredentialsClient(standIn.endpoint, standIn.authentication);
        Callback<UUID> created = new Callback<UUID>();
        // createAsync returns a future and also notifies the callback; both must give the same id.
        UUID id = client.createAsync(model(new CredentialInputModel(), "Name", "svc", "Username", "svc-user"), created)
                .get(10, TimeUnit.SECONDS);
        assertEquals(id, created.get(10, TimeUnit.SECONDS));

        // A null callback is accepted, and the result is awaited through the returned future
        // alone.
        client.updateAsync(model(new CredentialInputModel(), "Id", id, "Name", "svc", "Username", "svc-user2"), null)
                .get(10, TimeUnit.SECONDS);
        Callback<CredentialViewModel> got = new Callback<CredentialViewModel>();
        assertEquals("svc-user2", client.getAsync(id, got).get(10, TimeUnit.SECONDS).get("Username"));
        assertEquals("svc", got.get(10, TimeUnit.SECONDS).get("Name"));

        Callback<ApiCollectionResult<CredentialViewModel>> queried = new Callback<ApiCollectionResult<CredentialViewModel>>();
        // The result of executeAsync is taken only through the callback.
        client.get().filter("Username eq 'svc-user2'").executeAsync(queried);
        assertEquals(Arrays.asList("svc"), names(queried.get(10, TimeUnit.SECONDS)));

        client.deleteAsync(id, null).get(10, TimeUnit.SECONDS);
        Callback<CredentialViewModel> missing = new Callback<CredentialViewModel>();
        // After the delete, the returned future fails with ExecutionException wrapping an
        // ApiClientException of 404, and the callback's failed path must fail its future the same
        // way.
        ExecutionException failure = assertThrows(ExecutionException.class,
                () -> client.getAsync(id, missing).get(10, TimeUnit.SECONDS));
        assertEquals(404, ((ApiClientException) failure.getCause()).getStatusCode());
        assertInstanceOf(ApiClientException.class,
                assertThrows(ExecutionException.class, () -> missing.get(10, TimeUnit.SECONDS)).getCause());
    }

    @Test
    void entityActions() throws Exception
    {
        MachinesClient machines = new MachinesClient(standIn.endpoint, standIn.authentication);
        MachineViewModel web = machines.get().filter("Name eq 'web01'").execute().getItems().get(0);
        // Ids arrive as strings in the view model, so they are parsed before use.
        UUID webId = UUID.fromString((String) web.get("Id"));

        MachineUserActionsClient userActions = new MachineUserActionsClient(standIn.endpoint, standIn.authentication);
        // The user-actions answer holds the entity as a MachineInputModel under "Entity" and a
        // list of UserAction under "Actions".
        UserActionsViewModel<MachineInputModel> actions = userActions.get(webId);
        assertInstanceOf(MachineInputModel.class, actions.get("Entity"));
        assertInstanceOf(UserAction.class, ((List<?>) actions.get("Actions")).get(0));
        // The batch get for web01 and db01 returns one entry per id.
        Collection<UserActionsViewModel<MachineInputModel>> both = userActions.get(Arrays.asList(webId,
                UUID.fromString((String) machines.get().filter("Name eq 'db01'").execute().getItems().get(0).get("Id"))));
        assertEquals(2, both.size());

        // The TypeToken tells the client to read the action's result as a UUID, the id of the
        // request it creates; the map becomes the request's "Data".
        UUID requestId = machines.invokeAction("PowerOff", (MachineInputModel) actions.get("Entity"),
                Map.<String, Object>of("Reason", "maintenance"), new TypeToken<UUID>() {});
        RequestViewModel request = new RequestsClient(standIn.endpoint, standIn.authentication).get(requestId);
        assertEquals("PowerOff", request.get("ActionName"));
        assertEquals(webId.toString(), request.get("EntityId"));
        assertEquals("maintenance", ((Map<?, ?>) request.get("Data")).get("Reason"));

        assertEquals(2, new ResourceUserActionsClient(standIn.endpoint, standIn.authentication).get().execute().getCount());

        VirtualMachineRequestsClient vmRequests = new VirtualMachineRequestsClient(standIn.endpoint, standIn.authentication);
        vmRequests.create(model(new VirtualMachineRequestInputModel(), "Id", UUID.randomUUID(), "MachineName", "app07"));
        VirtualMachineRequestViewModel stored = vmRequests.get().filter("MachineName eq 'app07'").execute().getItems().get(0);
        UUID groupId = UUID.randomUUID();
        // build makes a new input model from a stored request for the given group: it copies
        // MachineName, sets GroupId and leaves Id null.
        VirtualMachineRequestInputModel built = vmRequests.build(UUID.fromString((String) stored.get("Id")), groupId);
        assertEquals("app07", built.get("MachineName"));
        assertEquals(groupId.toString(), built.get("GroupId"));
        assertNull(built.get("Id"));

        UUID shimId = new ShimMachineRequestClient(standIn.endpoint, standIn.authentication)
                .create(model(new ShimMachineRequest(), "MachineName", "app08"));
        // Only checks that the shim request returned an id.
        assertFalse(shimId.toString().isEmpty());

        assertEquals("provision-check.ps1",
                new ScriptCalloutsClient(standIn.endpoint, standIn.authentication).get("BeforeProvision").get("Script"));
        assertEquals("ReleaseAddresses",
                new WorkflowCalloutsClient(standIn.endpoint, standIn.authentication).get("AfterDispose").get("Workflow"));
    }

    @Test
    void costEstimates() throws Exception
    {
        CostClient client = new CostClient(standIn.endpoint, standIn.authentication);
        // Unlike the other creates here, the cost client returns the stored view model itself,
        // carrying its new Id.
        CostEstimateViewModel estimate = client.create(model(new CostEstimateInputModel(), "BlueprintId", "bp-1", "LeaseDays", 30));
        assertEquals("bp-1", estimate.get("BlueprintId"));
        assertEquals(30L, client.get(UUID.fromString((String) estimate.get("Id"))).get("LeaseDays"));

        // The asynchronous create with a null callback is awaited through the returned future, and
        // the estimate is then read back by its id.
        CostEstimateViewModel second = client.createAsync(model(new CostEstimateInputModel(), "BlueprintId", "bp-2", "LeaseDays", 7), null)
                .get(10, TimeUnit.SECONDS);
        assertEquals(7L, second.get("LeaseDays"));
        assertEquals("bp-2", client.get(UUID.fromString((String) second.get("Id"))).get("BlueprintId"));
    }

    @Test
    void serviceRegistryStatus() throws Exception
    {
        // Reads the registry status, including initialization and the SSL certificate's principal
        // name.
        ServiceRegistryStatus status = new StatusClient(standIn.endpoint, standIn.authentication).get();

        assertEquals("iaas-service", status.getServiceName());
        assertTrue(status.getInitialized());
        assertEquals("localhost", status.getSslCertificateInfo().getPrincipalName());
    }
}
