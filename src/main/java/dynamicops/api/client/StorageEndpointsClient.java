/*
 * Gives access to api/StorageEndpoints: a queryable list, and fetches by id in blocking and
 * asynchronous forms. It also fetches by a second key called specificId. That lookup puts the key
 * in a URI parameter map instead of the id argument and reads the result as
 * StorageEndpointInputModel, not the view model. All calls delegate to one baseClient built in the
 * constructor.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.StorageEndpointInputModel;
import dynamicops.api.model.StorageEndpointViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * StorageEndpoints client.
 */
public class StorageEndpointsClient {
    /**
     * This single client is shared by every method in the class.
     */
    BaseHttpClient<StorageEndpointViewModel,StorageEndpointInputModel> baseClient;

    /**
     * Initializes new instance of StorageEndpointViewModel client.
     */
    public StorageEndpointsClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // The anonymous TypeToken subclass preserves the generic collection type for Gson.
        TypeToken<ApiCollectionResult<StorageEndpointViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<StorageEndpointViewModel>>() {};
        baseClient = new BaseHttpClient<StorageEndpointViewModel,StorageEndpointInputModel>("api/StorageEndpoints",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<StorageEndpointViewModel> get()
    {
        return baseClient.get();
    }

    /**
     * Get by id.
     * 
     * @param id Item's ID.
     *
     * 
     * 
     */
    public StorageEndpointViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<StorageEndpointViewModel> typeToken = new TypeToken<StorageEndpointViewModel>() {};
        // The id is passed in the second argument, with a null body and null parameters. The
        // response is read as a StorageEndpointViewModel.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /*
     * Get by id.
     * 
     * @param id Item's ID.
     *
     * 
     * 
     */
    public Future<StorageEndpointViewModel> getAsync(UUID id, FutureCallback<StorageEndpointViewModel> futureCallback) throws ApiClientException {
        TypeToken<StorageEndpointViewModel> typeToken = new TypeToken<StorageEndpointViewModel>() {};
        // This asynchronous fetch by id passes futureCallback through to baseClient.
        return baseClient.doActionAsync("GET", id, null, null, typeToken, futureCallback);
    }

    /**
     * Get by specific id.
     *
     * @param specificId Item's specific view ID.
     *
     * 
     *
     */
    public StorageEndpointInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        // The key is placed in a named parameter map instead of the id argument, under the name
        // specificId. The name used here is the one baseClient receives.
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        uriParameters.put("specificId",specificId);
        Object body = null;
        TypeToken<StorageEndpointInputModel> typeToken = new TypeToken<StorageEndpointInputModel>() {};
        // The id argument is null, so only the specificId entry distinguishes this request. The
        // result type is the input model.
        return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    /*
     * Get by specific id.
     * 
     * @param specificId Item's specific view ID.
     *
     * 
     * 
     */
    public Future<StorageEndpointInputModel> getSpecificAsync(UUID specificId, FutureCallback<StorageEndpointInputModel> futureCallback) throws ApiClientException
    {
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        uriParameters.put("specificId",specificId);
        Object body = null;
        TypeToken<StorageEndpointInputModel> typeToken = new TypeToken<StorageEndpointInputModel>() {};
        // This repeats the map setup of getSpecific and returns a Future. IOException is not
        // declared, so it cannot be thrown from this call.
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, futureCallback);
    }
    
}
