/*
 * Reads, creates and builds physical machine requests through a BaseHttpClient bound to
 * api/PhysicalMachineRequests. Reads return the view model; create returns the new record's UUID;
 * build returns an input model. Every call chooses its result type with a Gson TypeToken and
 * forwards a verb, id slot, body and URI parameter map to the shared base client. Each operation
 * also has a Future-returning variant that takes a FutureCallback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.PhysicalMachineRequestInputModel;
import dynamicops.api.model.PhysicalMachineRequestViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class PhysicalMachineRequestsClient {
    BaseHttpClient<PhysicalMachineRequestViewModel, PhysicalMachineRequestInputModel> baseClient;

    public PhysicalMachineRequestsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        // Gives the base client the element type for collection results, so list queries
        // deserialize into PhysicalMachineRequestViewModel items.
        TypeToken<ApiCollectionResult<PhysicalMachineRequestViewModel>> collectionType = new TypeToken<ApiCollectionResult<PhysicalMachineRequestViewModel>>() {};
        this.baseClient = new BaseHttpClient<PhysicalMachineRequestViewModel, PhysicalMachineRequestInputModel>
            ("api/PhysicalMachineRequests", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<PhysicalMachineRequestViewModel> get() {
        return baseClient.get();
    }

    /**
     * Passes the id in the base client's id position with GET; body and parameter map stay null.
     */
    public PhysicalMachineRequestViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<PhysicalMachineRequestViewModel> typeToken = new TypeToken<PhysicalMachineRequestViewModel>() {};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<PhysicalMachineRequestViewModel> getAsync(UUID id, FutureCallback<PhysicalMachineRequestViewModel> callback) throws ApiClientException {
        TypeToken<PhysicalMachineRequestViewModel> typeToken = new TypeToken<PhysicalMachineRequestViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * POSTs the whole model as the body with no id and no URI parameters. The response is parsed
     * as a UUID rather than a model.
     */
    public UUID create(PhysicalMachineRequestInputModel model) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doAction("POST", null, model, null, typeToken);
    }

    public Future<UUID> createAsync(PhysicalMachineRequestInputModel model, FutureCallback<UUID> callback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    /**
     * Both UUIDs go into the URI parameter map under the keys id and groupId, while the id slot
     * stays null. A null value for either is still put in the map.
     */
    public PhysicalMachineRequestInputModel build(UUID id, UUID groupId) throws ApiClientException, IOException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("id", id);
        uriParameters.put("groupId", groupId);

        // A zero-length byte array is sent as the body, where the GET calls in these clients pass
        // null.
        Object body = new byte[0];
        TypeToken<PhysicalMachineRequestInputModel> typeToken = new TypeToken<PhysicalMachineRequestInputModel>() {};
        return baseClient.doAction("POST", null, body, uriParameters, typeToken);
    }

    /**
     * Mirrors build: the same two URI parameters, empty byte-array body and result type, delivered
     * through the Future and callback.
     */
    public Future<PhysicalMachineRequestInputModel> buildAsync(UUID id, UUID groupId, FutureCallback<PhysicalMachineRequestInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("id", id);
        uriParameters.put("groupId", groupId);

        Object body = new byte[0];
        TypeToken<PhysicalMachineRequestInputModel> typeToken = new TypeToken<PhysicalMachineRequestInputModel>() {};
        return baseClient.doActionAsync("POST", null, body, uriParameters, typeToken, callback);
    }
}
