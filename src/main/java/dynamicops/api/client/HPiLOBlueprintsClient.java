package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.HPiLOBlueprintInputModel;
import dynamicops.api.model.HPiLOBlueprintViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Typed wrapper over BaseHttpClient for blueprints under "api/HPiLOBlueprints". Methods vary only
 * in verb, id, body and result type.
 */
public class HPiLOBlueprintsClient {

	BaseHttpClient<HPiLOBlueprintViewModel, HPiLOBlueprintInputModel> baseClient;
    
	public HPiLOBlueprintsClient(ApiEndpoint apiEndpoint,
			ApiClientAuthentication authentication
        ) {
		// The anonymous subclass preserves ApiCollectionResult's type argument, which a class
		// literal cannot express.
		TypeToken<ApiCollectionResult<HPiLOBlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<HPiLOBlueprintViewModel>>(){};

        baseClient = new BaseHttpClient<HPiLOBlueprintViewModel, HPiLOBlueprintInputModel>
        ("api/HPiLOBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");
	}

	/**
     * Query all blueprints.
     */
    public IODataQueryable<HPiLOBlueprintViewModel> get()
    {
    	return baseClient.get();
    }
    
    
    /**
     * Get a single blueprint by id.
     * @param id
     * Blueprint id.
     */
    public HPiLOBlueprintViewModel get(UUID id) throws ApiClientException, IOException {
    	TypeToken<HPiLOBlueprintViewModel> typeToken = new TypeToken<HPiLOBlueprintViewModel>() {};
		
    	return baseClient.doAction("GET", id, null, null, typeToken);
    }
    
    
    /**
     * Get a single blueprint by id.
     * @param id
     * Blueprint id.
     */
    public Future<HPiLOBlueprintViewModel> getAsync(UUID id, FutureCallback<HPiLOBlueprintViewModel> callback) throws ApiClientException 
    {
    	TypeToken<HPiLOBlueprintViewModel> typeToken = new TypeToken<HPiLOBlueprintViewModel>() {};
		
    	return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    
    /**
     * Creates a new blueprint.
     * @param input
     * The blueprint to create.
     */
    public UUID create(HPiLOBlueprintInputModel input) throws ApiClientException, IOException
    {
    	// The result is the new blueprint's UUID.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doAction("POST", null, input, null, typeToken);
    }
    
    
    /**
     * Creates a new blueprint.
     * @param input
     * The blueprint to create.
     */
    public Future<UUID> createAsync(HPiLOBlueprintInputModel input, FutureCallback<UUID> callback) throws ApiClientException 
    {
    	// This form does not declare IOException, so I/O failures are not thrown from the call
    	// itself.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doActionAsync("POST", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Updates an existing blueprint.
     * @param input
     * The blueprint to update.
     */
    public void update(HPiLOBlueprintInputModel input) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// No id is passed, so the blueprint must be identified through input.
    	baseClient.doAction("PUT", null, input, null, typeToken);
    }
    
    
    /**
     * Updates an existing blueprint.
     * @param input
     * The blueprint to update.
     */
    public Future<Void> updateAsync(HPiLOBlueprintInputModel input, FutureCallback<Void> callback) throws ApiClientException 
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
		
    	// The id is passed and the body is null, the reverse of update.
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
