package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.BlueprintInputModel;
import dynamicops.api.model.BlueprintViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class BlueprintsClient
{
    BaseHttpClient<BlueprintViewModel, BlueprintInputModel> baseClient;

    public BlueprintsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass keeps the full generic type so Gson can decode collection pages.
        TypeToken<ApiCollectionResult<BlueprintViewModel>> collectionType = new TypeToken<ApiCollectionResult<BlueprintViewModel>>(){};
        this.baseClient = new BaseHttpClient<BlueprintViewModel, BlueprintInputModel>("api/Blueprints", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<BlueprintViewModel> get()
    {
        return this.baseClient.get();
    }

    public BlueprintViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<BlueprintViewModel> typeToken = new TypeToken<BlueprintViewModel>() {};
        // Sends GET to baseAddress + "api/Blueprints/" + the id.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    public Future<BlueprintViewModel> getAsync(UUID id, FutureCallback<BlueprintViewModel> callback) throws ApiClientException
    {
        TypeToken<BlueprintViewModel> typeToken = new TypeToken<BlueprintViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

    public BlueprintInputModel getSpecific(UUID specificId) throws ApiClientException, IOException
    {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        // The id travels as a query parameter, giving "api/Blueprints?specificId=" plus the UUID
        // text with no id path segment, and the reply is decoded as an input model.
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<BlueprintInputModel> typeToken = new TypeToken<BlueprintInputModel>() {};
        return baseClient.doAction("GET", null, body, uriParameters, typeToken);
    }

    public Future<BlueprintInputModel> getSpecificAsync(UUID specificId, FutureCallback<BlueprintInputModel> callback) throws ApiClientException
    {
        HashMap<String, Object> uriParameters = new HashMap<String, Object>();
        uriParameters.put("specificId", specificId);

        Object body = null;
        TypeToken<BlueprintInputModel> typeToken = new TypeToken<BlueprintInputModel>() {};
        return baseClient.doActionAsync("GET", null, body, uriParameters, typeToken, callback);
    }

}
