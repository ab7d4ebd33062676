/*
 * Exposes api/Machines through one BaseHttpClient built in the constructor. It covers queryable
 * listing, fetch by id, a generic named-action call and a fetch keyed by specificId, each blocking
 * or Future-returning. Named actions wrap the machine model and extra data in an ActionPayload,
 * send the action name as a URI parameter and let the caller choose the result type. The
 * specificId fetch sends its key as a URI parameter rather than as the id.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.MachineInputModel;
import dynamicops.api.model.MachineViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class MachinesClient {

    BaseHttpClient<MachineViewModel,MachineInputModel> baseClient;

    public MachinesClient(final ApiEndpoint apiEndpoint, final ApiClientAuthentication authentication) {
        TypeToken<ApiCollectionResult<MachineViewModel>> collectionType = new TypeToken<ApiCollectionResult<MachineViewModel>>(){};
        baseClient = new BaseHttpClient<MachineViewModel,MachineInputModel>("api/Machines",apiEndpoint,authentication,collectionType,"6.0.0.0");
    }

    /**
     * Hands back the base client's queryable; no request is built in this method.
     */
    public IODataQueryable<MachineViewModel> get(){
        return baseClient.get();
    }

    public MachineViewModel get(UUID id) throws ApiClientException, IOException {
        final TypeToken<MachineViewModel> resultType = new TypeToken<MachineViewModel>(){};
        return baseClient.doAction("GET", id, null, null, resultType);
    }

    public Future<MachineViewModel> getAsync(UUID id, FutureCallback<MachineViewModel> successHandler) throws ApiClientException {
        final TypeToken<MachineViewModel> resultType = new TypeToken<MachineViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, resultType, successHandler);
    }

    /**
     * The caller supplies the TypeToken, so the result type T is decided per call. For example,
     * actionName "A" produces the parameter map {actionName=A}, sent with a POST whose body is the
     * payload and whose id is null.
     */
    public <T> T invokeAction(String actionName, MachineInputModel object, Map<String,Object> data,TypeToken<T> typeToken) throws ApiClientException, IOException {
        final ActionPayload<MachineInputModel> payload = new ActionPayload<MachineInputModel>(object,data);
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("actionName",actionName);
        return baseClient.doAction("POST", null, payload, parameters, typeToken);
    }

    /**
     * Builds the same payload and parameters as invokeAction, but returns the Future from
     * doActionAsync with the caller's handler.
     */
    public <T> Future<T> invokeActionAsync(String actionName, MachineInputModel object, Map<String,Object> data,TypeToken<T> typeToken, FutureCallback<T> successHandler) throws ApiClientException {
        final ActionPayload<MachineInputModel> payload = new ActionPayload<MachineInputModel>(object,data);
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("actionName",actionName);
        return baseClient.doActionAsync("POST", null, payload, parameters, typeToken, successHandler);
    }
    

    /**
     * The key goes into the URI parameters under "specificId", and the id argument stays null. The
     * reply is read as a MachineInputModel, not as the view model type.
     */
    public MachineInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        Map<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId",specificId);
        // A null body typed as Object matches the argument doAction takes, so the GET carries no
        // content.
        final Object body = null;

        final TypeToken<MachineInputModel> resultType = new TypeToken<MachineInputModel>(){};
        return baseClient.doAction("GET", null, body, uriParameters, resultType);
    }

    /**
     * Same request as getSpecific, but it returns a Future and passes the handler through.
     */
    public Future<MachineInputModel> getSpecificAsync(UUID specificId, FutureCallback<MachineInputModel> successHandler) throws ApiClientException {
        Map<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId",specificId);
        final Object body = null;

        final TypeToken<MachineInputModel> resultType = new TypeToken<MachineInputModel>(){};
        return baseClient.doActionAsync("GET", null, body, uriParameters, resultType, successHandler);
    }
    
}
