/*
 * Exposes api/ReclamationSavingsByGroup as a filtered query only. The filter model is passed as a
 * URI parameter to the base client's collection query, and results are read as
 * ReclamationSavingsByGroupViewModel items.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ReclamationSavingsByGroupFilterModel;
import dynamicops.api.model.ReclamationSavingsByGroupViewModel;

import java.io.IOException;
import java.util.HashMap;

public class ReclamationSavingsByGroupClient {
    BaseHttpClient<ReclamationSavingsByGroupViewModel, ReclamationSavingsByGroupFilterModel> baseClient;

    public ReclamationSavingsByGroupClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        TypeToken<ApiCollectionResult<ReclamationSavingsByGroupViewModel>> collectionType = new TypeToken<ApiCollectionResult<ReclamationSavingsByGroupViewModel>>() {};
        // Here the base client's second type argument is the filter model, not an input model,
        // because this route only supports filtered reads.
        this.baseClient = new BaseHttpClient<ReclamationSavingsByGroupViewModel, ReclamationSavingsByGroupFilterModel>
            ("api/ReclamationSavingsByGroup", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Puts the filter object in the URI parameter map under the key filter and passes the map to
     * the base client's parameterized get. A null filter is still added as a map entry.
     */
    public IODataQueryable<ReclamationSavingsByGroupViewModel> getFiltered(ReclamationSavingsByGroupFilterModel filter) throws ApiClientException, IOException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        uriParameters.put("filter", filter);

        return baseClient.get(uriParameters);
    }
}
