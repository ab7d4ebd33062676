/*
 * Gives full create, read, update and delete over api/ProvisioningGroups through one
 * BaseHttpClient. Calls that name a record by UUID (get, delete) use the base client's id slot.
 * Calls that carry a ProvisioningGroupInputModel (create, update) send it as the body with the id
 * slot null. Results are typed per call with Gson TypeTokens, and every operation has a
 * Future-returning async form.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ProvisioningGroupInputModel;
import dynamicops.api.model.ProvisioningGroupViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class ProvisioningGroupsClient {
    BaseHttpClient<ProvisioningGroupViewModel, ProvisioningGroupInputModel> baseClient;

    public ProvisioningGroupsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        // Needed for list queries: it tells the base client that collection responses hold
        // ProvisioningGroupViewModel items.
        TypeToken<ApiCollectionResult<ProvisioningGroupViewModel>> collectionType = new TypeToken<ApiCollectionResult<ProvisioningGroupViewModel>>() {};
        this.baseClient = new BaseHttpClient<ProvisioningGroupViewModel, ProvisioningGroupInputModel>
            ("api/ProvisioningGroups", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<ProvisioningGroupViewModel> get() {
        return baseClient.get();
    }

    /**
     * GET with the id as the only addressing information; no body and no URI parameters.
     */
    public ProvisioningGroupViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<ProvisioningGroupViewModel> typeToken = new TypeToken<ProvisioningGroupViewModel>() {};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<ProvisioningGroupViewModel> getAsync(UUID id, FutureCallback<ProvisioningGroupViewModel> callback) throws ApiClientException {
        TypeToken<ProvisioningGroupViewModel> typeToken = new TypeToken<ProvisioningGroupViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * POSTs the model and reads back a UUID, so callers get only the new group's id and must call
     * get(UUID) for the full record.
     */
    public UUID create(ProvisioningGroupInputModel model) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doAction("POST", null, model, null, typeToken);
    }

    public Future<UUID> createAsync(ProvisioningGroupInputModel model, FutureCallback<UUID> callback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    /**
     * PUT with the model as the body; the id slot is null, so the model itself must identify the
     * group. The Void result is dropped.
     */
    public void update(ProvisioningGroupInputModel model) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        baseClient.doAction("PUT", null, model, null, typeToken);
    }

    public Future<Void> updateAsync(ProvisioningGroupInputModel model, FutureCallback<Void> callback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
     * Uses the same id-slot addressing as get(UUID) but with DELETE. The Void token means no
     * response data is parsed.
     */
    public void delete(UUID id) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /**
     * Returns a Future<Void>; completion means the DELETE finished, and failure reaches the
     * callback.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
}
