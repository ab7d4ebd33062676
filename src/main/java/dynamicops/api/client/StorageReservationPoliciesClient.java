/*
 * Wraps api/StorageReservationPolicies with list, fetch, create, update and delete calls, each in
 * a blocking and a Future-returning form. Every method uses one baseClient created in the
 * constructor. Each method except the list call supplies the HTTP verb, an optional id, an
 * optional body and a Gson TypeToken for the result. Policies are read as
 * StorageReservationPolicyViewModel and written as StorageReservationPolicyInputModel.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.StorageReservationPolicyInputModel;
import dynamicops.api.model.StorageReservationPolicyViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * StorageReservationPolicies client.
 */
public class StorageReservationPoliciesClient {
    /**
     * Shared by all methods. Its type parameters separate the model read back from the model sent.
     */
    BaseHttpClient<StorageReservationPolicyViewModel,StorageReservationPolicyInputModel> baseClient;

    /**
     * Initializes new instance of StorageReservationPolicyViewModel client.
     */
    public StorageReservationPoliciesClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // The anonymous subclass keeps ApiCollectionResult<StorageReservationPolicyViewModel>
        // available to Gson despite erasure.
        TypeToken<ApiCollectionResult<StorageReservationPolicyViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<StorageReservationPolicyViewModel>>() {};
        // The path, credentials and collection type are fixed here, so this instance serves only
        // this one resource.
        baseClient = new BaseHttpClient<StorageReservationPolicyViewModel,StorageReservationPolicyInputModel>("api/StorageReservationPolicies",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<StorageReservationPolicyViewModel> get()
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
    public StorageReservationPolicyViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<StorageReservationPolicyViewModel> typeToken = new TypeToken<StorageReservationPolicyViewModel>() {};
        // The id is the sole argument, and the body and URI parameters are null. The response
        // becomes one view model.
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
    public Future<StorageReservationPolicyViewModel> getAsync(UUID id, FutureCallback<StorageReservationPolicyViewModel> futureCallback) throws ApiClientException {
        TypeToken<StorageReservationPolicyViewModel> typeToken = new TypeToken<StorageReservationPolicyViewModel>() {};
        // This is the asynchronous counterpart of get(UUID), with futureCallback passed through.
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
    public UUID create(StorageReservationPolicyInputModel item) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // The item is sent as the body and no id is given. The response is deserialized as a UUID.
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
    public Future<UUID> createAsync(StorageReservationPolicyInputModel item, FutureCallback<UUID> futureCallback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // This asynchronous create resolves to the same UUID that the blocking form returns.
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
    public void update(StorageReservationPolicyInputModel item) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // The PUT sends only the item, with a null id. The Void token means the result of doAction
        // is discarded.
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
    public Future<Void> updateAsync(StorageReservationPolicyInputModel item, FutureCallback<Void> futureCallback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // The Future carries Void, so it only reports completion or failure.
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
        // This DELETE sends an id and no body. Failures reach the caller as ApiClientException or
        // IOException.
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
        // cannot be thrown from this call.
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, futureCallback);
    }
    
}
