package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VSphereEndpointInputModel;
import dynamicops.api.model.VSphereEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VSphereEndpoints'.
 */
public class VSphereEndpointsClient
{
    /**
     * The constructor sets this once and all CRUD methods use it. The input model is what create
     * and update send.
     */
    BaseHttpClient<VSphereEndpointViewModel, VSphereEndpointInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VSphereEndpointsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The {} subclass lets the generic collection type, including its element type, be
        // recovered at runtime for parsing.
        TypeToken<ApiCollectionResult<VSphereEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<VSphereEndpointViewModel>>(){};
        // The path is relative. The trailing string is passed unchanged and is the same one used
        // by every other client in this package.
        baseClient = new BaseHttpClient<VSphereEndpointViewModel, VSphereEndpointInputModel>("api/VSphereEndpoints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of vSphere endpoints as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VSphereEndpointViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single vSphere endpoint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vSphere endpoint.
     * @return vSphere endpoint as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VSphereEndpointViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VSphereEndpointViewModel> typeToken = new TypeToken<VSphereEndpointViewModel>(){};
        // The id goes in the second slot, and body and URI parameters are null for a GET.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single vSphere endpoint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vSphere endpoint.
     * @param callback Callback with the vSphere endpoint when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VSphereEndpointViewModel> getAsync(UUID id, FutureCallback<VSphereEndpointViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VSphereEndpointViewModel> typeToken = new TypeToken<VSphereEndpointViewModel>(){};
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * Creates a vSphere endpoint from the given model and returns a server generated
     * identifier that uniquely identifies the new created vSphere endpoint.
     *
     * @param model Payload of the vSphere endpoint to create.
     * @return Identifier of the newly created vSphere endpoint.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public UUID create(VSphereEndpointInputModel model) throws ApiClientException, IOException
    {
        // The server's reply is parsed as a UUID. It is the only identifier the caller receives
        // for the new vSphere endpoint.
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        // The id is null on create because the server generates the identifier.
        return this.baseClient.doAction("POST", null, model, null, typeToken);
    }

    /**
     * Asynchronously creates a vSphere endpoint from the given model and returns a
     * server generated identifier that uniquely identifies the new created vSphere endpoint.
     *
     * @param model    Payload of the vSphere endpoint to create.
     * @param callback Callback with the server generated identifier of the newly created vSphere endpoint when the
     *                 asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<UUID> createAsync(VSphereEndpointInputModel model, FutureCallback<UUID> callback)
        throws ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        return this.baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    /**
     * Updates a vSphere endpoint from the given model.
     *
     * @param model Payload of the vSphere endpoint to update.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void update(VSphereEndpointInputModel model) throws ApiClientException, IOException
    {
        // The result is unused, so a completed call without an exception is the only sign of
        // success.
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // No id is sent, so the vSphere endpoint to update is identified only by what the model
        // contains.
        this.baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
     * Asynchronously updates a vSphere endpoint from the given model.
     *
     * @param model    Payload of the vSphere endpoint to update.
     * @param callback Callback when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<Void> updateAsync(VSphereEndpointInputModel model, FutureCallback<Void> callback)
        throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // The asynchronous update also passes a null id, and its future completes with a Void
        // result.
        return this.baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
     * Deletes an existing vSphere endpoint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vSphere endpoint to delete.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // DELETE sends the id with a null body and no URI parameters.
        this.baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /**
     * Asynchronously deletes an existing vSphere endpoint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vSphere endpoint to delete.
     * @param callback Callback when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback)
        throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // Unlike the blocking delete, no IOException is declared here.
        return this.baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
}
