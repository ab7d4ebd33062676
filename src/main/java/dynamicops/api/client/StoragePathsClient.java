package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.StoragePathInputModel;
import dynamicops.api.model.StoragePathViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * StoragePaths client.
 */
public class StoragePathsClient {
    /**
     * The input model is declared as the second type argument, though only reads are exposed.
     */
    BaseHttpClient<StoragePathViewModel,StoragePathInputModel> baseClient;

    /**
     * Initializes new instance of StoragePathViewModel client.
     */
    public StoragePathsClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // The anonymous subclass lets Gson see ApiCollectionResult<StoragePathViewModel> rather
        // than an erased type.
        TypeToken<ApiCollectionResult<StoragePathViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<StoragePathViewModel>>() {};
        baseClient = new BaseHttpClient<StoragePathViewModel,StoragePathInputModel>("api/StoragePaths",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<StoragePathViewModel> get()
    {
        // Elements are parsed with the collection type passed to the constructor.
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
    public StoragePathViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<StoragePathViewModel> typeToken = new TypeToken<StoragePathViewModel>() {};
        // The id fills the id slot, with no body or URI parameters.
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
    public Future<StoragePathViewModel> getAsync(UUID id, FutureCallback<StoragePathViewModel> futureCallback) throws ApiClientException {
        TypeToken<StoragePathViewModel> typeToken = new TypeToken<StoragePathViewModel>() {};
        // Same as get(UUID), with the outcome arriving through the Future and the callback.
        // IOException is not declared here.
        return baseClient.doActionAsync("GET", id, null, null, typeToken, futureCallback);
    }
    
}
