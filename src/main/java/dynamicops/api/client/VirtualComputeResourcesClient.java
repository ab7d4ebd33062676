package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VirtualComputeResourceInputModel;
import dynamicops.api.model.VirtualComputeResourceViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VirtualComputeResources'.
 */
public class VirtualComputeResourcesClient
{
    /**
     * The constructor sets this once and every read goes through it. This group has no create,
     * update or delete.
     */
    BaseHttpClient<VirtualComputeResourceViewModel, VirtualComputeResourceInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VirtualComputeResourcesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The braces create a subclass so the element type of the collection result is still known
        // at runtime for parsing.
        TypeToken<ApiCollectionResult<VirtualComputeResourceViewModel>> collectionType = new TypeToken<ApiCollectionResult<VirtualComputeResourceViewModel>>(){};
        // The path is relative to the endpoint, and the last string is passed unchanged, matching
        // every other client here.
        baseClient = new BaseHttpClient<VirtualComputeResourceViewModel, VirtualComputeResourceInputModel>("api/VirtualComputeResources", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of virtual compute resources as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VirtualComputeResourceViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single virtual compute resource as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the virtual compute resource.
     * @return virtual compute resource as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VirtualComputeResourceViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VirtualComputeResourceViewModel> typeToken = new TypeToken<VirtualComputeResourceViewModel>(){};
        // The id fills the second slot, and body and URI parameters stay null for a read.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single virtual compute resource as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the virtual compute resource.
     * @param callback Callback with the virtual compute resource when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VirtualComputeResourceViewModel> getAsync(UUID id, FutureCallback<VirtualComputeResourceViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VirtualComputeResourceViewModel> typeToken = new TypeToken<VirtualComputeResourceViewModel>(){};
        // This asynchronous read declares ApiClientException but not IOException.
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
