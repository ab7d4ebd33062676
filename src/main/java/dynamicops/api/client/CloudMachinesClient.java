/*
 * Manages cloud machines at api/CloudMachines through one BaseHttpClient that the constructor
 * creates. Reads return view models, either the collection or one machine by id, and update PUTs
 * an input model. invokeAction POSTs a named action with a payload that combines an input model
 * and a free-form data map. In invokeAction the caller supplies the result TypeToken, so a single
 * method covers actions with different reply types. Every call has a blocking form that declares
 * IOException and an async form that returns a Future and forwards a callback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CloudMachineInputModel;
import dynamicops.api.model.CloudMachineViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class CloudMachinesClient { 
    /**
     * Set once in the constructor and shared by all methods.
     */
    BaseHttpClient<CloudMachineViewModel, CloudMachineInputModel> baseClient;
    
    public CloudMachinesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Keeps the generic collection type available at runtime.
        TypeToken<ApiCollectionResult<CloudMachineViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<CloudMachineViewModel>>() {};
        baseClient = new BaseHttpClient<CloudMachineViewModel, CloudMachineInputModel>("api/CloudMachines", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

    public IODataQueryable<CloudMachineViewModel> get() {
        return baseClient.get();
    }
    
		/**
		 * GET by id with no body or parameter map.
		 */
		@SuppressWarnings("unchecked")
    public CloudMachineViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<CloudMachineViewModel> typeToken = new TypeToken<CloudMachineViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<CloudMachineViewModel> getAsync(UUID id, FutureCallback<CloudMachineViewModel> callback) throws ApiClientException {
        TypeToken<CloudMachineViewModel> typeToken = new TypeToken<CloudMachineViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

		/**
		 * PUT with only the model as body and the id slot null; the Void token means nothing is
		 * returned.
		 */
		@SuppressWarnings("unchecked")
    public void update(CloudMachineInputModel model) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        baseClient.doAction("PUT", null, model, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<Void> updateAsync(CloudMachineInputModel model, FutureCallback<Void> callback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
     * The result type comes from the caller's token, so passing new TypeToken<UUID>() {} makes
     * this return a UUID. One method can therefore serve actions whose replies differ.
     */
    public <T> T invokeAction(String actionName, CloudMachineInputModel model, Map<String, Object> data,
                              TypeToken<T> typeToken) throws ApiClientException, IOException {
        // The model and the data map travel together as one ActionPayload request body.
        ActionPayload<CloudMachineInputModel> payload = new ActionPayload<>(model, data);

        // The action name goes as a URI parameter under the key actionName, not in the body or the
        // id slot.
        HashMap<String,Object> parameters = new HashMap<String,Object>();
        parameters.put("actionName", actionName);

        return baseClient.doAction("POST", null, payload, parameters, typeToken);
    }

    /**
     * Async form of invokeAction; it builds the same payload and parameter map, then returns a
     * Future and passes the callback through.
     */
    public <T> Future<T> invokeActionAsync(String actionName, CloudMachineInputModel model, Map<String, Object> data,
                                           TypeToken<T> typeToken, FutureCallback<T> callback) throws ApiClientException {
        ActionPayload<CloudMachineInputModel> payload = new ActionPayload<>(model, data);
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("actionName", actionName);

        return baseClient.doActionAsync("POST", null, payload, parameters, typeToken, callback);
    }
}
