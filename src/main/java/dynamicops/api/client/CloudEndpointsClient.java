/*
 * Reads cloud endpoints from api/CloudEndpoints through a single BaseHttpClient created by the
 * constructor. A caller can query the collection, fetch a view model by id, or fetch an input
 * model through getSpecific, which passes its id as a URI parameter. Every single-item read has a
 * blocking variant that declares IOException and an async variant that returns a Future and
 * forwards a callback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CloudEndpointInputModel;
import dynamicops.api.model.CloudEndpointViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class CloudEndpointsClient { 
    /**
     * Assigned once in the constructor and shared by all calls.
     */
    BaseHttpClient<CloudEndpointViewModel, CloudEndpointInputModel> baseClient;
    
    public CloudEndpointsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous TypeToken subclass keeps ApiCollectionResult<CloudEndpointViewModel>
        // intact at runtime for collection deserialisation.
        TypeToken<ApiCollectionResult<CloudEndpointViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<CloudEndpointViewModel>>() {};
        baseClient = new BaseHttpClient<CloudEndpointViewModel, CloudEndpointInputModel>("api/CloudEndpoints", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

    public IODataQueryable<CloudEndpointViewModel> get() {
        return baseClient.get();
    }
    
		/**
		 * Plain GET by id with a null body and no URI parameters.
		 */
		@SuppressWarnings("unchecked")
    public CloudEndpointViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<CloudEndpointViewModel> typeToken = new TypeToken<CloudEndpointViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<CloudEndpointViewModel> getAsync(UUID id, FutureCallback<CloudEndpointViewModel> callback) throws ApiClientException {
        TypeToken<CloudEndpointViewModel> typeToken = new TypeToken<CloudEndpointViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

		/**
		 * Puts the id in a URI parameter map under specificId and leaves the id slot null. The
		 * reply type is the input model, not the view model that get(UUID) returns.
		 */
		@SuppressWarnings("unchecked")
    public CloudEndpointInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        uriParameters.put("specificId", specificId);
        Object body = null;
        TypeToken<CloudEndpointInputModel> typeToken = new TypeToken<CloudEndpointInputModel>() {};

        return baseClient.doAction("GET", null, body, uriParameters, typeToken); 
    }

		/**
		 * Async form of getSpecific; it builds the same map and null body so both variants issue
		 * identical requests.
		 */
		@SuppressWarnings("unchecked")
    public Future<CloudEndpointInputModel> getSpecificAsync(UUID specificId, FutureCallback<CloudEndpointInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        uriParameters.put("specificId", specificId);
        Object body = null;
        TypeToken<CloudEndpointInputModel> typeToken = new TypeToken<CloudEndpointInputModel>() {};
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
