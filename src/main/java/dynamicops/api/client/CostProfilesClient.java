package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CostProfileInputModel;
import dynamicops.api.model.CostProfileViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Typed wrapper over BaseHttpClient for cost profiles. Every method delegates to it, and only the
 * HTTP verb, id, body and result type change between methods.
 */
public class CostProfilesClient {

	BaseHttpClient<CostProfileViewModel, CostProfileInputModel> baseClient;
    
	public CostProfilesClient(ApiEndpoint apiEndpoint,
			ApiClientAuthentication authentication
        ) {
		// The anonymous subclass keeps the generic argument at runtime. A plain class literal
		// would lose it to erasure.
		TypeToken<ApiCollectionResult<CostProfileViewModel>> collectionType = new TypeToken<ApiCollectionResult<CostProfileViewModel>>(){};

        baseClient = new BaseHttpClient<CostProfileViewModel, CostProfileInputModel>
        ("api/CostProfiles", apiEndpoint, authentication, collectionType, "6.0.0.0");
	}

	/**
     * Query all the cost profiles.
     */
    public IODataQueryable<CostProfileViewModel> get()
    {
    	return baseClient.get();
    }
    
    
    /**
     * Get a single cost profile by id.
     * @param id
     * Cost profile id.
     */
    public CostProfileViewModel get(UUID id) throws ApiClientException, IOException {
    	TypeToken<CostProfileViewModel> typeToken = new TypeToken<CostProfileViewModel>() {};
		
    	return baseClient.doAction("GET", id, null, null, typeToken);
    }
    
    
    /**
     * Get a single cost profile by id.
     * @param id
     * Cost profile id.
     */
    public Future<CostProfileViewModel> getAsync(UUID id, FutureCallback<CostProfileViewModel> callback) throws ApiClientException 
    {
    	TypeToken<CostProfileViewModel> typeToken = new TypeToken<CostProfileViewModel>() {};
		
    	return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    
    /**
     * Creates a new cost profile.
     * @param input
     * The cost profile to create.
     */
    public UUID create(CostProfileInputModel input) throws ApiClientException, IOException
    {
    	// The create call yields the new record's UUID, decoded through this token.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doAction("POST", null, input, null, typeToken);
    }
    
    
    /**
     * Creates a new cost profile.
     * @param input
     * The cost profile to create.
     */
    public Future<UUID> createAsync(CostProfileInputModel input, FutureCallback<UUID> callback) throws ApiClientException 
    {
    	// This form does not declare IOException, so I/O failures cannot be thrown from the call
    	// itself.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doActionAsync("POST", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Updates an existing cost profile.
     * @param input
     * The cost profile to update.
     */
    public void update(CostProfileInputModel input) throws ApiClientException, IOException
    {
    	// With a Void token nothing reaches the caller, and the sync form drops the return value.
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// Unlike delete, no id is passed here, so the record must be identified by what input
    	// carries.
    	baseClient.doAction("PUT", null, input, null, typeToken);
    }
    
    
    /**
     * Updates an existing cost profile.
     * @param input
     * The cost profile to update.
     */
    public Future<Void> updateAsync(CostProfileInputModel input, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("PUT", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Deletes an existing cost profile.
     * @param id
     * Cost profile id.
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	baseClient.doAction("DELETE", id, null, null, typeToken);
    }
    
 
    /**
     * Deletes an existing cost profile.
     * @param id
     * Cost profile id.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
    
}
