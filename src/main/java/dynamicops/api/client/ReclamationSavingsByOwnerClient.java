/*
 * Exposes api/ReclamationSavingsByOwner as a filtered query only. The filter model goes to the
 * base client as a URI parameter, and the results come back as ReclamationSavingsByOwnerViewModel
 * items.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ReclamationSavingsByOwnerFilterModel;
import dynamicops.api.model.ReclamationSavingsByOwnerViewModel;

import java.io.IOException;
import java.util.HashMap;

public class ReclamationSavingsByOwnerClient {
    BaseHttpClient<ReclamationSavingsByOwnerViewModel, ReclamationSavingsByOwnerFilterModel> baseClient;

    public ReclamationSavingsByOwnerClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        TypeToken<ApiCollectionResult<ReclamationSavingsByOwnerViewModel>> collectionType = new TypeToken<ApiCollectionResult<ReclamationSavingsByOwnerViewModel>>() {};
        // The second type argument is the filter model, since this client never sends an input
        // model.
        this.baseClient = new BaseHttpClient<ReclamationSavingsByOwnerViewModel, ReclamationSavingsByOwnerFilterModel>
            ("api/ReclamationSavingsByOwner", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Wraps the filter in a one-entry map under the key filter and returns the parameterized
     * queryable from the base client; no TypeToken is built here.
     */
    public IODataQueryable<ReclamationSavingsByOwnerViewModel> getFiltered(ReclamationSavingsByOwnerFilterModel filter) throws ApiClientException, IOException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("filter", filter);

        return baseClient.get(uriParameters);
    }
}
