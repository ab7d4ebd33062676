package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.DelliDRACEndpointInputModel;
import dynamicops.api.model.DelliDRACEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Typed wrapper over BaseHttpClient for Dell DRAC endpoints. Methods differ only in the verb, id,
 * body and result type handed to the base client.
 */
public class DelliDRACEndpointsClient {

	BaseHttpClient<DelliDRACEndpointViewModel, DelliDRACEndpointInputModel> baseClient;
    
	public DelliDRACEndpointsClient(ApiEndpoint apiEndpoint,
			ApiClientAuthentication authentication
        ) {
		// Without the {} subclass, the type argument of ApiCollectionResult would be erased and
		// unavailable for deserialization.
		TypeToken<ApiCollectionResult<DelliDRACEndpointViewModel>> collectionType = new TypeToken<ApiCollectionResult<DelliDRACEndpointViewModel>>(){};

        baseClient = new BaseHttpClient<DelliDRACEndpointViewModel, DelliDRACEndpointInputModel>
        ("api/DelliDRACEndpoints", apiEndpoint, authentication, collectionType, "6.0.0.0");
	}

	/**
     * Returns a collection of Dell DRAC endpoints.
     */
    public IODataQueryable<DelliDRACEndpointViewModel> get()
    {
    	return baseClient.get();
    }
    
    
    /**
     * Gets the specified Dell DRAC endpoint.
     * @param id
     * The endpoint ID.
     */
    public DelliDRACEndpointViewModel get(UUID id) throws ApiClientException, IOException {
    	TypeToken<DelliDRACEndpointViewModel> typeToken = new TypeToken<DelliDRACEndpointViewModel>() {};
		
    	return baseClient.doAction("GET", id, null, null, typeToken);
    }
    
    
    /**
     * Gets the specified Dell DRAC endpoint.
     * @param id
     * The endpoint ID.
     */
    public Future<DelliDRACEndpointViewModel> getAsync(UUID id, FutureCallback<DelliDRACEndpointViewModel> callback) throws ApiClientException 
    {
    	TypeToken<DelliDRACEndpointViewModel> typeToken = new TypeToken<DelliDRACEndpointViewModel>() {};
		
    	return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    
    /**
     * Creates a Dell DRAC endpoint based on the specified input.
     * @param input
     * The input parameter.
     */
    public UUID create(DelliDRACEndpointInputModel input) throws ApiClientException, IOException
    {
    	// The UUID returned is the id of the newly created endpoint.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doAction("POST", null, input, null, typeToken);
    }
    
    
    /**
     * Creates a Dell DRAC endpoint based on the specified input.
     * @param input
     * The input parameter.
     */
    public Future<UUID> createAsync(DelliDRACEndpointInputModel input, FutureCallback<UUID> callback) throws ApiClientException 
    {
    	// This form throws only ApiClientException. IOException is not declared, so it cannot
    	// propagate from the call itself.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doActionAsync("POST", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Updates a Dell DRAC endpoint based on the specified input.
     * @param input
     * The DelliDRACEndpoint model.
     */
    public void update(DelliDRACEndpointInputModel input) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// Update gets no id argument, so input must carry whatever names the endpoint.
    	baseClient.doAction("PUT", null, input, null, typeToken);
    }
    
    
    /**
     * Updates a Dell DRAC endpoint based on the specified input.
     * @param input
     * The DelliDRACEndpoint model.
     */
    public Future<Void> updateAsync(DelliDRACEndpointInputModel input, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("PUT", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Deletes the specified Dell DRAC endpoint.
     * @param id
     * The endpoint ID.
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// This call passes an id and a null body, the opposite of update.
    	baseClient.doAction("DELETE", id, null, null, typeToken);
    }
    
 
    /**
     * Deletes the specified Dell DRAC endpoint.
     * @param id
     * The endpoint ID.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
    
}
