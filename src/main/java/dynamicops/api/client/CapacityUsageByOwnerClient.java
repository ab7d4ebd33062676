/*
 * Gives read-only access to capacity usage grouped by owner at "api/CapacityUsageByOwner" with API
 * version 6.0.0.0. The view model fills both type parameters of BaseHttpClient, and the only call
 * returns a queryable.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CapacityUsageByOwnerViewModel;

public class CapacityUsageByOwnerClient
{
    BaseHttpClient<CapacityUsageByOwnerViewModel, CapacityUsageByOwnerViewModel> baseClient;

    public CapacityUsageByOwnerClient(
            ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Lets collection pages decode into this view model.
        TypeToken<ApiCollectionResult<CapacityUsageByOwnerViewModel>> collectionType =
                new TypeToken<ApiCollectionResult<CapacityUsageByOwnerViewModel>>()
                {
                };
        this.baseClient =
                new BaseHttpClient<CapacityUsageByOwnerViewModel, CapacityUsageByOwnerViewModel>(
                        "api/CapacityUsageByOwner", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<CapacityUsageByOwnerViewModel> get()
    {
        return this.baseClient.get();
    }

}
