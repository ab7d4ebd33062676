/*
 * Wraps a BaseHttpClient fixed to the api/PhysicalEndpoints route and offers reads of endpoint
 * records, each built from a per-call TypeToken plus a verb, id, body and URI parameters. Blocking
 * methods return the parsed object and can throw IOException. Their async counterparts declare
 * only ApiClientException and hand the same arguments, with a callback, to doActionAsync.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.PhysicalEndpointInputModel;
import dynamicops.api.model.PhysicalEndpointViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class PhysicalEndpointsClient {
    BaseHttpClient<PhysicalEndpointViewModel, PhysicalEndpointInputModel> baseClient;

    public PhysicalEndpointsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        // Gson reads the generic collection type from this anonymous subclass; a plain class
        // literal could not carry the PhysicalEndpointViewModel type argument.
        TypeToken<ApiCollectionResult<PhysicalEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<PhysicalEndpointViewModel>>() {};
        this.baseClient = new BaseHttpClient<PhysicalEndpointViewModel, PhysicalEndpointInputModel>
            ("api/PhysicalEndpoints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<PhysicalEndpointViewModel> get() {
        return baseClient.get();
    }

    /**
     * Addresses the endpoint by the id argument of doAction; no body or URI parameters are sent.
     */
    public PhysicalEndpointViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<PhysicalEndpointViewModel> typeToken = new TypeToken<PhysicalEndpointViewModel>() {};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<PhysicalEndpointViewModel> getAsync(UUID id, FutureCallback<PhysicalEndpointViewModel> callback) throws ApiClientException {
        TypeToken<PhysicalEndpointViewModel> typeToken = new TypeToken<PhysicalEndpointViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    /**
     * Sends specificId as a named URI parameter with a null body and an empty id slot, and
     * deserializes the reply into PhysicalEndpointInputModel.
     */
    public PhysicalEndpointInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<PhysicalEndpointInputModel> typeToken = new TypeToken<PhysicalEndpointInputModel>() {};
        return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    /**
     * Same arguments as getSpecific; the Future completes with the input model and the callback is
     * told of success or failure.
     */
    public Future<PhysicalEndpointInputModel> getSpecificAsync(UUID specificId, FutureCallback<PhysicalEndpointInputModel> callback) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<PhysicalEndpointInputModel> typeToken = new TypeToken<PhysicalEndpointInputModel>() {};
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
