/*
 * Reads cloud blueprints from api/CloudBlueprints through a BaseHttpClient that the constructor
 * sets up. A caller can get the whole collection as a queryable, one view model by id, or an input
 * model through the getSpecific pair. Each read comes in a blocking form that may throw
 * IOException and an async form that returns a Future and forwards a callback. No write calls are
 * offered.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CloudBlueprintInputModel;
import dynamicops.api.model.CloudBlueprintViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class CloudBlueprintsClient { 
    /**
     * Assigned once in the constructor; every read goes through it.
     */
    BaseHttpClient<CloudBlueprintViewModel, CloudBlueprintInputModel> baseClient;
    
    public CloudBlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass preserves the generic collection type at runtime for
        // deserialising collection results.
        TypeToken<ApiCollectionResult<CloudBlueprintViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<CloudBlueprintViewModel>>() {};
        baseClient = new BaseHttpClient<CloudBlueprintViewModel, CloudBlueprintInputModel>("api/CloudBlueprints", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

    public IODataQueryable<CloudBlueprintViewModel> get() {
        return baseClient.get();
    }
    
		/**
		 * The id fills the id slot; there is no body and no URI parameter map.
		 */
		@SuppressWarnings("unchecked")
    public CloudBlueprintViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<CloudBlueprintViewModel> typeToken = new TypeToken<CloudBlueprintViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<CloudBlueprintViewModel> getAsync(UUID id, FutureCallback<CloudBlueprintViewModel> callback) throws ApiClientException {
        TypeToken<CloudBlueprintViewModel> typeToken = new TypeToken<CloudBlueprintViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

		/**
		 * Unlike get(UUID), the id travels as a URI parameter under the key specificId while the
		 * id slot stays null. The reply is read as the input model type, not the view model.
		 */
		@SuppressWarnings("unchecked")
    public CloudBlueprintInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        uriParameters.put("specificId", specificId);
        Object body = null;
        TypeToken<CloudBlueprintInputModel> typeToken = new TypeToken<CloudBlueprintInputModel>() {};

        return baseClient.doAction("GET", null, body, uriParameters, typeToken); 
    }

		/**
		 * Async twin of getSpecific; it builds the same map, null body and token, so both forms
		 * send the same request.
		 */
		@SuppressWarnings("unchecked")
    public Future<CloudBlueprintInputModel> getSpecificAsync(UUID specificId, FutureCallback<CloudBlueprintInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        uriParameters.put("specificId", specificId);
        Object body = null;
        TypeToken<CloudBlueprintInputModel> typeToken = new TypeToken<CloudBlueprintInputModel>() {};
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
