/*
 * Gives read-only access to api/ProvisioningWorkflows: a queryable over the collection and a fetch
 * by UUID, blocking or async. All requests go through one BaseHttpClient built in the constructor,
 * which parses each response into ProvisioningWorkflowViewModel.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.ProvisioningWorkflowInputModel;
import dynamicops.api.model.ProvisioningWorkflowViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class ProvisioningWorkflowsClient {
    BaseHttpClient<ProvisioningWorkflowViewModel, ProvisioningWorkflowInputModel> baseClient;

    public ProvisioningWorkflowsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication) {
        // The anonymous TypeToken subclass keeps the generic collection type at runtime for Gson;
        // the base client uses it to parse list results.
        TypeToken<ApiCollectionResult<ProvisioningWorkflowViewModel>> collectionType = new TypeToken<ApiCollectionResult<ProvisioningWorkflowViewModel>>() {};
        this.baseClient = new BaseHttpClient<ProvisioningWorkflowViewModel, ProvisioningWorkflowInputModel>
            ("api/ProvisioningWorkflows", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    public IODataQueryable<ProvisioningWorkflowViewModel> get() {
        return baseClient.get();
    }

    /**
     * Fetches one workflow by passing the id in the id slot of a GET with no body or parameters.
     */
    public ProvisioningWorkflowViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<ProvisioningWorkflowViewModel> typeToken = new TypeToken<ProvisioningWorkflowViewModel>() {};
        return baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * The async form takes the same id plus a callback and returns a Future of the view model.
     */
    public Future<ProvisioningWorkflowViewModel> getAsync(UUID id, FutureCallback<ProvisioningWorkflowViewModel> callback) throws ApiClientException {
        TypeToken<ProvisioningWorkflowViewModel> typeToken = new TypeToken<ProvisioningWorkflowViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
