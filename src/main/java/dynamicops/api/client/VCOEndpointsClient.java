package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VCOEndpointInputModel;
import dynamicops.api.model.VCOEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VCOEndpoints'.
 */
public class VCOEndpointsClient
{
    /**
     * The constructor builds this once, and every create, read, update and delete here shares it.
     */
    BaseHttpClient<VCOEndpointViewModel, VCOEndpointInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VCOEndpointsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The braces create a subclass so Gson can see the full generic collection type despite
        // erasure.
        TypeToken<ApiCollectionResult<VCOEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<VCOEndpointViewModel>>(){};
        // The path is relative to the endpoint. The final string is passed as-is and matches the
        // other clients.
        baseClient = new BaseHttpClient<VCOEndpointViewModel, VCOEndpointInputModel>("api/VCOEndpoints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of vCO endpoints as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VCOEndpointViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single vCO endpoint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vCO endpoint.
     * @return vCO endpoint as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VCOEndpointViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VCOEndpointViewModel> typeToken = new TypeToken<VCOEndpointViewModel>(){};
        // The argument order is method, id, body, URI parameters, result type.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single vCO endpoint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vCO endpoint.
     * @param callback Callback with the vCO endpoint when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VCOEndpointViewModel> getAsync(UUID id, FutureCallback<VCOEndpointViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VCOEndpointViewModel> typeToken = new TypeToken<VCOEndpointViewModel>(){};
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * Creates a vCO endpoint from the given model and returns a server generated
     * identifier that uniquely identifies the new created vCO endpoint.
     *
     * @param model Payload of the vCO endpoint to create.
     * @return Identifier of the newly created vCO endpoint.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public UUID create(VCOEndpointInputModel model) throws ApiClientException, IOException
    {
        // The reply is parsed into a UUID, which is the server-assigned identifier.
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        // A null id and the model as the body mark this as a create.
        return this.baseClient.doAction("POST", null, model, null, typeToken);
    }

    /**
     * Asynchronously creates a vCO endpoint from the given model and returns a
     * server generated identifier that uniquely identifies the new created vCO endpoint.
     *
     * @param model    Payload of the vCO endpoint to create.
     * @param callback Callback with the server generated identifier of the newly created vCO endpoint when the
     *                 asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<UUID> createAsync(VCOEndpointInputModel model, FutureCallback<UUID> callback)
        throws ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        return this.baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    /**
     * Updates a vCO endpoint from the given model.
     *
     * @param model Payload of the vCO endpoint to update.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void update(VCOEndpointInputModel model) throws ApiClientException, IOException
    {
        // The result is thrown away, so failures arrive only as exceptions.
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // With no id given, the target vCO endpoint is identified only by the model's own
        // contents.
        this.baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
     * Asynchronously updates a vCO endpoint from the given model.
     *
     * @param model    Payload of the vCO endpoint to update.
     * @param callback Callback when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<Void> updateAsync(VCOEndpointInputModel model, FutureCallback<Void> callback)
        throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // This mirrors the blocking update with the same null id. The future yields a Void result.
        return this.baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
     * Deletes an existing vCO endpoint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vCO endpoint to delete.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // Delete carries only the id, with a null body and no URI parameters.
        this.baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /**
     * Asynchronously deletes an existing vCO endpoint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vCO endpoint to delete.
     * @param callback Callback when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback)
        throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // Unlike the blocking form, no IOException is declared.
        return this.baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
}
