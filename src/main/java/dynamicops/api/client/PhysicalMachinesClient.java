/*
 * Handles physical machine records through a BaseHttpClient bound to api/PhysicalMachines: fetch,
 * update, and invoke named actions. Each method wraps its arguments in the verb, id, body and
 * URI-parameter form the base client takes, and picks the result type with a Gson TypeToken. The
 * action methods are generic, so the caller picks the result type. Every operation exists in a
 * blocking form and a Future-plus-callback form.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.PhysicalMachineInputModel;
import dynamicops.api.model.PhysicalMachineViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class PhysicalMachinesClient {
    BaseHttpClient<PhysicalMachineViewModel, PhysicalMachineInputModel> baseClient;

    public PhysicalMachinesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        TypeToken<ApiCollectionResult<PhysicalMachineViewModel>> collectionType = new TypeToken<ApiCollectionResult<PhysicalMachineViewModel>>() {};
        // The route and the collection TypeToken are fixed here, so every later call on this
        // instance targets api/PhysicalMachines.
        this.baseClient = new BaseHttpClient<PhysicalMachineViewModel, PhysicalMachineInputModel>
            ("api/PhysicalMachines", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<PhysicalMachineViewModel> get() {
        return baseClient.get();
    }

    public PhysicalMachineViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<PhysicalMachineViewModel> typeToken = new TypeToken<PhysicalMachineViewModel>() {};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<PhysicalMachineViewModel> getAsync(UUID id, FutureCallback<PhysicalMachineViewModel> callback) throws ApiClientException {
        TypeToken<PhysicalMachineViewModel> typeToken = new TypeToken<PhysicalMachineViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * PUTs the model as the body with a null id slot, so only data inside the model identifies the
     * machine. The Void-typed result of doAction is discarded.
     */
    public void update(PhysicalMachineInputModel model) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
     * Returns the Future<Void> so callers can wait for or cancel the PUT; the value it completes
     * with carries no data.
     */
    public Future<Void> updateAsync(PhysicalMachineInputModel model, FutureCallback<Void> callback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
     * Wraps the model and data map in an ActionPayload for the POST body and sends actionName as a
     * URI parameter. The caller's TypeToken fixes T; for example, passing new TypeToken<UUID>() {}
     * makes the result a UUID.
     */
    public <T> T invokeAction(String actionName, PhysicalMachineInputModel model, Map<String, Object> data, TypeToken<T> typeToken) throws ApiClientException, IOException {
        ActionPayload<PhysicalMachineInputModel> payload = new ActionPayload<PhysicalMachineInputModel>(model, data);
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("actionName", actionName);

        return baseClient.doAction("POST", null, payload, parameters, typeToken);
    }

    /**
     * Builds the same payload and actionName parameter as invokeAction, but returns a Future<T>
     * and reports through the callback.
     */
    public <T> Future<T> invokeActionAsync(String actionName, PhysicalMachineInputModel model, Map<String, Object> data, TypeToken<T> typeToken, FutureCallback<T> callback) throws ApiClientException {
        ActionPayload<PhysicalMachineInputModel> payload = new ActionPayload<PhysicalMachineInputModel>(model, data);
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("actionName", actionName);

        return baseClient.doActionAsync("POST", null, payload, parameters, typeToken, callback);
    }
}
