package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.EnterpriseGroupInputModel;
import dynamicops.api.model.EnterpriseGroupViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Typed wrapper over BaseHttpClient for enterprise groups. Each method delegates, changing only
 * verb, id, body and result type.
 */
public class EnterpriseGroupsClient {

	BaseHttpClient<EnterpriseGroupViewModel, EnterpriseGroupInputModel> baseClient;
    
	public EnterpriseGroupsClient(ApiEndpoint apiEndpoint,
			ApiClientAuthentication authentication
        ) {
		// The anonymous {} subclass is what lets the generic collection type survive erasure.
		TypeToken<ApiCollectionResult<EnterpriseGroupViewModel>> collectionType = new TypeToken<ApiCollectionResult<EnterpriseGroupViewModel>>(){};

        baseClient = new BaseHttpClient<EnterpriseGroupViewModel, EnterpriseGroupInputModel>
        ("api/EnterpriseGroups", apiEndpoint, authentication, collectionType, "6.0.0.0");
	}

	/**
     * Query all the enterprise groups.
     */
    public IODataQueryable<EnterpriseGroupViewModel> get()
    {
    	return baseClient.get();
    }
    
    
    /**
     * Get a single enterprise group by ID.
     * @param id
     * The enterprise group ID.
     */
    public EnterpriseGroupViewModel get(UUID id) throws ApiClientException, IOException {
    	TypeToken<EnterpriseGroupViewModel> typeToken = new TypeToken<EnterpriseGroupViewModel>() {};
		
    	return baseClient.doAction("GET", id, null, null, typeToken);
    }
    
    
    /**
     * Get a single enterprise group by ID.
     * @param id
     * The enterprise group ID.
     */
    public Future<EnterpriseGroupViewModel> getAsync(UUID id, FutureCallback<EnterpriseGroupViewModel> callback) throws ApiClientException 
    {
    	TypeToken<EnterpriseGroupViewModel> typeToken = new TypeToken<EnterpriseGroupViewModel>() {};
		
    	return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    
    /**
     * Creates a new enterprise group.
     * @param input
     * The group being added.
     */
    public UUID create(EnterpriseGroupInputModel input) throws ApiClientException, IOException
    {
    	// The call yields the UUID of the group just created.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doAction("POST", null, input, null, typeToken);
    }
    
    
    /**
     * Creates a new enterprise group.
     * @param input
     * The group being added.
     */
    public Future<UUID> createAsync(EnterpriseGroupInputModel input, FutureCallback<UUID> callback) throws ApiClientException 
    {
    	// Only ApiClientException is declared, so IOException cannot be thrown directly from here,
    	// unlike create.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doActionAsync("POST", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Updates an existing enterprise group.
     * @param input
     * The group being updated.
     */
    public void update(EnterpriseGroupInputModel input) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// The id argument is null, so the group to change must be identified by input alone.
    	baseClient.doAction("PUT", null, input, null, typeToken);
    }
    
    
    /**
     * Updates an existing enterprise group.
     * @param input
     * The group being updated.
     */
    public Future<Void> updateAsync(EnterpriseGroupInputModel input, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("PUT", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Deletes an existing enterprise group.
     * @param id
     * The enterprise group ID.
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// Delete sends the id with no body, the reverse of update.
    	baseClient.doAction("DELETE", id, null, null, typeToken);
    }
    
 
    /**
     * Deletes an existing enterprise group.
     * @param id
     * The enterprise group ID.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
    
}
