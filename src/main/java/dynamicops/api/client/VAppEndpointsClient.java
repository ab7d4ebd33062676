package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VAppEndpointInputModel;
import dynamicops.api.model.VAppEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VAppEndpoints'.
 */
public class VAppEndpointsClient
{
    /**
     * The constructor builds this once and every CRUD method uses it. The input model type is what
     * create and update put in the request body.
     */
    BaseHttpClient<VAppEndpointViewModel, VAppEndpointInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VAppEndpointsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Without the anonymous subclass, erasure would drop the element type of the collection
        // result before parsing.
        TypeToken<ApiCollectionResult<VAppEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<VAppEndpointViewModel>>(){};
        // The relative path selects this group. The trailing string is the same one every client
        // in this package passes, and it goes to BaseHttpClient unchanged.
        baseClient = new BaseHttpClient<VAppEndpointViewModel, VAppEndpointInputModel>("api/VAppEndpoints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of vApp endpoints as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VAppEndpointViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single vApp endpoint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vApp endpoint.
     * @return vApp endpoint as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VAppEndpointViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VAppEndpointViewModel> typeToken = new TypeToken<VAppEndpointViewModel>(){};
        // The id fills the second slot, and body and URI parameters stay null for a read.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single vApp endpoint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vApp endpoint.
     * @param callback Callback with the vApp endpoint when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VAppEndpointViewModel> getAsync(UUID id, FutureCallback<VAppEndpointViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VAppEndpointViewModel> typeToken = new TypeToken<VAppEndpointViewModel>(){};
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * Creates a vApp endpoint from the given model and returns a server generated
     * identifier that uniquely identifies the new created vApp endpoint.
     *
     * @param model Payload of the vApp endpoint to create.
     * @return Identifier of the newly created vApp endpoint.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public UUID create(VAppEndpointInputModel model) throws ApiClientException, IOException
    {
        // The server's reply is parsed as a UUID. That identifier is the only reference the caller
        // gets to the new endpoint.
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        // Create passes a null id because the identifier only exists once the server assigns it.
        return this.baseClient.doAction("POST", null, model, null, typeToken);
    }

    /**
     * Asynchronously creates a vApp endpoint from the given model and returns a
     * server generated identifier that uniquely identifies the new created vApp endpoint.
     *
     * @param model    Payload of the vApp endpoint to create.
     * @param callback Callback with the server generated identifier of the newly created vApp endpoint when the
     *                 asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<UUID> createAsync(VAppEndpointInputModel model, FutureCallback<UUID> callback)
        throws ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        return this.baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    /**
     * Updates a vApp endpoint from the given model.
     *
     * @param model Payload of the vApp endpoint to update.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void update(VAppEndpointInputModel model) throws ApiClientException, IOException
    {
        // The Void result is ignored, so success is signalled only by the absence of an exception.
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // The id slot is null, so the endpoint being updated must be identified by the model
        // itself.
        this.baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
     * Asynchronously updates a vApp endpoint from the given model.
     *
     * @param model    Payload of the vApp endpoint to update.
     * @param callback Callback when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<Void> updateAsync(VAppEndpointInputModel model, FutureCallback<Void> callback)
        throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // The asynchronous update also passes a null id and relies on the model to name its
        // target.
        return this.baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
     * Deletes an existing vApp endpoint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vApp endpoint to delete.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // Delete sends only the id, with a null body and no parameters.
        this.baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /**
     * Asynchronously deletes an existing vApp endpoint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vApp endpoint to delete.
     * @param callback Callback when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback)
        throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // Only ApiClientException is declared, not the IOException of the blocking delete.
        return this.baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
}
