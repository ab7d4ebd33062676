/*
 * Provides typed list, fetch, create, update and delete operations for api/KVMEndpoints by
 * forwarding to one BaseHttpClient. The client is created in the constructor with the collection
 * TypeToken it needs for list results, and it is stored in baseClient for every later call. Each
 * operation has a blocking version returning the parsed value and an async version returning a
 * Future. The two versions build the same verb, id, body and TypeToken.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.KVMEndpointInputModel;
import dynamicops.api.model.KVMEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class KVMEndpointsClient {

    /**
     * Created in the constructor and reused by every request. It is not final, so a reassignment
     * within the package would affect all later calls.
     */
    BaseHttpClient<KVMEndpointViewModel,KVMEndpointInputModel> baseClient;

    public KVMEndpointsClient(final ApiEndpoint apiEndpoint, final ApiClientAuthentication authentication) {
        // The trailing {} makes an anonymous subclass, which is how Gson's TypeToken keeps
        // KVMEndpointViewModel inside the generic collection type.
        TypeToken<ApiCollectionResult<KVMEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<KVMEndpointViewModel>>(){};
        baseClient = new BaseHttpClient<KVMEndpointViewModel,KVMEndpointInputModel>("api/KVMEndpoints",apiEndpoint,authentication,collectionType,"6.0.0.0");
    }

    /**
     * Returns the base client's queryable without building any request here.
     */
    public IODataQueryable<KVMEndpointViewModel> get(){
        return baseClient.get();
    }

    public KVMEndpointViewModel get(UUID id) throws ApiClientException, IOException {
        final TypeToken<KVMEndpointViewModel> resultType = new TypeToken<KVMEndpointViewModel>(){};
        return baseClient.doAction("GET", id, null, null, resultType);
    }

    public Future<KVMEndpointViewModel> getAsync(UUID id, FutureCallback<KVMEndpointViewModel> successHandler) throws ApiClientException {
        final TypeToken<KVMEndpointViewModel> resultType = new TypeToken<KVMEndpointViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, resultType, successHandler);
    }

    /**
     * No id is given; the model travels as the POST body, and the reply is parsed as a UUID.
     */
    public UUID create(KVMEndpointInputModel model) throws ApiClientException, IOException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doAction("POST", null, model, null, resultType);
    }

    public Future<UUID> createAsync(KVMEndpointInputModel model, FutureCallback<UUID> successHandler) throws ApiClientException {
        final TypeToken<UUID> resultType = new TypeToken<UUID>(){};
        return baseClient.doActionAsync("POST", null, model, null, resultType, successHandler);
    }
    
    /**
     * The PUT passes a null id, so the model must carry everything the request needs. Its Void
     * result is ignored.
     */
    public void update(KVMEndpointInputModel model) throws ApiClientException, IOException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        baseClient.doAction("PUT", null, model, null, resultType);
    }

    public Future<Void> updateAsync(KVMEndpointInputModel model, FutureCallback<Void> successHandler) throws ApiClientException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        return baseClient.doActionAsync("PUT", null, model, null, resultType, successHandler);
    }
    
    public void delete(UUID id) throws ApiClientException, IOException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        baseClient.doAction("DELETE", id, null, null, resultType);
    }

    /**
     * Only ApiClientException is declared. The Future and callback come straight from
     * doActionAsync.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> successHandler) throws ApiClientException {
        final TypeToken<Void> resultType = new TypeToken<Void>(){};
        return baseClient.doActionAsync("DELETE", id, null, null, resultType, successHandler);
    }
    
}
