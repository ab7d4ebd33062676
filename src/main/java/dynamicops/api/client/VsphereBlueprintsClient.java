package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VsphereBlueprintInputModel;
import dynamicops.api.model.VsphereBlueprintViewModel;

import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/*Api class that integrates with endpoints starting with /api/VsphereBlueprints*/
public class VsphereBlueprintsClient
{

    /**
     * Assigned once in the constructor. It serves get, create, update and delete under
     * "api/VsphereBlueprints".
     */
    BaseHttpClient<VsphereBlueprintViewModel, VsphereBlueprintInputModel> baseClient;

    /**
    * Constructs an instance of the VsphereBlueprintsClient API Class.
    * @param apiEndpoint The vRA REST API Service url
    * @param authentication An authenticator implementation for authenticating to the vRA API.
    */
    public VsphereBlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
       // The anonymous TypeToken subclass carries ApiCollectionResult<VsphereBlueprintViewModel>
       // into runtime. Without it the element type would be erased before parsing.
       TypeToken<ApiCollectionResult<VsphereBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<VsphereBlueprintViewModel>>(){};
       baseClient = new BaseHttpClient<>("api/VsphereBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");   
    }
        
    /**
    * Gets an OData query builder that will be used to query the collection at /api/VsphereBlueprints.
    */
    public IODataQueryable<VsphereBlueprintViewModel> get()
    {
        return baseClient.get();
    }
      
    /**
    * Gets the resource at /api/VsphereBlueprints/{id}.
    * @param id The blueprint id
    */
    public VsphereBlueprintViewModel get(UUID id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<VsphereBlueprintViewModel> typeToken = new TypeToken<VsphereBlueprintViewModel>(){};
        // The id is passed in the id slot with no body and no URI parameters.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
    * Asynchronously Gets the resource at /api/VsphereBlueprints/{id}.
    * @param id The blueprint id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<VsphereBlueprintViewModel> getAsync(UUID id, FutureCallback<VsphereBlueprintViewModel> callback)
        throws dynamicops.api.client.ApiClientException
    {
        TypeToken<VsphereBlueprintViewModel> typeToken = new TypeToken<VsphereBlueprintViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    /**
    * Posts the resource at /api/VsphereBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    */
    public UUID create(VsphereBlueprintInputModel model) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        // Unlike update and delete, create reads the response as a UUID and returns it to the
        // caller.
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        return baseClient.doAction("POST", null, model, null, typeToken);
    }

    /**
    * Asynchronously POSTs the resource at /api/VsphereBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<UUID> createAsync(VsphereBlueprintInputModel model, FutureCallback<UUID> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }
    
    /**
    * Updates the resource at /api/VsphereBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    */
    public void update(VsphereBlueprintInputModel model) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // PUT sends the id slot as null, so the blueprint is addressed only through the model in
        // the body. delete, by contrast, addresses it by id.
        baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
    * Asynchronously PUTs the resource at /api/VsphereBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<Void> updateAsync(VsphereBlueprintInputModel model, FutureCallback<Void> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }
    
    /**
    * Deletes the resource at /api/VsphereBlueprints/{id}.
    * @param id The blueprint id
    */
    public void delete(UUID id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // DELETE puts the id in the id slot with a null body, so the id argument alone selects the
        // blueprint.
        baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /**
    * Asynchronously DELETEs the resource at /api/VsphereBlueprints/{id}.
    * @param id The blueprint id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // Same request as delete. The Void future completes without a value, so only success,
        // failure or cancellation carries information.
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
}
