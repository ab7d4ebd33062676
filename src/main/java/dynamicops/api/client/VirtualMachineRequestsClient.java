package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VirtualMachineRequestInputModel;
import dynamicops.api.model.VirtualMachineRequestViewModel;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/*Api class that integrates with endpoints starting with /api/VirtualMachineRequests*/
public class VirtualMachineRequestsClient
{

    /**
     * Assigned once in the constructor. All request methods go through it, so the
     * "api/VirtualMachineRequests" path applies to every call.
     */
    BaseHttpClient<VirtualMachineRequestViewModel, VirtualMachineRequestInputModel> baseClient;

    /**
    * Constructs an instance of the VirtualMachineRequestsClient API Class.
    * @param apiEndpoint The vRA REST API Service url
    * @param authentication An authenticator implementation for authenticating to the vRA API.
    */
    public VirtualMachineRequestsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
       // The anonymous TypeToken subclass preserves
       // ApiCollectionResult<VirtualMachineRequestViewModel> past erasure, so the collection query
       // can be parsed into view models.
       TypeToken<ApiCollectionResult<VirtualMachineRequestViewModel>> collectionType = new TypeToken<ApiCollectionResult<VirtualMachineRequestViewModel>>(){};
       baseClient = new BaseHttpClient<>("api/VirtualMachineRequests", apiEndpoint, authentication, collectionType, "6.0.0.0");   
    }
        
    /**
    * Gets an OData query builder that will be used to query the collection at /api/VirtualMachineRequests.
    */
    public IODataQueryable<VirtualMachineRequestViewModel> get()
    {
        return baseClient.get();
    }
      
    /**
    * Gets the resource at /api/VirtualMachineRequests/{id}.
    * @param id The request id
    */
    public VirtualMachineRequestViewModel get(UUID id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<VirtualMachineRequestViewModel> typeToken = new TypeToken<VirtualMachineRequestViewModel>(){};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
    * Asynchronously Gets the resource at /api/VirtualMachineRequests/{id}.
    * @param id The request id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<VirtualMachineRequestViewModel> getAsync(UUID id, FutureCallback<VirtualMachineRequestViewModel> callback)
        throws dynamicops.api.client.ApiClientException
    {
        TypeToken<VirtualMachineRequestViewModel> typeToken = new TypeToken<VirtualMachineRequestViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    /**
    * Posts the resource at /api/VirtualMachineRequests.
    * @param model The resource model that will be sent in the body of the request.
    */
    public void create(VirtualMachineRequestInputModel model) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        // The Void token means no value is handed back, and create returns nothing even if the
        // server sends a body.
        baseClient.doAction("POST", null, model, null, typeToken);
    }

    /**
    * Asynchronously POSTs the resource at /api/VirtualMachineRequests.
    * @param model The resource model that will be sent in the body of the request.
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<Void> createAsync(VirtualMachineRequestInputModel model, FutureCallback<Void> callback)
         throws dynamicops.api.client.ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>(){};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }
    
    /**
    * Posts a build request to /api/VirtualMachineRequests for the given request and group.
    * @param id The create request id
    * @param groupId The group id
    */
    public VirtualMachineRequestInputModel build(UUID id, UUID groupId) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        // A fresh map per call, so the async variant can run alongside others without sharing
        // parameters.
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        // Both ids are sent as named URI parameters and the id slot stays null. The key strings
        // "id" and "groupId" are part of the request.
        uriParameters.put("id", id);
        uriParameters.put("groupId", groupId);

        // The body is a zero-length byte array rather than null as in the GET calls. The POST
        // therefore always passes a body object to BaseHttpClient.
        Object body = new byte[0];
        TypeToken<VirtualMachineRequestInputModel> typeToken = new TypeToken<VirtualMachineRequestInputModel>(){};
        // The response is read as VirtualMachineRequestInputModel, the input type, not the view
        // model that get returns.
        return baseClient.doAction("POST", null, body, uriParameters, typeToken);
    }

    /**
    * Asynchronously posts a build request to /api/VirtualMachineRequests for the given request and group.
    * @param id The create request id
    * @param groupId The group id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<VirtualMachineRequestInputModel> buildAsync(UUID id, UUID groupId, FutureCallback<VirtualMachineRequestInputModel> callback)
         throws dynamicops.api.client.ApiClientException
    {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        uriParameters.put("id", id);
        uriParameters.put("groupId", groupId);

        // Same zero-length, non-null body as build, so the sync and async builds send identical
        // requests.
        Object body = new byte[0];
        TypeToken<VirtualMachineRequestInputModel> typeToken = new TypeToken<VirtualMachineRequestInputModel>(){};
        return baseClient.doActionAsync("POST", null, body, uriParameters, typeToken, callback);
    }
}
