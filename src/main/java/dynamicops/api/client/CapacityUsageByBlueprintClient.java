/*
 * Gives read-only access to capacity usage grouped by blueprint at "api/CapacityUsageByBlueprint"
 * with API version 6.0.0.0. The view model fills both type parameters of BaseHttpClient, and the
 * only call returns a queryable for listing.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CapacityUsageByBlueprintViewModel;

public class CapacityUsageByBlueprintClient
{
    BaseHttpClient<CapacityUsageByBlueprintViewModel, CapacityUsageByBlueprintViewModel> baseClient;

    public CapacityUsageByBlueprintClient(
            ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // Lets collection pages decode into this view model.
        TypeToken<ApiCollectionResult<CapacityUsageByBlueprintViewModel>> collectionType =
                new TypeToken<ApiCollectionResult<CapacityUsageByBlueprintViewModel>>()
                {
                };
        this.baseClient =
                new BaseHttpClient<CapacityUsageByBlueprintViewModel, CapacityUsageByBlueprintViewModel>(
                        "api/CapacityUsageByBlueprint", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<CapacityUsageByBlueprintViewModel> get()
    {
        return this.baseClient.get();
    }

}
