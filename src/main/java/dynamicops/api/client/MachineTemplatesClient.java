/*
 * Gives read-only access to api/MachineTemplates through one BaseHttpClient built in the
 * constructor. Unlike the endpoint clients above, it offers no queryable listing and no create,
 * update or delete calls, only fetching one template by id, either blocking or as a Future with a
 * callback.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.MachineTemplateInputModel;
import dynamicops.api.model.MachineTemplateViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class MachineTemplatesClient {

    BaseHttpClient<MachineTemplateViewModel,MachineTemplateInputModel> baseClient;

    public MachineTemplatesClient(final ApiEndpoint apiEndpoint, final ApiClientAuthentication authentication) {
        TypeToken<ApiCollectionResult<MachineTemplateViewModel>> collectionType = new TypeToken<ApiCollectionResult<MachineTemplateViewModel>>(){};
        baseClient = new BaseHttpClient<MachineTemplateViewModel,MachineTemplateInputModel>("api/MachineTemplates",apiEndpoint,authentication,collectionType,"6.0.0.0");
    }

    /**
     * Sends a GET with the id and a null body and parameters. The anonymous TypeToken makes the
     * reply deserialize into a MachineTemplateViewModel.
     */
    public MachineTemplateViewModel get(UUID id) throws ApiClientException, IOException {
        final TypeToken<MachineTemplateViewModel> resultType = new TypeToken<MachineTemplateViewModel>(){};
        return baseClient.doAction("GET", id, null, null, resultType);
    }

    public Future<MachineTemplateViewModel> getAsync(UUID id, FutureCallback<MachineTemplateViewModel> successHandler) throws ApiClientException {
        final TypeToken<MachineTemplateViewModel> resultType = new TypeToken<MachineTemplateViewModel>(){};
        return baseClient.doActionAsync("GET", id, null, null, resultType, successHandler);
    }
    
}
