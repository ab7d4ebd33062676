/*
 * Reads the status object from api/Status as a ServiceRegistryStatus, either blocking or through a
 * Future and a callback. There is no list, create or delete. Both methods build an empty URI
 * parameter map and a null body, then delegate a GET to the shared baseClient.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

import vmware.cafe.componentregistrytypes.ServiceRegistryStatus;

/**
 * Status client.
 */
public class StatusClient {
    /**
     * Both type parameters are ServiceRegistryStatus, because this client only reads that type.
     */
    BaseHttpClient<ServiceRegistryStatus,ServiceRegistryStatus> baseClient;

    /**
     * Initializes new instance of ServiceRegistryStatus client.
     */
    public StatusClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        TypeToken<ApiCollectionResult<ServiceRegistryStatus>> collectionType
            = new TypeToken<ApiCollectionResult<ServiceRegistryStatus>>() {};
        // The collection type is still supplied, because the constructor of baseClient takes one,
        // even though no method here lists items.
        baseClient = new BaseHttpClient<ServiceRegistryStatus,ServiceRegistryStatus>("api/Status",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets the service registry status.
     * 
     * @return ServiceRegistryStatus object
     * 
     * 
     */
    public ServiceRegistryStatus get() throws ApiClientException, IOException
    {
        // An empty map is passed, where most other methods in these clients pass null. No
        // parameters are added to it.
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        Object body = null;
        TypeToken<ServiceRegistryStatus> typeToken = new TypeToken<ServiceRegistryStatus>() {};
        // The id is null, so the request targets the resource path itself, and the response is
        // read as one ServiceRegistryStatus.
        return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    /*
     * Gets the service registry status.
     * @return: Future<ServiceRegistryStatus>.
     * 
     * 
     * 
     */
    public Future<ServiceRegistryStatus> getAsync(FutureCallback<ServiceRegistryStatus> futureCallback) throws ApiClientException
    {
        HashMap<String,Object> uriParameters = new HashMap<String,Object>();
        Object body = null;
        TypeToken<ServiceRegistryStatus> typeToken = new TypeToken<ServiceRegistryStatus>() {};
        // This is the asynchronous form of get() with the same empty map and null body.
        // futureCallback is passed through.
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, futureCallback);
    }
    
}
