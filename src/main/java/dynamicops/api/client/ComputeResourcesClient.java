/*
 * Reads compute resources from api/ComputeResources through one BaseHttpClient that the
 * constructor sets up. A caller can query the whole collection, fetch a view model by id, or fetch
 * an input model through getSpecific, which sends its id as a URI parameter. Each single-item read
 * has a blocking variant that declares IOException and an async variant that returns a Future and
 * forwards a callback. No write calls are offered.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ComputeResourceInputModel;
import dynamicops.api.model.ComputeResourceViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class ComputeResourcesClient { 
    /**
     * Assigned only by the constructor and used by each read.
     */
    BaseHttpClient<ComputeResourceViewModel, ComputeResourceInputModel> baseClient;
    
    public ComputeResourcesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass keeps ApiCollectionResult<ComputeResourceViewModel> as a full
        // generic type at runtime.
        TypeToken<ApiCollectionResult<ComputeResourceViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<ComputeResourceViewModel>>() {};
        baseClient = new BaseHttpClient<ComputeResourceViewModel, ComputeResourceInputModel>("api/ComputeResources", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

    public IODataQueryable<ComputeResourceViewModel> get() {
        return baseClient.get();
    }
    
		/**
		 * GET with the id in the id slot; the body and parameter map are both null.
		 */
		@SuppressWarnings("unchecked")
    public ComputeResourceViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<ComputeResourceViewModel> typeToken = new TypeToken<ComputeResourceViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<ComputeResourceViewModel> getAsync(UUID id, FutureCallback<ComputeResourceViewModel> callback) throws ApiClientException {
        TypeToken<ComputeResourceViewModel> typeToken = new TypeToken<ComputeResourceViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

		/**
		 * Sends the id under the URI parameter key specificId with a null id slot. The reply is
		 * parsed as the input model rather than the view model returned by get(UUID).
		 */
		@SuppressWarnings("unchecked")
    public ComputeResourceInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        uriParameters.put("specificId", specificId);
        Object body = null;
        TypeToken<ComputeResourceInputModel> typeToken = new TypeToken<ComputeResourceInputModel>() {};

        return baseClient.doAction("GET", null, body, uriParameters, typeToken); 
    }

		/**
		 * Async twin of getSpecific; it uses the same map, null body and token, so both variants
		 * issue the same request.
		 */
		@SuppressWarnings("unchecked")
    public Future<ComputeResourceInputModel> getSpecificAsync(UUID specificId, FutureCallback<ComputeResourceInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        uriParameters.put("specificId", specificId);
        Object body = null;
        TypeToken<ComputeResourceInputModel> typeToken = new TypeToken<ComputeResourceInputModel>() {};

        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
