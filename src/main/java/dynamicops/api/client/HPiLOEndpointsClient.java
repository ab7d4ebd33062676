/*
 * Exposes the api/HPiLOEndpoints resource as typed calls on one BaseHttpClient, which the
 * constructor builds and keeps in the shared baseClient field. Each method only picks an HTTP
 * verb, an optional id or body, and a Gson TypeToken that tells the base client what type to read
 * the response as. Every operation comes in a blocking form and a Future-returning form, and both
 * forms go to the same base client.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.HPiLOEndpointInputModel;
import dynamicops.api.model.HPiLOEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class HPiLOEndpointsClient {

    /**
     * Set once in the constructor and used by every method. It is package-visible and not final,
     * so code in this package could replace it after construction.
     */
    BaseHttpClient<HPiLOEndpointViewModel,HPiLOEndpointInputModel> baseClient;

    public HPiLOEndpointsClient(final ApiEndpoint apiEndpoint, final ApiClientAuthentication authentication) {
        // The anonymous subclass keeps the full generic type
        // ApiCollectionResult<HPiLOEndpointViewModel> at run time, which erasure would otherwise
        // lose.
        TypeToken<ApiCollectionResult<HPiLOEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<HPiLOEndpointViewModel>>(){};
        baseClient = new BaseHttpClient<HPiLOEndpointViewModel,HPiLOEndpointInputModel>("api/HPiLOEndpoints",apiEndpoint,authentication,collectionType,"6.0.0.0");
    }

    /**
     * Builds no request itself; it returns whatever queryable the base client creates.
     */
    public IODataQueryable<HPiLOEndpointViewModel> get(){
        return baseClient.get();
    }

    public HPiLOEndpointViewModel get(UUID id) throws ApiClientException, IOException {
        final TypeToken<HPiLOEndpointViewModel> resultType = new TypeToken<HPiLOEndpointViewModel>(){};
        return baseClient.doAction("GET", id, null, null, resultType);
    }

    public Future<HPiLOEndpointViewModel> getAsync(UUID id, FutureCallback<HPiLOEndpointViewModel> successHandler) throws ApiClientException {
        final TypeToken<HPiLOEndpointViewModel> resultType = new TypeToken<HPiLOEndpointViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, resultType, successHandler);
    }

    /**
     * The POST passes no id and sends the model as the body. The response is parsed as the UUID
     * that is returned.
     */
    public UUID create(HPiLOEndpointInputModel model) throws ApiClientException, IOException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doAction("POST", null, model, null, resultType);
    }

    public Future<UUID> createAsync(HPiLOEndpointInputModel model, FutureCallback<UUID> successHandler) throws ApiClientException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doActionAsync("POST", null, model, null, resultType, successHandler);
    }
    
    /**
     * The PUT gets a null id, so the model is the only request data. The Void token means the
     * result is discarded.
     */
    public void update(HPiLOEndpointInputModel model) throws ApiClientException, IOException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        baseClient.doAction("PUT", null, model, null, resultType);
    }

    public Future<Void> updateAsync(HPiLOEndpointInputModel model, FutureCallback<Void> successHandler) throws ApiClientException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        return baseClient.doActionAsync("PUT", null, model, null, resultType, successHandler);
    }
    
    public void delete(UUID id) throws ApiClientException, IOException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        baseClient.doAction("DELETE", id, null, null, resultType);
    }

    /**
     * Like the other async forms, it declares only ApiClientException, and it hands the handler
     * straight to doActionAsync.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> successHandler) throws ApiClientException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        return baseClient.doActionAsync("DELETE", id, null, null, resultType, successHandler);
    }
    
}
