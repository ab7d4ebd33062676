package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VirtualBlueprintInputModel;
import dynamicops.api.model.VirtualBlueprintViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VirtualBlueprints'.
 */
public class VirtualBlueprintsClient
{
    /**
     * The constructor sets this once. Besides the usual reads, the getSpecific methods also go
     * through it.
     */
    BaseHttpClient<VirtualBlueprintViewModel, VirtualBlueprintInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VirtualBlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass keeps the collection's element type past erasure so results can
        // be parsed.
        TypeToken<ApiCollectionResult<VirtualBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<VirtualBlueprintViewModel>>(){};
        baseClient = new BaseHttpClient<VirtualBlueprintViewModel, VirtualBlueprintInputModel>("api/VirtualBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of virtual blueprints as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VirtualBlueprintViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single virtual blueprint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the virtual blueprint.
     * @return virtual blueprint as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VirtualBlueprintViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VirtualBlueprintViewModel> typeToken = new TypeToken<VirtualBlueprintViewModel>(){};
        // A read by id sends no body and no URI parameters.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single virtual blueprint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the virtual blueprint.
     * @param callback Callback with the virtual blueprint when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VirtualBlueprintViewModel> getAsync(UUID id, FutureCallback<VirtualBlueprintViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VirtualBlueprintViewModel> typeToken = new TypeToken<VirtualBlueprintViewModel>(){};
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * Retrieves a single virtual blueprint as specified by the specific id.
     *
     * @param specificId Specific identifier of the virtual blueprint requested.
     * @return virtual blueprint as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VirtualBlueprintInputModel getSpecific(UUID specificId) throws ApiClientException, IOException
    {
        // A new map is built on every call, so concurrent calls never share parameters.
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        // The identifier travels under the key "specificId" rather than in the id slot, which
        // stays null. Renaming the key changes what doAction receives.
        uriParameters.put("specificId", specificId);
        Object body = null;
        // The reply is read as VirtualBlueprintInputModel, not the view model that get(UUID)
        // returns.
        TypeToken<VirtualBlueprintInputModel> typeToken = new TypeToken<VirtualBlueprintInputModel>(){};
        return this.baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    /**
     * Asynchronously retrieves a single virtual blueprint as specified by the specific id.
     *
     * @param specificId Specific identifier of the virtual blueprint requested.
     * @param callback   Callback with the virtual blueprint when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VirtualBlueprintInputModel> getSpecificAsync(UUID specificId, FutureCallback<VirtualBlueprintInputModel> callback)
        throws ApiClientException
    {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        // This uses the same key and the same null id slot as the blocking getSpecific.
        uriParameters.put("specificId", specificId);
        Object body = null;
        TypeToken<VirtualBlueprintInputModel> typeToken = new TypeToken<VirtualBlueprintInputModel>(){};
        // Only ApiClientException is declared, not the IOException of the blocking form.
        return this.baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
