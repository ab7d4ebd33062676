/*
 * Gives callers typed create, read, update and delete calls for the api/CiscoUCSEndpoints
 * resource, each in a blocking form and a callback-driven form. Every method builds a Gson
 * TypeToken for its result type and hands it to one BaseHttpClient, along with an HTTP verb, an
 * optional id, an optional body and optional URI parameters. The constructor is the only place
 * that client is assigned, so it must run before any call. Blocking calls declare IOException as
 * well as ApiClientException. Async calls declare only ApiClientException and return a Future,
 * passing the caller's FutureCallback along with the request.
 */
package dynamicops.api.client;

import com.google.gson.reflect.TypeToken;

import dynamicops.api.model.CiscoUCSEndpointInputModel;
import dynamicops.api.model.CiscoUCSEndpointViewModel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

@SuppressWarnings("all")
public class CiscoUCSEndpointsClient { 
    /**
     * Shared by every method and assigned only in the constructor; its type parameters are the
     * view model for reads and the input model for writes.
     */
    BaseHttpClient<CiscoUCSEndpointViewModel, CiscoUCSEndpointInputModel> baseClient;
    
    public CiscoUCSEndpointsClient(ApiEndpoint apiEndpoint, ApiClientAuthentication authentication)
    {
        // The anonymous subclass keeps the full generic type
        // ApiCollectionResult<CiscoUCSEndpointViewModel> at runtime, which a plain class literal
        // would lose to erasure; it is given to the base client for collection queries.
        TypeToken<ApiCollectionResult<CiscoUCSEndpointViewModel>> collectionTypeToken = new TypeToken<ApiCollectionResult<CiscoUCSEndpointViewModel>>() {};
        baseClient = new BaseHttpClient<CiscoUCSEndpointViewModel, CiscoUCSEndpointInputModel>("api/CiscoUCSEndpoints", apiEndpoint, authentication, collectionTypeToken, "6.0.0.0");
    }

    /**
     * Returns a queryable over the collection instead of sending a request here.
     */
    public IODataQueryable<CiscoUCSEndpointViewModel> get() {
        return baseClient.get();
    }
    
		/**
		 * Single read: the id fills the id slot, with no body and no URI parameter map.
		 */
		@SuppressWarnings("unchecked")
    public CiscoUCSEndpointViewModel get(UUID id) throws ApiClientException, IOException {
        TypeToken<CiscoUCSEndpointViewModel> typeToken = new TypeToken<CiscoUCSEndpointViewModel>() {};

        return baseClient.doAction("GET", id, null, null, typeToken); 
    }

		/**
		 * Same request as get(UUID), but it returns a Future and forwards the callback unchanged.
		 */
		@SuppressWarnings("unchecked")
    public Future<CiscoUCSEndpointViewModel> getAsync(UUID id, FutureCallback<CiscoUCSEndpointViewModel> callback) throws ApiClientException {
        TypeToken<CiscoUCSEndpointViewModel> typeToken = new TypeToken<CiscoUCSEndpointViewModel>() {};
        return baseClient.doActionAsync("GET", id, null, null, typeToken, callback);
    }

		/**
		 * POST with the model as body and a null id; the reply is parsed as a UUID.
		 */
		@SuppressWarnings("unchecked")
    public UUID create(CiscoUCSEndpointInputModel model) throws ApiClientException, IOException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doAction("POST", null, model, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<UUID> createAsync(CiscoUCSEndpointInputModel model, FutureCallback<UUID> callback) throws ApiClientException {
        TypeToken<UUID> typeToken = new TypeToken<UUID>() {};
        return baseClient.doActionAsync("POST", null, model, null, typeToken, callback);
    }

		/**
		 * PUT sends only the model, with the id slot null; the Void token means no value is handed
		 * back.
		 */
		@SuppressWarnings("unchecked")
    public void update(CiscoUCSEndpointInputModel model) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        baseClient.doAction("PUT", null, model, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<Void> updateAsync(CiscoUCSEndpointInputModel model, FutureCallback<Void> callback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("PUT", null, model, null, typeToken, callback);
    }

		/**
		 * DELETE by id with no body; the Void result is discarded.
		 */
		@SuppressWarnings("unchecked")
    public void delete(UUID id) throws ApiClientException, IOException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};

        baseClient.doAction("DELETE", id, null, null, typeToken); 
    }

		@SuppressWarnings("unchecked")
    public Future<Void> deleteAsync(UUID id, FutureCallback<Void> callback) throws ApiClientException {
        TypeToken<Void> typeToken = new TypeToken<Void>() {};
        return baseClient.doActionAsync("DELETE", id, null, null, typeToken, callback);
    }
}
