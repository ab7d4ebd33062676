package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.UserLogInputModel;
import dynamicops.api.model.UserLogViewModel;

import java.io.IOException;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'UserLogs'.
 */
public class UserLogsClient
{
    /**
     * Every method here shares this instance. This group only reads, so the input model type is
     * never sent.
     */
    BaseHttpClient<UserLogViewModel, UserLogInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public UserLogsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass keeps the generic collection type past erasure so the result can
        // be parsed.
        TypeToken<ApiCollectionResult<UserLogViewModel>> collectionType = new TypeToken<ApiCollectionResult<UserLogViewModel>>(){};
        baseClient = new BaseHttpClient<UserLogViewModel, UserLogInputModel>("api/UserLogs", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of user logs as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<UserLogViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single user log as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the user log.
     * @return user log as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public UserLogViewModel get(int id) throws ApiClientException, IOException
    {
        // User logs are keyed by an int, not the UUID the other groups use. Callers holding a UUID
        // cannot use this overload.
        TypeToken<UserLogViewModel> typeToken = new TypeToken<UserLogViewModel>(){};
        // The argument order matches every other doAction call: method, id, body, URI parameters,
        // result type.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single user log as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the user log.
     * @param callback Callback with the user log when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<UserLogViewModel> getAsync(int id, FutureCallback<UserLogViewModel> callback)
        throws ApiClientException
    {
        TypeToken<UserLogViewModel> typeToken = new TypeToken<UserLogViewModel>(){};
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
