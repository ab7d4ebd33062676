package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.XenBlueprintInputModel;
import dynamicops.api.model.XenBlueprintViewModel;

import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/*Api class that integrates with endpoints starting with /api/XenBlueprints*/
public class XenBlueprintsClient
{

    /**
     * Assigned once in the constructor. Every method here goes through it, so the
     * "api/XenBlueprints" path is fixed per instance.
     */
    BaseHttpClient<XenBlueprintViewModel, XenBlueprintInputModel> baseClient;

    /**
    * Constructs an instance of the XenBlueprintsClient API Class.
    * @param apiEndpoint The vRA REST API Service url
    * @param authentication An authenticator implementation for authenticating to the vRA API.
    */
    public XenBlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
       // Without the anonymous TypeToken subclass, the element type of
       // ApiCollectionResult<XenBlueprintViewModel> would be lost to erasure at runtime.
       TypeToken<ApiCollectionResult<XenBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<XenBlueprintViewModel>>(){};
       baseClient = new BaseHttpClient<>("api/XenBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");   
    }
        
    /**
    * Gets an OData query builder that will be used to query the collection at /api/XenBlueprints.
    */
    public IODataQueryable<XenBlueprintViewModel> get()
    {
        return baseClient.get();
    }
      
    /**
    * Gets the resource at /api/XenBlueprints/{id}.
    * @param id The blueprint id
    */
    public XenBlueprintViewModel get(UUID id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<XenBlueprintViewModel> typeToken = new TypeToken<XenBlueprintViewModel>(){};
        // A GET by id: the id goes in the id slot, with no body and no extra URI parameters.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
    * Asynchronously Gets the resource at /api/XenBlueprints/{id}.
    * @param id The blueprint id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<XenBlueprintViewModel> getAsync(UUID id, FutureCallback<XenBlueprintViewModel> callback)
        throws dynamicops.api.client.ApiClientException
    {
        TypeToken<XenBlueprintViewModel> typeToken = new TypeToken<XenBlueprintViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    /**
    * Posts the resource at /api/XenBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    */
    public UUID create(XenBlueprintInputModel model) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        // The response is parsed as a UUID and returned. The Void-typed update and delete return
        // nothing.
        return baseClient.doAction("POST", null, model, null, typeToken);
    }

    /**
    * Asynchronously POSTs the resource at /api/XenBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<UUID> createAsync(XenBlueprintInputModel model, FutureCallback<UUID> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>(){};
        // Sends the same request as create. The future's UUID is the parsed response.
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }
    
    /**
    * Updates the resource at /api/XenBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    */
    public void update(XenBlueprintInputModel model) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // The id slot is null on this PUT, so the model in the body is the only thing sent to
        // identify the blueprint.
        baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
    * Asynchronously PUTs the resource at /api/XenBlueprints.
    * @param model The resource model that will be sent in the body of the request.
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<Void> updateAsync(XenBlueprintInputModel model, FutureCallback<Void> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }
    
    /**
    * Deletes the resource at /api/XenBlueprints/{id}.
    * @param id The blueprint id
    */
    public void delete(UUID id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // The id goes in the id slot with no body, so the blueprint is chosen by id here but by
        // the model in update.
        baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /**
    * Asynchronously DELETEs the resource at /api/XenBlueprints/{id}.
    * @param id The blueprint id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // Identical request to delete. The Void future signals only completion, failure or
        // cancellation.
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
}
