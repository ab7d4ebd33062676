/*
 * Gives create, read, update and delete access to CiscoUCS blueprints at "api/CiscoUCSBlueprints"
 * with API version 6.0.0.0. Every method builds a Gson type token for the reply it expects and
 * hands the method name, optional id and optional body to one BaseHttpClient; each Async variant
 * returns a Future and also reports the result or failure to its callback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CiscoUCSBlueprintInputModel;
import dynamicops.api.model.CiscoUCSBlueprintViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class CiscoUCSBlueprintsClient
{
    BaseHttpClient<CiscoUCSBlueprintViewModel, CiscoUCSBlueprintInputModel> baseClient;

    public CiscoUCSBlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Lets collection pages from get() decode into CiscoUCS blueprint view models.
        TypeToken<ApiCollectionResult<CiscoUCSBlueprintViewModel>> collectionType =
                new TypeToken<ApiCollectionResult<CiscoUCSBlueprintViewModel>>()
                {
                };
        this.baseClient =
                new BaseHttpClient<CiscoUCSBlueprintViewModel, CiscoUCSBlueprintInputModel>(
                        "api/CiscoUCSBlueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<CiscoUCSBlueprintViewModel> get()
    {
        return this.baseClient.get();
    }

    public CiscoUCSBlueprintViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<CiscoUCSBlueprintViewModel> typeToken =
                new TypeToken<CiscoUCSBlueprintViewModel>()
                {
                };
        // GET to "api/CiscoUCSBlueprints/" plus the id's text, decoded as a view model.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<CiscoUCSBlueprintViewModel> getAsync(
            UUID id, FutureCallback<CiscoUCSBlueprintViewModel> callback) throws ApiClientException
    {
        TypeToken<CiscoUCSBlueprintViewModel> typeToken =
                new TypeToken<CiscoUCSBlueprintViewModel>()
                {
                };
        // Same address as get, but the decoded view model arrives through the Future and callback.
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    public UUID create(CiscoUCSBlueprintInputModel model) throws ApiClientException, IOException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>()
        {
        };
        // POST to the bare endpoint with the model serialized as JSON; the reply is decoded as the
        // new record's UUID.
        return baseClient.doAction("POST", null, model, null, typeToken);
    }

    public Future<UUID> createAsync(CiscoUCSBlueprintInputModel model, FutureCallback<UUID> callback)
            throws ApiClientException
    {
        TypeToken<UUID> typeToken = new TypeToken<UUID>()
        {
        };
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

    public void update(CiscoUCSBlueprintInputModel model) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>()
        {
        };
        // PUT to the bare endpoint with no id segment, so the model body alone identifies the
        // record; the decoded reply is discarded.
        baseClient.doAction("PUT", null, model, null, typeToken);
    }

    public Future<Void> updateAsync(CiscoUCSBlueprintInputModel model, FutureCallback<Void> callback)
            throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>()
        {
        };
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

    public void delete(UUID id) throws ApiClientException, IOException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>()
        {
        };
        // DELETE to the id's address with no body; the Void token leaves nothing to return.
        baseClient.doAction("DELETE", id, null, null, typeToken);
    }

    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback)
            throws ApiClientException
    {
        TypeToken<Void> typeToken = new TypeToken<Void>()
        {
        };
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }

}
