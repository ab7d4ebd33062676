/*
 * Wraps api/StorageCostProfiles with list, fetch, create, update and delete calls, each in a
 * blocking and an asynchronous form. A single baseClient is shared by all methods. Each method
 * except the list call supplies the HTTP verb, an id or a body, and a Gson TypeToken for the
 * expected result. Profiles are read as StorageCostProfileViewModel and written as
 * StorageCostProfileInputModel.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.StorageCostProfileInputModel;
import dynamicops.api.model.StorageCostProfileViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * StorageCostProfiles client.
 */
public class StorageCostProfilesClient {
    /**
     * Built once in the constructor. Its type parameters fix what is read back and what is sent.
     */
    BaseHttpClient<StorageCostProfileViewModel,StorageCostProfileInputModel> baseClient;

    /**
     * Initializes new instance of StorageCostProfileViewModel client.
     */
    public StorageCostProfilesClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // Gson needs this anonymous subclass to keep
        // ApiCollectionResult<StorageCostProfileViewModel> intact at runtime.
        TypeToken<ApiCollectionResult<StorageCostProfileViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<StorageCostProfileViewModel>>() {};
        baseClient = new BaseHttpClient<StorageCostProfileViewModel,StorageCostProfileInputModel>("api/StorageCostProfiles",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<StorageCostProfileViewModel> get()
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
    public StorageCostProfileViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<StorageCostProfileViewModel> typeToken = new TypeToken<StorageCostProfileViewModel>() {};
        // A fetch by id sends no body or URI parameters. The result is deserialized as
        // StorageCostProfileViewModel.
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
    public Future<StorageCostProfileViewModel> getAsync(UUID id, FutureCallback<StorageCostProfileViewModel> futureCallback) throws ApiClientException {
        TypeToken<StorageCostProfileViewModel> typeToken = new TypeToken<StorageCostProfileViewModel>() {};
        // This asynchronous fetch hands futureCallback to baseClient and returns its Future.
        return baseClient.doActionAsync("GET", id, null, null, typeToken, futureCallback);
    }

    /**
     * Creates new item.
     * 
     * @param item Item.
     *
     * 
     * 
     */
    public UUID create(StorageCostProfileInputModel item) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // The POST carries the item as its body with no id, and the response is read as a UUID.
        return baseClient.doAction("POST", null, item, null, typeToken);
    }

    /*
     * Creates new item.
     * 
     * @param item Item.
     *
     * 
     * 
     */
    public Future<UUID> createAsync(StorageCostProfileInputModel item, FutureCallback<UUID> futureCallback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // This asynchronous create resolves to the UUID parsed from the response.
        return baseClient.doActionAsync("POST", null, item, null, typeToken, futureCallback);
    }

    /**
     * Update entity.
     * 
     * @param item Item.
     *
     * 
     * 
     */
    public void update(StorageCostProfileInputModel item) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // The PUT sends the item with a null id. The Void token means the value returned by
        // doAction is discarded.
        baseClient.doAction("PUT", null, item, null, typeToken);
    }

    /*
     * Update entity.
     * 
     * @param item Item.
     *
     * 
     * 
     */
    public Future<Void> updateAsync(StorageCostProfileInputModel item, FutureCallback<Void> futureCallback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // The Future resolves to Void, so only completion or failure is reported.
        return baseClient.doActionAsync("PUT", null, item, null, typeToken, futureCallback);
    }

    /**
     * Delete by id.
     * 
     * @param id Item's ID.
     *
     * 
     * 
     */
    public void delete(UUID id) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // This DELETE sends an id and no body. Returning without an exception is the only sign of
        // success.
        baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    /*
     * Delete by id.
     * 
     * @param id Item's ID.
     *
     * 
     * 
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> futureCallback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // This asynchronous delete declares only ApiClientException, so the checked IOException
        // cannot escape here.
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, futureCallback);
    }
    
}
