/*
 * Wraps the api/HyperVEndpoints resource so callers can work with HyperVEndpointViewModel and
 * HyperVEndpointInputModel objects instead of raw HTTP. The constructor must run before any call,
 * because it creates the baseClient that all methods delegate to. Reads take an id, and writes
 * take a model as the request body. A TypeToken chosen per method tells the base client how to
 * deserialize each reply, and the async variants pass a caller's FutureCallback through unchanged.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.HyperVEndpointInputModel;
import dynamicops.api.model.HyperVEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class HyperVEndpointsClient {

    BaseHttpClient<HyperVEndpointViewModel,HyperVEndpointInputModel> baseClient;

    public HyperVEndpointsClient(final ApiEndpoint apiEndpoint, final ApiClientAuthentication authentication) {
        // Captures ApiCollectionResult<HyperVEndpointViewModel> as a run-time type, so the base
        // client can parse collection replies into that generic type.
        TypeToken<ApiCollectionResult<HyperVEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<HyperVEndpointViewModel>>(){};
        baseClient = new BaseHttpClient<HyperVEndpointViewModel,HyperVEndpointInputModel>("api/HyperVEndpoints",apiEndpoint,authentication,collectionType,"6.0.0.0");
    }

    public IODataQueryable<HyperVEndpointViewModel> get(){
        return baseClient.get();
    }

    /**
     * A GET with the id and no body or parameters. The reply becomes a HyperVEndpointViewModel.
     */
    public HyperVEndpointViewModel get(UUID id) throws ApiClientException, IOException {
        final TypeToken<HyperVEndpointViewModel> resultType = new TypeToken<HyperVEndpointViewModel>(){};
        return baseClient.doAction("GET", id, null, null, resultType);
    }

    public Future<HyperVEndpointViewModel> getAsync(UUID id, FutureCallback<HyperVEndpointViewModel> successHandler) throws ApiClientException {
        final TypeToken<HyperVEndpointViewModel> resultType = new TypeToken<HyperVEndpointViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, resultType, successHandler);
    }

    /**
     * The model is posted with a null id, and the reply is parsed into the UUID that this method
     * returns.
     */
    public UUID create(HyperVEndpointInputModel model) throws ApiClientException, IOException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doAction("POST", null, model, null, resultType);
    }

    /**
     * Same request as create, but it returns the base client's Future and gives the successHandler
     * to doActionAsync.
     */
    public Future<UUID> createAsync(HyperVEndpointInputModel model, FutureCallback<UUID> successHandler) throws ApiClientException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doActionAsync("POST", null, model, null, resultType, successHandler);
    }
    
    public void update(HyperVEndpointInputModel model) throws ApiClientException, IOException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        baseClient.doAction("PUT", null, model, null, resultType);
    }

    public Future<Void> updateAsync(HyperVEndpointInputModel model, FutureCallback<Void> successHandler) throws ApiClientException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        return baseClient.doActionAsync("PUT", null, model, null, resultType, successHandler);
    }
    
    /**
     * Sends a DELETE with the id and no body. The Void token means any reply content is dropped.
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
