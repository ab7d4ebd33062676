package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VirtualMachineInputModel;
import dynamicops.api.model.VirtualMachineViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/*Api class that integrates with endpoints starting with /api/VirtualMachines*/
public class VirtualMachinesClient
{

    /**
     * Assigned once in the constructor. get, update and invokeAction all share this path and
     * collection type.
     */
    BaseHttpClient<VirtualMachineViewModel, VirtualMachineInputModel> baseClient;

    /**
    * Constructs an instance of the VirtualMachinesClient API Class.
    * @param apiEndpoint The vRA REST API Service url
    * @param authentication An authenticator implementation for authenticating to the vRA API.
    */
    public VirtualMachinesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
       // The anonymous subclass keeps the generic argument of
       // ApiCollectionResult<VirtualMachineViewModel> available at runtime, which erasure would
       // otherwise drop.
       TypeToken<ApiCollectionResult<VirtualMachineViewModel>> collectionType = new TypeToken<ApiCollectionResult<VirtualMachineViewModel>>(){};
       baseClient = new BaseHttpClient<>("api/VirtualMachines", apiEndpoint, authentication, collectionType, "6.0.0.0");   
    }
        
    /**
    * Gets an OData query builder that will be used to query the collection at /api/VirtualMachines.
    */
    public IODataQueryable<VirtualMachineViewModel> get()
    {
        return baseClient.get();
    }
      
    /**
    * Gets the resource at /api/VirtualMachines/{id}.
    * @param id The machine id
    */
    public VirtualMachineViewModel get(UUID id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<VirtualMachineViewModel> typeToken = new TypeToken<VirtualMachineViewModel>(){};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
    * Asynchronously Gets the resource at /api/VirtualMachines/{id}.
    * @param id The machine id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<VirtualMachineViewModel> getAsync(UUID id, FutureCallback<VirtualMachineViewModel> callback)
        throws dynamicops.api.client.ApiClientException
    {
        TypeToken<VirtualMachineViewModel> typeToken = new TypeToken<VirtualMachineViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    /**
    * Updates the resource at /api/VirtualMachines.
    * @param model The resource model that will be sent in the body of the request.
    */
    public void update(VirtualMachineInputModel model) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // The id slot is null, so nothing in the id argument identifies the machine. Whatever
        // identifies it must be inside the model in the body.
        baseClient.doAction("PUT", null, model, null, typeToken);
    }

    /**
    * Asynchronously PUTs the resource at /api/VirtualMachines.
    * @param model The resource model that will be sent in the body of the request.
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<Void> updateAsync(VirtualMachineInputModel model, FutureCallback<Void> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    /**
    * Posts a virtual machine action
    * @param actionName The name of the action to invoke.
    * @param model The machine the action is invoked on.
    * @param data The data required to invoke the action.
    * @param typeToken The type of the response.
    */
    public <T> T invokeAction(String actionName, VirtualMachineInputModel model, Map<String, Object> data, com.google.gson.reflect.TypeToken<T> typeToken) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        // Convert model into payload using InputModel + data as fields
        ActionPayload<VirtualMachineInputModel> payload = new ActionPayload<>(model, data);
        // actionName travels as a URI parameter under the key "actionName", not inside the
        // payload. The payload holds only the model and data.
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("actionName", actionName);
        // The caller's typeToken alone decides how the response is read, so this method puts no
        // bound on T. For a generic T, create the token as an anonymous subclass so its type
        // arguments survive erasure.
        return baseClient.doAction("POST", null, payload, parameters, typeToken);
    }

    /**
    * Asynchronously Posts a virtual machine action
    * @param actionName The name of the action to invoke.
    * @param model The machine the action is invoked on.
    * @param data The data required to invoke the action.
    * @param typeToken The type of the response.
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public <T> Future<T> invokeActionAsync(String actionName, VirtualMachineInputModel model, Map<String, Object> data, com.google.gson.reflect.TypeToken<T> typeToken, FutureCallback<T> callback)
         throws dynamicops.api.client.ApiClientException
    {
        // Built the same way as in invokeAction, so the sync and async calls send the same payload
        // and parameters.
        ActionPayload<VirtualMachineInputModel> payload = new ActionPayload<>(model, data);
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("actionName", actionName);
        return baseClient.doActionAsync("POST", null, payload, parameters, typeToken, callback);
    }
}
