/*
 * Handles cloud machine requests at api/CloudMachineRequests through one BaseHttpClient that the
 * constructor builds. Reads return view models, either the collection as a queryable or one item
 * by id. create POSTs an input model and gets back a UUID. build POSTs with id and groupId as URI
 * parameters and gets back an input model. Each call has a blocking form that declares IOException
 * and an async form that returns a Future and forwards the caller's callback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CloudMachineRequestInputModel;
import dynamicops.api.model.CloudMachineRequestViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class CloudMachineRequestsClient { 
    /**
     * Assigned only in the constructor; each method delegates to it.
     */
    BaseHttpClient<CloudMachineRequestViewModel, CloudMachineRequestInputModel> baseClient;
    
    public CloudMachineRequestsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Preserves the generic collection type at runtime for the base client's collection
        // queries.
        TypeToken<ApiCollectionResult<CloudMachineRequestViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<CloudMachineRequestViewModel>>() {};
        baseClient = new BaseHttpClient<CloudMachineRequestViewModel, CloudMachineRequestInputModel>("api/CloudMachineRequests", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

    public IODataQueryable<CloudMachineRequestViewModel> get() {
        return baseClient.get();
    }
    
		/**
		 * GET with the id in the id slot and no body.
		 */
		@SuppressWarnings("unchecked")
    public CloudMachineRequestViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<CloudMachineRequestViewModel> typeToken = new TypeToken<CloudMachineRequestViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<CloudMachineRequestViewModel> getAsync(UUID id, FutureCallback<CloudMachineRequestViewModel> callback) throws ApiClientException {
        TypeToken<CloudMachineRequestViewModel> typeToken = new TypeToken<CloudMachineRequestViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

		/**
		 * POST with the model as body and a null id; the reply is parsed as a UUID.
		 */
		@SuppressWarnings("unchecked")
    public UUID create(CloudMachineRequestInputModel model) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doAction("POST", null, model, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<UUID> createAsync(CloudMachineRequestInputModel model, FutureCallback<UUID> callback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

		/**
		 * POST that sends id and groupId as URI parameters while the id slot stays null. Passing
		 * ids A and B gives the map {id=A, groupId=B}. The body is a zero-length byte array rather
		 * than the null used by the GET calls. The reply is read as an input model, not a UUID as
		 * in create.
		 */
		@SuppressWarnings("unchecked")
    public CloudMachineRequestInputModel build(UUID id, UUID groupId) throws ApiClientException, IOException {
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        uriParameters.put("id", id);
        uriParameters.put("groupId", groupId);
        Object body = new byte[0];
        TypeToken<CloudMachineRequestInputModel> typeToken = new TypeToken<CloudMachineRequestInputModel>() {};

        return baseClient.doAction("POST", null, body, uriParameters, typeToken); 
    }

		/**
		 * Async twin of build with the same map, empty byte-array body and token, so both forms
		 * send matching requests.
		 */
		@SuppressWarnings("unchecked")
    public Future<CloudMachineRequestInputModel> buildAsync(UUID id, UUID groupId, FutureCallback<CloudMachineRequestInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        uriParameters.put("id", id);
        uriParameters.put("groupId", groupId);
        Object body = new byte[0];
        TypeToken<CloudMachineRequestInputModel> typeToken = new TypeToken<CloudMachineRequestInputModel>() {};
        return baseClient.doActionAsync("POST", null, body, uriParameters, typeToken, callback);
    }
}
