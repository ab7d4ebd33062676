/*
 * Exposes the ReservationPolicies resource through one shared generic HTTP client: a queryable
 * list, fetch by id, create, update and delete. Each operation comes in a blocking form and a
 * Future-returning form that takes a callback. Every method except the list call builds a Gson
 * TypeToken for the expected response and passes it to baseClient along with the HTTP verb, an
 * optional id and an optional body. The view model type is what is read back, and the input model
 * type is what is sent.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ReservationPolicyInputModel;
import dynamicops.api.model.ReservationPolicyViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * ReservationPolicies client.
 */
public class ReservationPoliciesClient {
    /**
     * Created once in the constructor and reused by every method. Its two type parameters separate
     * the type read back from the type written, so the compiler rejects passing a view model to
     * create or update.
     */
    BaseHttpClient<ReservationPolicyViewModel,ReservationPolicyInputModel> baseClient;

    /**
     * Initializes new instance of ReservationPolicyViewModel client.
     */
    public ReservationPoliciesClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // The anonymous subclass keeps the full generic type
        // ApiCollectionResult<ReservationPolicyViewModel> at runtime, which a plain class literal
        // would lose to erasure.
        TypeToken<ApiCollectionResult<ReservationPolicyViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<ReservationPolicyViewModel>>() {};
        // The resource path, credentials, collection type and the fixed string argument are fixed
        // here, so each client instance targets exactly one resource.
        baseClient = new BaseHttpClient<ReservationPolicyViewModel,ReservationPolicyInputModel>("api/ReservationPolicies",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<ReservationPolicyViewModel> get()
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
    public ReservationPolicyViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<ReservationPolicyViewModel> typeToken = new TypeToken<ReservationPolicyViewModel>() {};
        // The id goes in the second argument, and both the body and the URI parameters are null.
        // The token tells baseClient to read the response as a single view model.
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
    public Future<ReservationPolicyViewModel> getAsync(UUID id, FutureCallback<ReservationPolicyViewModel> futureCallback) throws ApiClientException {
        TypeToken<ReservationPolicyViewModel> typeToken = new TypeToken<ReservationPolicyViewModel>() {};
        // Sends the same request as get(UUID), with futureCallback passed through unchanged. This
        // method does not declare the checked IOException, so that exception cannot escape from
        // this call.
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
    public UUID create(ReservationPolicyInputModel item) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // No id is passed; the item travels as the body, and the response is read as a UUID.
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
    public Future<UUID> createAsync(ReservationPolicyInputModel item, FutureCallback<UUID> futureCallback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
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
    public void update(ReservationPolicyInputModel item) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // The Void token means no result is expected, and the value returned by doAction is
        // discarded. The id is null, so the only thing sent with the PUT is the item body.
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
    public Future<Void> updateAsync(ReservationPolicyInputModel item, FutureCallback<Void> futureCallback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // This is the non-blocking counterpart of update. The Future completes with a Void result,
        // so it only signals completion or failure.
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
        // This is a DELETE with an id and no body. The caller learns of success only because the
        // method returns without throwing.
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
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, futureCallback);
    }
    
}
