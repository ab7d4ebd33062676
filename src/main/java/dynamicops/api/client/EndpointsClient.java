/*
 * Wraps the "api/Endpoints" resource through one BaseHttpClient built in the constructor, which
 * every method calls. Listing returns that client's queryable, while single lookups go through
 * doAction or doActionAsync with an HTTP method, an optional id, a body, URI parameters and a Gson
 * type token for the result. The blocking variants can throw IOException, and the async variants
 * return a Future and report to the callback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.EndpointInputModel;
import dynamicops.api.model.EndpointViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class EndpointsClient {

	BaseHttpClient<EndpointViewModel, EndpointInputModel> baseClient;
    
	public EndpointsClient(ApiEndpoint apiEndpoint,
			ApiClientAuthentication authentication
        ) {
		// The anonymous subclass keeps the generic collection type at runtime, so Gson can
		// deserialize list responses into view models.
		TypeToken<ApiCollectionResult<EndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<EndpointViewModel>>(){};

        baseClient = new BaseHttpClient<EndpointViewModel, EndpointInputModel>
        ("api/Endpoints", apiEndpoint, authentication, collectionType, "6.0.0.0");
	}

	/**
     * Query all endpoints.
     */
    public IODataQueryable<EndpointViewModel> get()
    {
    	return baseClient.get();
    }
    
    
    /**
     * Get an endpoint.
     * @param id
     * The endpoint ID.
     */
    public EndpointViewModel get(UUID id) throws ApiClientException, IOException {
    	TypeToken<EndpointViewModel> typeToken = new TypeToken<EndpointViewModel>() {};
		
    	// Passes the id with no body or URI parameters, so the endpoint is looked up by its own
    	// ID.
    	return baseClient.doAction("GET", id, null, null, typeToken);
    }
    
    
    /**
     * Get an endpoint.
     * @param id
     * The endpoint ID.
     */
    public Future<EndpointViewModel> getAsync(UUID id, FutureCallback<EndpointViewModel> callback) throws ApiClientException 
    {
    	TypeToken<EndpointViewModel> typeToken = new TypeToken<EndpointViewModel>() {};
		
    	return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    
    /**
     * Get the input model of an endpoint by its specific ID.
     * @param specificId
     * The specific ID.
     */
    public EndpointInputModel getSpecific(UUID specificId) throws ApiClientException, IOException {
    	// No id is passed here; the lookup key travels as the "specificId" URI parameter instead,
    	// and the response is read as an input model rather than a view model.
    	HashMap<String, Object> uriParameters = new HashMap<String, Object>();
    	uriParameters.put("specificId", specificId);
	
    	Object body = null;
	
    	TypeToken<EndpointInputModel> typeToken = new TypeToken<EndpointInputModel>() {};
		
    	return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }
    
    
    /**
     * Get the input model of an endpoint by its specific ID.
     * @param specificId
     * The specific ID.
     */
    public Future<EndpointInputModel> getSpecificAsync(UUID specificId, FutureCallback<EndpointInputModel> callback) throws ApiClientException 
    {
    	HashMap<String, Object> uriParameters = new HashMap<String, Object>();
    	uriParameters.put("specificId", specificId);
	
    	Object body = null;
	
    	TypeToken<EndpointInputModel> typeToken = new TypeToken<EndpointInputModel>() {};
		
    	// Builds the same request as getSpecific but returns at once; the result arrives through
    	// the Future and the callback.
    	return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }
    
}
