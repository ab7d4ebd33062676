package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VirtualEndpointInputModel;
import dynamicops.api.model.VirtualEndpointViewModel;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/*Api class that integrates with endpoints starting with /api/VirtualEndpoints*/
public class VirtualEndpointsClient
{

    /**
     * Assigned once in the constructor and never replaced. Every method below delegates to it, so
     * the resource path and collection type are fixed for the life of the instance.
     */
    BaseHttpClient<VirtualEndpointViewModel, VirtualEndpointInputModel> baseClient;

    /**
    * Constructs an instance of the VirtualEndpointsClient API Class.
    * @param apiEndpoint The vRA REST API Service url
    * @param authentication An authenticator implementation for authenticating to the vRA API.
    */
    public VirtualEndpointsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
       // The anonymous subclass keeps the full generic type
       // ApiCollectionResult<VirtualEndpointViewModel> at runtime. A plain class literal would
       // lose the type argument to erasure.
       TypeToken<ApiCollectionResult<VirtualEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<VirtualEndpointViewModel>>(){};
       baseClient = new BaseHttpClient<>("api/VirtualEndpoints", apiEndpoint, authentication, collectionType, "6.0.0.0");   
    }
        
    /**
    * Gets an OData query builder that will be used to query the collection at /api/VirtualEndpoints.
    */
    public IODataQueryable<VirtualEndpointViewModel> get()
    {
        return baseClient.get();
    }
      
    /**
    * Gets the resource at /api/VirtualEndpoints/{id}.
    * @param id The endpoint id
    */
    public VirtualEndpointViewModel get(UUID id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<VirtualEndpointViewModel> typeToken = new TypeToken<VirtualEndpointViewModel>(){};
        // The id goes in the id slot, with a null body and no extra URI parameters.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
    * Asynchronously Gets the resource at /api/VirtualEndpoints/{id}.
    * @param id The endpoint id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<VirtualEndpointViewModel> getAsync(UUID id, FutureCallback<VirtualEndpointViewModel> callback)
        throws dynamicops.api.client.ApiClientException
    {
        TypeToken<VirtualEndpointViewModel> typeToken = new TypeToken<VirtualEndpointViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    /**
    * Gets the specific resource for the given id from /api/VirtualEndpoints.
    * @param specificId The specific id
    */
    public VirtualEndpointInputModel getSpecific(UUID specificId) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        // A new map is built on each call, so concurrent calls never share parameters. HashMap
        // accepts a null specificId as a value.
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        // The id travels under the "specificId" key while the id slot stays null, unlike
        // get(UUID). Renaming the key changes the request that is sent.
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<VirtualEndpointInputModel> typeToken = new TypeToken<VirtualEndpointInputModel>(){};
        return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    /**
    * Asynchronously Gets the specific resource for the given id from /api/VirtualEndpoints.
    * @param specificId The specific id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<VirtualEndpointInputModel> getSpecificAsync(UUID specificId, FutureCallback<VirtualEndpointInputModel> callback)
         throws dynamicops.api.client.ApiClientException
    {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<VirtualEndpointInputModel> typeToken = new TypeToken<VirtualEndpointInputModel>(){};
        // Builds the same request as getSpecific. Only the dispatch differs: the result arrives
        // through the future and the optional callback.
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
}
