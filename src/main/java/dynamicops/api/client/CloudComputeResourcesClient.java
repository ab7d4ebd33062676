/*
 * Read-only access to api/CloudComputeResources: get() returns a queryable collection, and
 * get(UUID) or getAsync return a single view model by id, blocking or async. All calls go through
 * one BaseHttpClient built in the constructor.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CloudComputeResourceInputModel;
import dynamicops.api.model.CloudComputeResourceViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class CloudComputeResourcesClient { 
    /**
     * Set only by the constructor and used by each method.
     */
    BaseHttpClient<CloudComputeResourceViewModel, CloudComputeResourceInputModel> baseClient;
    
    public CloudComputeResourcesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Captures the full generic collection type at runtime, which erasure would otherwise
        // drop.
        TypeToken<ApiCollectionResult<CloudComputeResourceViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<CloudComputeResourceViewModel>>() {};
        baseClient = new BaseHttpClient<CloudComputeResourceViewModel, CloudComputeResourceInputModel>("api/CloudComputeResources", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

    public IODataQueryable<CloudComputeResourceViewModel> get() {
        return baseClient.get();
    }
    
		/**
		 * GET with the id in the id slot and no body or parameters; it may throw IOException,
		 * unlike the async form.
		 */
		@SuppressWarnings("unchecked")
    public CloudComputeResourceViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<CloudComputeResourceViewModel> typeToken = new TypeToken<CloudComputeResourceViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		/**
		 * Returns a Future for the same GET and forwards the callback.
		 */
		@SuppressWarnings("unchecked")
    public Future<CloudComputeResourceViewModel> getAsync(UUID id, FutureCallback<CloudComputeResourceViewModel> callback) throws ApiClientException {
        TypeToken<CloudComputeResourceViewModel> typeToken = new TypeToken<CloudComputeResourceViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
