/*
 * Gives read-only access to capacity usage grouped by compute resource at
 * "api/CapacityUsageByComputeResource" with API version 6.0.0.0. The view model fills both type
 * parameters of BaseHttpClient, and the only call returns a queryable for listing.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CapacityUsageByComputeResourceViewModel;

public class CapacityUsageByComputeResourceClient
{
    BaseHttpClient<CapacityUsageByComputeResourceViewModel, CapacityUsageByComputeResourceViewModel> baseClient;

    public CapacityUsageByComputeResourceClient(
            ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Lets collection pages decode into this view model.
        TypeToken<ApiCollectionResult<CapacityUsageByComputeResourceViewModel>> collectionType =
                new TypeToken<ApiCollectionResult<CapacityUsageByComputeResourceViewModel>>()
                {
                };
        this.baseClient =
                new BaseHttpClient<CapacityUsageByComputeResourceViewModel, CapacityUsageByComputeResourceViewModel>(
                        "api/CapacityUsageByComputeResource", apiEndpoint, authentication, collectionType,
                        "6.0.0.0");
    }

    public IODataQueryable<CapacityUsageByComputeResourceViewModel> get()
    {
        return this.baseClient.get();
    }

}
