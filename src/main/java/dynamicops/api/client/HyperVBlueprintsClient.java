/*
 * Gives typed access to api/HyperVBlueprints through a single BaseHttpClient built in the
 * constructor. Callers can list with a queryable, fetch one record by id, create, update and
 * delete, each blocking or returning a Future. Every call differs only in its verb, in whether it
 * passes an id or a model as body, and in the TypeToken that fixes the response type: the view
 * model, UUID or Void.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.HyperVBlueprintInputModel;
import dynamicops.api.model.HyperVBlueprintViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class HyperVBlueprintsClient {

    /**
     * Shared by all methods. Its two type arguments bind the view model for responses and the
     * input model for bodies.
     */
    BaseHttpClient<HyperVBlueprintViewModel,HyperVBlueprintInputModel> baseClient;

    public HyperVBlueprintsClient(final ApiEndpoint apiEndpoint, final ApiClientAuthentication authentication) {
        // An anonymous TypeToken subclass is needed here because a plain class literal could not
        // express the generic ApiCollectionResult<HyperVBlueprintViewModel>.
        TypeToken<ApiCollectionResult<HyperVBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<HyperVBlueprintViewModel>>(){};
        baseClient = new BaseHttpClient<HyperVBlueprintViewModel,HyperVBlueprintInputModel>("api/HyperVBlueprints",apiEndpoint,authentication,collectionType,"6.0.0.0");
    }

    /**
     * Sends nothing here; it returns the base client's queryable for the caller to build a query
     * on.
     */
    public IODataQueryable<HyperVBlueprintViewModel> get(){
        return baseClient.get();
    }

    /**
     * Passes the id with a null body and null parameters, and reads the response as a
     * HyperVBlueprintViewModel.
     */
    public HyperVBlueprintViewModel get(UUID id) throws ApiClientException, IOException {
        final TypeToken<HyperVBlueprintViewModel> resultType = new TypeToken<HyperVBlueprintViewModel>(){};
        return baseClient.doAction("GET", id, null, null, resultType);
    }

    /**
     * Returns the base client's Future directly. Only ApiClientException is declared, unlike the
     * blocking form, which also declares IOException.
     */
    public Future<HyperVBlueprintViewModel> getAsync(UUID id, FutureCallback<HyperVBlueprintViewModel> successHandler) throws ApiClientException {
        final TypeToken<HyperVBlueprintViewModel> resultType = new TypeToken<HyperVBlueprintViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, resultType, successHandler);
    }

    public UUID create(HyperVBlueprintInputModel model) throws ApiClientException, IOException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doAction("POST", null, model, null, resultType);
    }

    public Future<UUID> createAsync(HyperVBlueprintInputModel model, FutureCallback<UUID> successHandler) throws ApiClientException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doActionAsync("POST", null, model, null, resultType, successHandler);
    }
    
    /**
     * No id is passed, so the model alone is sent with the PUT. The Void result is not kept.
     */
    public void update(HyperVBlueprintInputModel model) throws ApiClientException, IOException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        baseClient.doAction("PUT", null, model, null, resultType);
    }

    public Future<Void> updateAsync(HyperVBlueprintInputModel model, FutureCallback<Void> successHandler) throws ApiClientException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        return baseClient.doActionAsync("PUT", null, model, null, resultType, successHandler);
    }
    
    /**
     * Passes the id and no body. Nothing is returned to the caller.
     */
    public void delete(UUID id) throws ApiClientException, IOException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        baseClient.doAction("DELETE", id, null, null, resultType);
    }

    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> successHandler) throws ApiClientException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        return baseClient.doActionAsync("DELETE", id, null, null, resultType, successHandler);
    }
    
}
