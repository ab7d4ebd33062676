package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CredentialInputModel;
import dynamicops.api.model.CredentialViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Typed wrapper over BaseHttpClient for credentials. Each method differs only in verb, id, body
 * and result type.
 */
public class CredentialsClient {

	BaseHttpClient<CredentialViewModel, CredentialInputModel> baseClient;
    
	public CredentialsClient(ApiEndpoint apiEndpoint,
			ApiClientAuthentication authentication
        ) {
		// The trailing {} makes an anonymous subclass so Gson can see ApiCollectionResult's type
		// argument despite erasure.
		TypeToken<ApiCollectionResult<CredentialViewModel>> collectionType = new TypeToken<ApiCollectionResult<CredentialViewModel>>(){};

        baseClient = new BaseHttpClient<CredentialViewModel, CredentialInputModel>
        ("api/Credentials", apiEndpoint, authentication, collectionType, "6.0.0.0");
	}

	/**
     * Query all credentials.
     */
    public IODataQueryable<CredentialViewModel> get()
    {
    	return baseClient.get();
    }
    
    
    /**
     * Get a single credential by id.
     * @param id
     * Credential id.
     */
    public CredentialViewModel get(UUID id) throws ApiClientException, IOException {
    	TypeToken<CredentialViewModel> typeToken = new TypeToken<CredentialViewModel>() {};
		
    	return baseClient.doAction("GET", id, null, null, typeToken);
    }
    
    
    /**
     * Get a single credential by id.
     * @param id
     * Credential id.
     */
    public Future<CredentialViewModel> getAsync(UUID id, FutureCallback<CredentialViewModel> callback) throws ApiClientException 
    {
    	TypeToken<CredentialViewModel> typeToken = new TypeToken<CredentialViewModel>() {};
		
    	return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
    
    
    /**
     * Creates a new credential.
     * @param input
     * The credential to create.
     */
    public UUID create(CredentialInputModel input) throws ApiClientException, IOException
    {
    	// The result is the UUID assigned to the new credential.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doAction("POST", null, input, null, typeToken);
    }
    
    
    /**
     * Creates a new credential.
     * @param input
     * The credential to create.
     */
    public Future<UUID> createAsync(CredentialInputModel input, FutureCallback<UUID> callback) throws ApiClientException 
    {
    	// Unlike create, only ApiClientException is declared, so IOException cannot escape this
    	// call directly.
    	TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
		
    	return baseClient.doActionAsync("POST", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Updates an existing credential.
     * @param input
     * The credential to update.
     */
    public void update(CredentialInputModel input) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// The id argument is null, so whatever identifies the credential must travel inside input.
    	baseClient.doAction("PUT", null, input, null, typeToken);
    }
    
    
    /**
     * Updates an existing credential.
     * @param input
     * The credential to update.
     */
    public Future<Void> updateAsync(CredentialInputModel input, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("PUT", null, input, null, typeToken, callback);
    }
    
    
    /**
     * Deletes an existing credential.
     * @param id
     * Credential id.
     */
    public void delete(UUID id) throws ApiClientException, IOException
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	// Here the id is passed explicitly and there is no body, the reverse of update.
    	baseClient.doAction("DELETE", id, null, null, typeToken);
    }
    
 
    /**
     * Deletes an existing credential.
     * @param id
     * Credential id.
     */
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException 
    {
    	TypeToken<Void> typeToken = new TypeToken<Void>() {};
		
    	return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
    
}
