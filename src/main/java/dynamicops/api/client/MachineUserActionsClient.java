/*
 * Fetches user-action descriptions for machines from api/MachineUserActions, for one machine by id
 * or for a batch of ids at once, each blocking or as a Future. A single BaseHttpClient built in
 * the constructor serves all four methods. The batch form sends the ids as a POST body and reads
 * back a collection, while the single form uses a GET with the id.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.MachineInputModel;
import dynamicops.api.model.UserActionsViewModel;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

public class MachineUserActionsClient {

    /**
     * Both type arguments are UserActionsViewModel<MachineInputModel>, so the same type serves as
     * the response model and the body model.
     */
    BaseHttpClient<UserActionsViewModel<MachineInputModel>,UserActionsViewModel<MachineInputModel>> baseClient;

    public MachineUserActionsClient(final ApiEndpoint apiEndpoint, final ApiClientAuthentication authentication) {
        TypeToken<ApiCollectionResult<UserActionsViewModel<MachineInputModel>>> collectionType = new TypeToken<ApiCollectionResult<UserActionsViewModel<MachineInputModel>>>(){};
        baseClient = new BaseHttpClient<UserActionsViewModel<MachineInputModel>,UserActionsViewModel<MachineInputModel>>("api/MachineUserActions",apiEndpoint,authentication,collectionType,"6.0.0.0");
    }

    /**
     * A GET with the id and null parameters, read back as one
     * UserActionsViewModel<MachineInputModel>.
     */
    public UserActionsViewModel<MachineInputModel> get(UUID id) throws ApiClientException, IOException {
        final TypeToken<UserActionsViewModel<MachineInputModel>> resultType = new TypeToken<UserActionsViewModel<MachineInputModel>>(){};
        return baseClient.doAction("GET", id, null, null, resultType);
    }

    public Future<UserActionsViewModel<MachineInputModel>> getAsync(UUID id, FutureCallback<UserActionsViewModel<MachineInputModel>> successHandler) throws ApiClientException {
        final TypeToken<UserActionsViewModel<MachineInputModel>> resultType = new TypeToken<UserActionsViewModel<MachineInputModel>>(){};
        return baseClient.doActionAsync("GET", id, null, null, resultType, successHandler);
    }
    
    /**
     * Uses POST so that the id list can travel in the request body. It passes an empty parameter
     * map rather than null, and the reply is parsed as a collection of view models.
     */
    public Collection<UserActionsViewModel<MachineInputModel>> get(Collection<UUID> machineIds) throws ApiClientException, IOException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        // Only a new reference to the caller's collection, not a copy; the base client receives
        // the same object.
        final Collection<UUID> body = machineIds;

        final TypeToken<Collection<UserActionsViewModel<MachineInputModel>>> resultType = new TypeToken<Collection<UserActionsViewModel<MachineInputModel>>>(){};
        return baseClient.doAction("POST", null, body, uriParameters, resultType);
    }

    /**
     * Builds the same POST as the blocking batch form, but returns the base client's Future and
     * passes the handler through.
     */
    public Future<Collection<UserActionsViewModel<MachineInputModel>>> getAsync(Collection<UUID> machineIds, FutureCallback<Collection<UserActionsViewModel<MachineInputModel>>> successHandler) throws ApiClientException {
        HashMap<String, Object> uriParameters = new HashMap<>();
        final Collection<UUID> body = machineIds;

        final TypeToken<Collection<UserActionsViewModel<MachineInputModel>>> resultType = new TypeToken<Collection<UserActionsViewModel<MachineInputModel>>>(){};
        return baseClient.doActionAsync("POST", null, body, uriParameters, resultType, successHandler);
    }
    
}
