/*
 * Gives create, read, update and delete access to build profiles at "api/BuildProfiles" with API
 * version 6.0.0.0. Each method picks a Gson type token for the expected reply and hands the method
 * name, optional id and optional body to one BaseHttpClient; the Async variants return a Future
 * and also report to the callback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.BuildProfileInputModel;
import dynamicops.api.model.BuildProfileViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class BuildProfilesClient
{
    BaseHttpClient<BuildProfileViewModel, BuildProfileInputModel> baseClient;

    public BuildProfilesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Lets collection pages from get() decode into build profile view models.
        TypeToken<ApiCollectionResult<BuildProfileViewModel>> collectionType = new TypeToken<ApiCollectionResult<BuildProfileViewModel>>(){};
        this.baseClient = new BaseHttpClient<BuildProfileViewModel, BuildProfileInputModel>("api/BuildProfiles", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<BuildProfileViewModel> get()
    {
        return this.baseClient.get();
    }

    public BuildProfileViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<BuildProfileViewModel> typeToken = new TypeToken<BuildProfileViewModel>() {};
        // GET to "api/BuildProfiles/" plus the id, decoded as a view model.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<BuildProfileViewModel> getAsync(UUID id, FutureCallback<BuildProfileViewModel> callback) throws ApiClientException
    {
        TypeToken<BuildProfileViewModel> typeToken = new TypeToken<BuildProfileViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    public UUID create(BuildProfileInputModel model) throws ApiClientException, IOException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        // POST to the bare endpoint with the model as JSON; the reply body is decoded as the new
        // UUID.
        return baseClient.doAction("POST", null, model, null, typeToken);
    }

    public Future<UUID> createAsync(BuildProfileInputModel model, FutureCallback<UUID> callback) throws ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    public void update(BuildProfileInputModel model) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // PUT goes to the bare endpoint with no id segment, so the model body alone names the
        // profile; the decoded reply is discarded.
        baseClient.doAction("PUT", null, model, null, typeToken);
    }

    public Future<Void> updateAsync(BuildProfileInputModel model, FutureCallback<Void> callback) throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    public void delete(UUID id) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        // DELETE to the id's address with no body; the Void token leaves nothing to return.
        baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }

}
