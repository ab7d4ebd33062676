/*
 * Gives read-only access to capacity usage grouped by group at "api/CapacityUsageByGroup" with API
 * version 6.0.0.0. The view model fills both type parameters of BaseHttpClient, and the only call
 * returns a queryable.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CapacityUsageByGroupViewModel;

public class CapacityUsageByGroupClient
{
    BaseHttpClient<CapacityUsageByGroupViewModel, CapacityUsageByGroupViewModel> baseClient;

    public CapacityUsageByGroupClient(
            ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Lets collection pages decode into this view model.
        TypeToken<ApiCollectionResult<CapacityUsageByGroupViewModel>> collectionType =
                new TypeToken<ApiCollectionResult<CapacityUsageByGroupViewModel>>()
                {
                };
        this.baseClient =
                new BaseHttpClient<CapacityUsageByGroupViewModel, CapacityUsageByGroupViewModel>(
                        "api/CapacityUsageByGroup", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<CapacityUsageByGroupViewModel> get()
    {
        return this.baseClient.get();
    }

}
