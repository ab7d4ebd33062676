package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.VAppTemplateInputModel;
import dynamicops.api.model.VAppTemplateViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'VAppTemplates'.
 */
public class VAppTemplatesClient
{
    /**
     * The constructor sets this once and every read below goes through it. No method in this group
     * sends an input model.
     */
    BaseHttpClient<VAppTemplateViewModel, VAppTemplateInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public VAppTemplatesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass keeps ApiCollectionResult's type argument available at runtime,
        // which collection parsing needs.
        TypeToken<ApiCollectionResult<VAppTemplateViewModel>> collectionType = new TypeToken<ApiCollectionResult<VAppTemplateViewModel>>(){};
        baseClient = new BaseHttpClient<VAppTemplateViewModel, VAppTemplateInputModel>("api/VAppTemplates", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of vApp templates as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<VAppTemplateViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single vApp template as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the vApp template.
     * @return vApp template as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public VAppTemplateViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<VAppTemplateViewModel> typeToken = new TypeToken<VAppTemplateViewModel>(){};
        // This reads by id, with no body and no URI parameters.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single vApp template as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the vApp template.
     * @param callback Callback with the vApp template when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<VAppTemplateViewModel> getAsync(UUID id, FutureCallback<VAppTemplateViewModel> callback)
        throws ApiClientException
    {
        TypeToken<VAppTemplateViewModel> typeToken = new TypeToken<VAppTemplateViewModel>(){};
        // This overload declares ApiClientException only, not IOException.
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
