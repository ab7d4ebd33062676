/*
 * Wraps the api/SCVMMBlueprints resource with list, fetch, create, update and delete calls, each
 * in a blocking and a callback-taking asynchronous form. All calls go through a single baseClient
 * built in the constructor. Each method except the list call supplies the verb, id or body, and a
 * Gson TypeToken naming the type to deserialize. Blueprints are read as SCVMMBlueprintViewModel
 * and written as SCVMMBlueprintInputModel.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.SCVMMBlueprintInputModel;
import dynamicops.api.model.SCVMMBlueprintViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * SCVMMBlueprints client.
 */
public class SCVMMBlueprintsClient {
    /**
     * Holds the one client shared by all methods. It is typed on the read model first and the
     * write model second.
     */
    BaseHttpClient<SCVMMBlueprintViewModel,SCVMMBlueprintInputModel> baseClient;

    /**
     * Initializes new instance of SCVMMBlueprintViewModel client.
     */
    public SCVMMBlueprintsClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // A TypeToken subclass is needed so that the generic collection type survives erasure for
        // Gson.
        TypeToken<ApiCollectionResult<SCVMMBlueprintViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<SCVMMBlueprintViewModel>>() {};
        baseClient = new BaseHttpClient<SCVMMBlueprintViewModel,SCVMMBlueprintInputModel>("api/SCVMMBlueprints",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<SCVMMBlueprintViewModel> get()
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
    public SCVMMBlueprintViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<SCVMMBlueprintViewModel> typeToken = new TypeToken<SCVMMBlueprintViewModel>() {};
        // A fetch by id passes a null body and null URI parameters. The result is deserialized as
        // a SCVMMBlueprintViewModel.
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
    public Future<SCVMMBlueprintViewModel> getAsync(UUID id, FutureCallback<SCVMMBlueprintViewModel> futureCallback) throws ApiClientException {
        TypeToken<SCVMMBlueprintViewModel> typeToken = new TypeToken<SCVMMBlueprintViewModel>() {};
        // Matches get(UUID), but returns a Future and hands futureCallback to baseClient.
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
    public UUID create(SCVMMBlueprintInputModel item) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // The input model is sent as the POST body with no id, and the response body is read as a
        // UUID.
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
    public Future<UUID> createAsync(SCVMMBlueprintInputModel item, FutureCallback<UUID> futureCallback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // This asynchronous create resolves to the UUID read from the response.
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
    public void update(SCVMMBlueprintInputModel item) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // The PUT carries only the item, with a null id. The Void token means the return value of
        // doAction is ignored.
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
    public Future<Void> updateAsync(SCVMMBlueprintInputModel item, FutureCallback<Void> futureCallback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // The Future completes with a Void result, so only completion or failure is reported.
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
        // This DELETE sends an id and no body. Errors reach the caller only as ApiClientException
        // or IOException.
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
        // This is the asynchronous delete. It declares only ApiClientException, so the checked
        // IOException cannot be thrown here.
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, futureCallback);
    }
    
}
