/*
 * Submits ShimMachineRequest objects to api/ShimMachineRequest through a shared baseClient. It
 * offers only a blocking create and an asynchronous create, with no read, update or delete calls.
 * Both POST the request as the body and read the response as a UUID.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ShimMachineRequest;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * ShimMachineRequest client.
 */
public class ShimMachineRequestClient {
    /**
     * The same type is used for both the read and the write type parameters, because requests are
     * sent and described by one model.
     */
    BaseHttpClient<ShimMachineRequest,ShimMachineRequest> baseClient;

    /**
     * Initializes new instance of ShimMachineRequest client.
     */
    public ShimMachineRequestClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        TypeToken<ApiCollectionResult<ShimMachineRequest>> collectionType
            = new TypeToken<ApiCollectionResult<ShimMachineRequest>>() {};
        baseClient = new BaseHttpClient<ShimMachineRequest,ShimMachineRequest>("api/ShimMachineRequest",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Creates new shim machine request.
     * 
     * @param request Request.
     *
     * 
     * 
     */
    public UUID create(ShimMachineRequest request) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // The request is the body and the id is null. A Gson token for UUID tells baseClient how
        // to read the response.
        return baseClient.doAction("POST", null, request, null, typeToken);
    }

    /*
     * Creates new shim machine request.
     * 
     * @param request Request.
     *
     * 
     * 
     */
    public Future<UUID> createAsync(ShimMachineRequest request, FutureCallback<UUID> futureCallback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // The callback is passed straight to baseClient, and the returned Future resolves to the
        // same UUID as create.
        return baseClient.doActionAsync("POST", null, request, null, typeToken, futureCallback);
    }
    
}
