package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VAppBlueprintInputModel;
import dynamicops.api.model.VAppBlueprintViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VAppBlueprints'.
 */
public class VAppBlueprintsClient
{
    /**
     * The constructor builds this once and all CRUD calls use it. The input model type is what
     * create and update send as the body.
     */
    BaseHttpClient<VAppBlueprintViewModel, VAppBlueprintInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VAppBlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The {} subclass captures ApiCollectionResult together with its element type, which a
        // plain class literal cannot carry after erasure.
        TypeToken<ApiCollectionResult<VAppBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<VAppBlueprintViewModel>>(){};
        // The path is relative, and the trailing string is passed unchanged. Every client in this
        // package passes the same string, so changing it here alone would make this group differ
        // from the rest.
        baseClient = new BaseHttpClient<VAppBlueprintViewModel, VAppBlueprintInputModel>("api/VAppBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of vApp blueprints as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VAppBlueprintViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single vApp blueprint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vApp blueprint.
     * @return vApp blueprint as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VAppBlueprintViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VAppBlueprintViewModel> typeToken = new TypeToken<VAppBlueprintViewModel>(){};
        // A GET by id sends no body and no URI parameters.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single vApp blueprint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vApp blueprint.
     * @param callback Callback with the vApp blueprint when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VAppBlueprintViewModel> getAsync(UUID id, FutureCallback<VAppBlueprintViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VAppBlueprintViewModel> typeToken = new TypeToken<VAppBlueprintViewModel>(){};
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * Creates a vApp blueprint from the given model and returns a server generated
     * identifier that uniquely identifies the new created vApp blueprint.
     *
     * @param model Payload of the vApp blueprint to create.
     * @return Identifier of the newly created vApp blueprint.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public UUID create(VAppBlueprintInputModel model) throws ApiClientException, IOException
    {
        // The reply is parsed as a UUID, and that value is the caller's only handle to the new
        // blueprint.
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        // The id slot is null on create because the server generates the identifier.
        return this.baseClient.doAction("POST", null, model, null, typeToken);
    }

    /**
     * Asynchronously creates a vApp blueprint from the given model and returns a
     * server generated identifier that uniquely identifies the new created vApp blueprint.
     *
     * @param model    Payload of the vApp blueprint to create.
     * @param callback Callback with the server generated identifier of the newly created vApp blueprint when the
     *                 asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<UUID> createAsync(VAppBlueprintInputModel model, FutureCallback<UUID> callback)
        throws ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        return this.baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    /**
     * Updates a vApp blueprint from the given model.
     *
     * @param model Payload of the vApp blueprint to update.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void update(VAppBlueprintInputModel model) throws ApiClientException, IOException
    {
        // The result is discarded below, so only a thrown exception tells the caller the update
        // failed.
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // No id is passed, so the blueprint to update is identified only by what the model
        // carries.
        this.baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
     * Asynchronously updates a vApp blueprint from the given model.
     *
     * @param model    Payload of the vApp blueprint to update.
     * @param callback Callback when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<Void> updateAsync(VAppBlueprintInputModel model, FutureCallback<Void> callback)
        throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // This sends the same null id as the blocking update, and the returned future completes
        // with a Void result.
        return this.baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
     * Deletes an existing vApp blueprint as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vApp blueprint to delete.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // DELETE sends the id alone. No body goes out, and no result is returned.
        this.baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /**
     * Asynchronously deletes an existing vApp blueprint as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vApp blueprint to delete.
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
