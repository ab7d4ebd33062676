package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.DelliDRACBlueprintInputModel;
import dynamicops.api.model.DelliDRACBlueprintViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Typed wrapper over BaseHttpClient for blueprints under "api/DelliDRACBlueprints". All methods
 * delegate and vary only by verb, id, body and result type.
 */
public class DelliDRACBlueprintsClient {

	BaseHttpClient<DelliDRACBlueprintViewModel, DelliDRACBlueprintInputModel> baseClient;
    
	public DelliDRACBlueprintsClient(ApiEndpoint apiEndpoint,
			ApiClientAuthentication authentication
        ) {
		// The anonymous subclass captures the full generic type for deserializing collection
		// results, which erasure would otherwise drop.
		TypeToken<ApiCollectionResult<DelliDRACBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<DelliDRACBlueprintViewModel>>(){};

        baseClient = new BaseHttpClient<DelliDRACBlueprintViewModel, DelliDRACBlueprintInputModel>
        ("api/DelliDRACBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");
	}

	/**
     * Query all blueprints.
     */
    public IODataQueryable<DelliDRACBlueprintViewModel> get()
    {
    	return baseClient.get();
    }
    
    
    /**
     * Get a single blueprint by id.
     * @param id
     * Blueprint id.
     */
    public DelliDRACBlueprintViewModel get(UUID id) throws ApiClientException, IOException {
    	TypeToken<DelliDRACBlueprintViewModel> typeToken = new TypeToken<DelliDRACBlueprintViewModel>() {};
		
    	return baseClient.doAction("GET", id, null, null, typeToken);
    }
    
    
    /**
     * Get a single blueprint by id.
     * @param id
     * Blueprint id.
     */
    public Future<DelliDRACBlueprintViewModel> getAsync(UUID id, FutureCallback<DelliDRACBlueprintViewModel> callback) throws ApiClientException 
    {
    	TypeToken<DelliDRACBlueprintViewModel> typeToken = new TypeToken<DelliDRACBlueprintViewModel>() {};
		
    	return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    
    /**
     * Creates a new blueprint.
     * @param input
     * The blueprint to create.
     */
    public UUID create(DelliDRACBlueprintInputModel input) throws ApiClientException, IOException
    {
    	// The call returns the new blueprint's UUID.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doAction("POST", null, input, null, typeToken);
    }
    
    
    /**
     * Creates a new blueprint.
     * @param input
     * The blueprint to create.
     */
    public Future<UUID> createAsync(DelliDRACBlueprintInputModel input, FutureCallback<UUID> callback) throws ApiClientException 
    {
    	// IOException is not declared here, so it cannot be thrown from the call itself, unlike
    	// the synchronous create.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doActionAsync("POST", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Updates an existing blueprint.
     * @param input
     * The blueprint to update.
     */
    public void update(DelliDRACBlueprintInputModel input) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// No id is passed, so the blueprint must be identified by the contents of input.
    	baseClient.doAction("PUT", null, input, null, typeToken);
    }
    
    
    /**
     * Updates an existing blueprint.
     * @param input
     * The blueprint to update.
     */
    public Future<Void> updateAsync(DelliDRACBlueprintInputModel input, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("PUT", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Deletes an existing blueprint.
     * @param id
     * Blueprint id.
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// The id is the only request data and there is no body.
    	baseClient.doAction("DELETE", id, null, null, typeToken);
    }
    
 
    /**
     * Deletes an existing blueprint.
     * @param id
     * Blueprint id.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
    
}
