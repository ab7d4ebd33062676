/*
 * Gives typed read access to the api/PhysicalBlueprints route through one shared BaseHttpClient.
 * Each method builds a Gson TypeToken for the type it expects back, then passes the HTTP verb, an
 * optional id, a body and optional URI parameters to that base client, which makes the call. Each
 * blocking call has an async twin that sends the same arguments plus a FutureCallback and returns
 * a Future instead of the result.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.PhysicalBlueprintInputModel;
import dynamicops.api.model.PhysicalBlueprintViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class PhysicalBlueprintsClient {
    /**
     * Set once in the constructor and used by every method. Its first type argument is the view
     * model read back by get; its second is the input model type this route works with.
     */
    BaseHttpClient<PhysicalBlueprintViewModel, PhysicalBlueprintInputModel> baseClient;

    public PhysicalBlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        // The anonymous subclass keeps the full generic type
        // ApiCollectionResult<PhysicalBlueprintViewModel> at runtime, which erasure would
        // otherwise drop. The base client needs it to parse collection responses.
        TypeToken<ApiCollectionResult<PhysicalBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<PhysicalBlueprintViewModel>>() {};
        this.baseClient = new BaseHttpClient<PhysicalBlueprintViewModel, PhysicalBlueprintInputModel>
            ("api/PhysicalBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Delegates to the base client with no arguments; the queryable it returns is typed with the
     * view model.
     */
    public IODataQueryable<PhysicalBlueprintViewModel> get() {
        return baseClient.get();
    }

    /**
     * The id goes in the base client's id slot, with null body and null URI parameters, so the
     * record is addressed by id alone.
     */
    public PhysicalBlueprintViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<PhysicalBlueprintViewModel> typeToken = new TypeToken<PhysicalBlueprintViewModel>() {};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<PhysicalBlueprintViewModel> getAsync(UUID id, FutureCallback<PhysicalBlueprintViewModel> callback) throws ApiClientException {
        TypeToken<PhysicalBlueprintViewModel> typeToken = new TypeToken<PhysicalBlueprintViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * Unlike get(UUID), the id slot is null and the id travels as the URI parameter named
     * specificId. The response is read as the input model, not the view model.
     */
    public PhysicalBlueprintInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<PhysicalBlueprintInputModel> typeToken = new TypeToken<PhysicalBlueprintInputModel>() {};
        return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    public Future<PhysicalBlueprintInputModel> getSpecificAsync(UUID specificId, FutureCallback<PhysicalBlueprintInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<PhysicalBlueprintInputModel> typeToken = new TypeToken<PhysicalBlueprintInputModel>() {};
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
