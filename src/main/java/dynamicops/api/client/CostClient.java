/*
 * Wraps api/Cost with two operations, each in a blocking and an async form. A read by id returns a
 * CostViewModel, and a POST of a CostEstimateInputModel returns a CostEstimateViewModel. The
 * BaseHttpClient is typed on the estimate models, so the read relies on its own TypeToken to get a
 * different result type. No collection query method is exposed, although a collection token is
 * still given to the base client.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CostEstimateInputModel;
import dynamicops.api.model.CostEstimateViewModel;
import dynamicops.api.model.CostViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class CostClient { 
    /**
     * Assigned only in the constructor; its type parameters match the estimate models, not
     * CostViewModel.
     */
    BaseHttpClient<CostEstimateViewModel, CostEstimateInputModel> baseClient;
    
    public CostClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        TypeToken<ApiCollectionResult<CostEstimateViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<CostEstimateViewModel>>() {};
        baseClient = new BaseHttpClient<CostEstimateViewModel, CostEstimateInputModel>("api/Cost", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

		/**
		 * The result type comes from the token rather than from the base client's view type
		 * parameter, which is how this can return CostViewModel.
		 */
		@SuppressWarnings("unchecked")
    public CostViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<CostViewModel> typeToken = new TypeToken<CostViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<CostViewModel> getAsync(UUID id, FutureCallback<CostViewModel> callback) throws ApiClientException {
        TypeToken<CostViewModel> typeToken = new TypeToken<CostViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

		/**
		 * POSTs the estimate input as body with a null id. The reply is parsed as a
		 * CostEstimateViewModel, not a UUID as in the other create calls.
		 */
		@SuppressWarnings("unchecked")
    public CostEstimateViewModel create(CostEstimateInputModel model) throws ApiClientException, IOException {
        TypeToken<CostEstimateViewModel> typeToken = new TypeToken<CostEstimateViewModel>() {};
        return baseClient.doAction("POST", null, model, null, typeToken); 
    }

		/**
		 * Async form of create; it returns a Future for the same POST and forwards the callback.
		 */
		@SuppressWarnings("unchecked")
    public Future<CostEstimateViewModel> createAsync(CostEstimateInputModel model, FutureCallback<CostEstimateViewModel> callback) throws ApiClientException {
        TypeToken<CostEstimateViewModel> typeToken = new TypeToken<CostEstimateViewModel>() {};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }
}
