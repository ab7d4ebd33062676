package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.WorkflowCallout;

import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/*Api class that integrates with endpoints starting with /api/WorkflowCallouts*/
public class WorkflowCalloutsClient
{

    /**
     * Both type parameters are WorkflowCallout, so one class serves as both the view and the input
     * model.
     */
    BaseHttpClient<WorkflowCallout, WorkflowCallout> baseClient;

    /**
    * Constructs an instance of the WorkflowCalloutsClient API Class.
    * @param apiEndpoint The vRA REST API Service url
    * @param authentication An authenticator implementation for authenticating to the vRA API.
    */
    public WorkflowCalloutsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
       // The anonymous subclass keeps ApiCollectionResult<WorkflowCallout> at runtime despite
       // erasure.
       TypeToken<ApiCollectionResult<WorkflowCallout>> collectionType = new TypeToken<ApiCollectionResult<WorkflowCallout>>(){};
       baseClient = new BaseHttpClient<>("api/WorkflowCallouts", apiEndpoint, authentication, collectionType, "6.0.0.0");   
    }
        
    /**
    * Gets an OData query builder that will be used to query the collection at /api/WorkflowCallouts.
    */
    public IODataQueryable<WorkflowCallout> get()
    {
        return baseClient.get();
    }
      
    /**
    * Gets the resource at /api/WorkflowCallouts/{id}.
    * @param id The WorkflowCallout id
    */
    public WorkflowCallout get(String id) throws dynamicops.api.client.ApiClientException, java.io.IOException
    {
        TypeToken<WorkflowCallout> typeToken = new TypeToken<WorkflowCallout>(){};
        // The id is a String, not a UUID as in the other clients, and is passed through as given.
        // Null or empty values are not checked here.
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
    * Asynchronously Gets the resource at /api/WorkflowCallouts/{id}.
    * @param id The WorkflowCallout id
    * @param callback An optional <c>FutureCallback</c> that will be called when the request completes.
    * @return A future that can be awaited for the response or cancelled if necessary.
    */
    public Future<WorkflowCallout> getAsync(String id, FutureCallback<WorkflowCallout> callback)
        throws dynamicops.api.client.ApiClientException
    {
        TypeToken<WorkflowCallout> typeToken = new TypeToken<WorkflowCallout>(){};
        // Same String id handling as get. The result comes back through the future and the
        // optional callback.
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
