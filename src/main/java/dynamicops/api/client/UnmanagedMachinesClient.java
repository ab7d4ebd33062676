package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.UnmanagedMachineInputModel;
import dynamicops.api.model.UnmanagedMachineViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * Client for the API group 'UnmanagedMachines'.
 */
public class UnmanagedMachinesClient
{
    /**
     * Every method here goes through this one instance, which the constructor sets once. This
     * group only reads, so no input model is ever sent through it.
     */
    BaseHttpClient<UnmanagedMachineViewModel, UnmanagedMachineInputModel> baseClient;

    /**
     * Creates the client for the given endpoint and authentication.
     */
    public UnmanagedMachinesClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The empty braces make an anonymous subclass, so the element type survives erasure and
        // can be read back when a collection result is parsed.
        TypeToken<ApiCollectionResult<UnmanagedMachineViewModel>> collectionType = new TypeToken<ApiCollectionResult<UnmanagedMachineViewModel>>(){};
        baseClient = new BaseHttpClient<UnmanagedMachineViewModel, UnmanagedMachineInputModel>("api/UnmanagedMachines", apiEndpoint, authentication, collectionType, "6.0.0.0");
    }

    /**
     * Returns an oData query which on execution returns the collection of unmanaged machines as queried.
     *
     * @return oData query which on execution will retrieve the collection.
     */
    public IODataQueryable<UnmanagedMachineViewModel> get()
    {
        return this.baseClient.get();
    }

    /**
     * Retrieves a single unmanaged machine as specified by the id which uniquely identifies it.
     *
     * @param id Identifier of the unmanaged machine.
     * @return unmanaged machine as returned by the server.
     * @throws IOException             generic comm error
     * @throws ApiClientException      API error
     */
    public UnmanagedMachineViewModel get(UUID id) throws ApiClientException, IOException
    {
        TypeToken<UnmanagedMachineViewModel> typeToken = new TypeToken<UnmanagedMachineViewModel>(){};
        // The arguments are the method, id, body, URI parameters and result type. A GET by id
        // needs neither a body nor parameters.
        return this.baseClient.doAction("GET", id, null, null, typeToken);
    }

    /**
     * Asynchronously retrieves a single unmanaged machine as specified by the id which uniquely identifies it.
     *
     * @param id       Identifier of the unmanaged machine.
     * @param callback Callback with the unmanaged machine when the asynchronous call completes.
     * @throws ApiClientException      API error
     */
    public Future<UnmanagedMachineViewModel> getAsync(UUID id, FutureCallback<UnmanagedMachineViewModel> callback)
        throws ApiClientException
    {
        TypeToken<UnmanagedMachineViewModel> typeToken = new TypeToken<UnmanagedMachineViewModel>(){};
        // Unlike the blocking overload, this one declares no IOException.
        return this.baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }
}
