/*
 * Provides read-only access to api/StorageConnections: a queryable list, and a fetch by id in
 * blocking and asynchronous forms. Each call is delegated to one baseClient created in the
 * constructor. The fetch methods pass a Gson TypeToken for StorageConnectionViewModel.
 * StorageConnectionInputModel appears only as the write type parameter of baseClient, because no
 * method here sends a body.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.StorageConnectionInputModel;
import dynamicops.api.model.StorageConnectionViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * StorageConnections client.
 */
public class StorageConnectionsClient {
    /**
     * This client is shared by the list and fetch methods. Its input type parameter is fixed but
     * never used by any method shown here.
     */
    BaseHttpClient<StorageConnectionViewModel,StorageConnectionInputModel> baseClient;

    /**
     * Initializes new instance of StorageConnectionViewModel client.
     */
    public StorageConnectionsClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // The anonymous TypeToken subclass keeps the generic collection type at runtime for Gson.
        TypeToken<ApiCollectionResult<StorageConnectionViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<StorageConnectionViewModel>>() {};
        baseClient = new BaseHttpClient<StorageConnectionViewModel,StorageConnectionInputModel>("api/StorageConnections",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<StorageConnectionViewModel> get()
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
    public StorageConnectionViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<StorageConnectionViewModel> typeToken = new TypeToken<StorageConnectionViewModel>() {};
        // The id is the only argument, and the body and URI parameters are null. The response is
        // read as a single view model.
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
    public Future<StorageConnectionViewModel> getAsync(UUID id, FutureCallback<StorageConnectionViewModel> futureCallback) throws ApiClientException {
        TypeToken<StorageConnectionViewModel> typeToken = new TypeToken<StorageConnectionViewModel>() {};
        // This makes the same GET as get(UUID), returning a Future. Because IOException is not
        // declared, it cannot be thrown from this call.
        return baseClient.doActionAsync("GET", id, null, null, typeToken, futureCallback);
    }
    
}
