package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ScriptCallout;

import java.io.IOException;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * ScriptCallouts client.
 */
public class ScriptCalloutsClient {
    /**
     * The same type is used on both sides, since only reads are exposed here.
     */
    BaseHttpClient<ScriptCallout,ScriptCallout> baseClient;

    /**
     * Initializes new instance of ScriptCallout client.
     */
    public ScriptCalloutsClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // The anonymous subclass lets Gson keep the generic collection type.
        TypeToken<ApiCollectionResult<ScriptCallout>> collectionType
            = new TypeToken<ApiCollectionResult<ScriptCallout>>() {};
        baseClient = new BaseHttpClient<ScriptCallout,ScriptCallout>("api/ScriptCallouts",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<ScriptCallout> get()
    {
        return baseClient.get();
    }

    /**
     * Get by id.
     * 
     * @param id Item's ID.
     *
     * 
     * 
     */
    public ScriptCallout get(String id) throws ApiClientException, IOException {
        TypeToken<ScriptCallout> typeToken = new TypeToken<ScriptCallout>() {};
        // The id is a String here, not a UUID as in the sibling clients, but it goes into the same
        // id slot of doAction.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /*
     * Get by id.
     * 
     * @param id Item's ID.
     *
     * 
     * 
     */
    public Future<ScriptCallout> getAsync(String id, FutureCallback<ScriptCallout> futureCallback) throws ApiClientException {
        TypeToken<ScriptCallout> typeToken = new TypeToken<ScriptCallout>() {};
        // Takes the same String id as the blocking get, and the result comes through the Future
        // and the callback.
        return baseClient.doActionAsync("GET", id, null, null, typeToken, futureCallback);
    }
    
}
