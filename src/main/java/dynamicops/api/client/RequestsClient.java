/*
 * Reads request records from api/Requests, either by id as a view model or by specificId as an
 * input model. Each call forms a GET for the shared BaseHttpClient and names its result type with
 * a Gson TypeToken. The blocking methods return the parsed object; the async ones return a Future
 * and report through the FutureCallback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.RequestInputModel;
import dynamicops.api.model.RequestViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class RequestsClient {
    BaseHttpClient<RequestViewModel, RequestInputModel> baseClient;

    public RequestsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        // Carries the generic collection type for the base client; without the anonymous subclass,
        // erasure would hide RequestViewModel.
        TypeToken<ApiCollectionResult<RequestViewModel>> collectionType = new TypeToken<ApiCollectionResult<RequestViewModel>>() {};
        this.baseClient = new BaseHttpClient<RequestViewModel, RequestInputModel>
            ("api/Requests", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<RequestViewModel> get() {
        return baseClient.get();
    }

    /**
     * The id fills the base client's id argument; body and URI parameters are null.
     */
    public RequestViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<RequestViewModel> typeToken = new TypeToken<RequestViewModel>() {};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<RequestViewModel> getAsync(UUID id, FutureCallback<RequestViewModel> callback) throws ApiClientException {
        TypeToken<RequestViewModel> typeToken = new TypeToken<RequestViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * The id is sent as the URI parameter specificId instead of through the id slot, and the
     * response is typed as RequestInputModel.
     */
    public RequestInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<RequestInputModel> typeToken = new TypeToken<RequestInputModel>() {};
        return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    /**
     * Builds the same specificId parameter and null body as getSpecific, and returns a Future of
     * the input model.
     */
    public Future<RequestInputModel> getSpecificAsync(UUID specificId, FutureCallback<RequestInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<RequestInputModel> typeToken = new TypeToken<RequestInputModel>() {};
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
