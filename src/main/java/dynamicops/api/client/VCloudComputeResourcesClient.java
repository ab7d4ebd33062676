package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VCloudComputeResourceInputModel;
import dynamicops.api.model.VCloudComputeResourceViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VCloudComputeResources'.
 */
public class VCloudComputeResourcesClient
{
    /**
     * The constructor creates this once and all reads go through it. This group has no create,
     * update or delete.
     */
    BaseHttpClient<VCloudComputeResourceViewModel, VCloudComputeResourceInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VCloudComputeResourcesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass preserves the element type of the collection result, which
        // erasure would otherwise remove.
        TypeToken<ApiCollectionResult<VCloudComputeResourceViewModel>> collectionType = new TypeToken<ApiCollectionResult<VCloudComputeResourceViewModel>>(){};
        // The relative path names this group, and the trailing string is passed on unchanged, the
        // same as in every other client here.
        baseClient = new BaseHttpClient<VCloudComputeResourceViewModel, VCloudComputeResourceInputModel>("api/VCloudComputeResources", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of vCloud compute resources as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VCloudComputeResourceViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single vCloud compute resource as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vCloud compute resource.
     * @return vCloud compute resource as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VCloudComputeResourceViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VCloudComputeResourceViewModel> typeToken = new TypeToken<VCloudComputeResourceViewModel>(){};
        // A read by id sends no body and no URI parameters.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single vCloud compute resource as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vCloud compute resource.
     * @param callback Callback with the vCloud compute resource when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VCloudComputeResourceViewModel> getAsync(UUID id, FutureCallback<VCloudComputeResourceViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VCloudComputeResourceViewModel> typeToken = new TypeToken<VCloudComputeResourceViewModel>(){};
        // The asynchronous read declares only ApiClientException, not IOException.
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
