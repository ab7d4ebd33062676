package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ResourceUserActionViewModel;

/**
 * ResourceUserActions client.
 */
public class ResourceUserActionsClient {
    /**
     * Both type arguments are the view model, since this client only reads and needs no input
     * model.
     */
    BaseHttpClient<ResourceUserActionViewModel,ResourceUserActionViewModel> baseClient;

    /**
     * Initializes new instance of ResourceUserActionViewModel client.
     */
    public ResourceUserActionsClient(ApiEndpoint apiEndpoint,ApiClientAuthentication authentication ) {
        
        // The anonymous subclass keeps the generic collection type visible to Gson at runtime.
        TypeToken<ApiCollectionResult<ResourceUserActionViewModel>> collectionType
            = new TypeToken<ApiCollectionResult<ResourceUserActionViewModel>>() {};
        baseClient = new BaseHttpClient<ResourceUserActionViewModel,ResourceUserActionViewModel>("api/ResourceUserActions",apiEndpoint,authentication, collectionType, "6.0.0.0");
    }

    /**
     * Gets all items.
     * 
     * @return IODataQueryable! object which can be used to compose OData queries.
     * 
     * 
     */
    public IODataQueryable<ResourceUserActionViewModel> get()
    {
        return baseClient.get();
    }
    
}
