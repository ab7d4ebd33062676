/*
 * Sends REST calls to one endpoint path beneath a server base address and turns the JSON replies
 * into typed objects. The constructor copies the base address and trust manager from an
 * ApiEndpoint and builds one Executor, whose HTTP client carries the TLS setup and, when
 * authentication is given, a request interceptor; every later request, blocking or async, runs
 * through it. doAction and doActionAsync map a method name to a fluent Request, send any content
 * as JSON, add the versioned Accept header through initRequest and decode the reply with
 * ClientResponseHandler. getWithQuery and getWithQueryAsync do the same for GET collection
 * queries, and constructAddress builds every URL.
 */
package dynamicops.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.fluent.Async;
import org.apache.http.client.fluent.Executor;
import org.apache.http.client.fluent.Request;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.DefaultHttpClient;

class BaseHttpClient<TViewModel, TInputModel>
{
    /**
     * Path relative to baseAddress, such as "api/BuildProfiles"; an id is appended to it after a
     * slash.
     */
    protected final String endpoint;

    /**
     * Kept as a token because erasure hides TViewModel at run time; getWithQuery and its async
     * form decode collection replies with it.
     */
    protected final TypeToken<ApiCollectionResult<TViewModel>> collectionType;

    /**
     * Built once per instance and shared by sync and async calls, so the TLS scheme and
     * interceptor apply to every request.
     */
    protected final Executor executor;

    protected final String baseAddress;

    protected final ApiClientAuthentication authentication;

    /**
     * Sent as the v= value of the Accept header.
     */
    protected final String version;

    protected final CafeAbstractTrustManager trustManager;

    public BaseHttpClient(
            String endpoint,
            ApiEndpoint apiEndpoint,
            ApiClientAuthentication authentication,
            TypeToken<ApiCollectionResult<TViewModel>> collectionType,
            String version)
    {
        this.endpoint = endpoint;
        this.baseAddress = apiEndpoint.getBaseAddress();
        this.trustManager = apiEndpoint.getTrustManager();
        this.authentication = authentication;
        this.collectionType = collectionType;
        // newExecutor reads trustManager and authentication, so these must stay after their
        // assignments; moving them below this line would leave it seeing null values.
        this.executor = newExecutor();
        this.version = version;
    }

    public IODataQueryable<TViewModel> get()
    {
        // Wraps this client in a new ApiClientQueryable with no extra parameters.
        return new ApiClientQueryable<TViewModel>(this);
    }

    public IODataQueryable<TViewModel> get(HashMap<String, Object> params)
    {
        return new ApiClientQueryable<TViewModel>(this, params);
    }

    public <T> T doAction(
            String httpMethod,
            Object id,
            Object content,
            Map<String, Object> uriParameters,
            TypeToken<T> typeToken)
            throws ClientProtocolException, IOException
    {
        Gson gson = createGson();

        // With endpoint "api/BuildProfiles" and a UUID id this gives baseAddress +
        // "api/BuildProfiles/" + the UUID text, plus any encoded parameters.
        String address = constructAddress(id, uriParameters);

        Request request = null;
        // Method names match case-insensitively, so "GET" and "get" both work; a name outside
        // these four leaves request null.
        if ("get".equalsIgnoreCase(httpMethod))
        {
            request = Request.Get(address);
        }
        else if ("post".equalsIgnoreCase(httpMethod))
        {
            request = Request.Post(address);
        }
        else if ("put".equalsIgnoreCase(httpMethod))
        {
            request = Request.Put(address);
        }
        else if ("delete".equalsIgnoreCase(httpMethod))
        {
            request = Request.Delete(address);
        }

        // Content is serialized with the same Gson used for decoding, so the date pattern and
        // adapter factories apply in both directions.
        if (content != null)
        {
            String body = gson.toJson(content);

            request = request.bodyString(body, ContentType.APPLICATION_JSON);
        }

        // With no matched method no request is sent and null is returned.
        if (request != null)
        {
            // initRequest adds the Accept header, the executor's client applies the interceptor
            // before sending, and the handler decodes the reply into T.
            return executor.execute(initRequest(request))
                    .handleResponse(new ClientResponseHandler<T>(gson, typeToken));
        }

        return null;
    }

    public <T> Future<T> doActionAsync(
            String httpMethod,
            Object id,
            Object content,
            Map<String, Object> uriParameters,
            final TypeToken<T> typeToken,
            FutureCallback<T> callback)
            throws ApiClientException
    {
        Gson gson = createGson();

        String address = constructAddress(id, uriParameters);

        // The request is built exactly as in doAction; only the execution differs.
        Request request = null;
        if ("get".equalsIgnoreCase(httpMethod))
        {
            request = Request.Get(address);
        }
        else if ("post".equalsIgnoreCase(httpMethod))
        {
            request = Request.Post(address);
        }
        else if ("put".equalsIgnoreCase(httpMethod))
        {
            request = Request.Put(address);
        }
        else if ("delete".equalsIgnoreCase(httpMethod))
        {
            request = Request.Delete(address);
        }

        if (content != null)
        {
            String body = gson.toJson(content);

            request = request.bodyString(body, ContentType.APPLICATION_JSON);
        }

        if (request != null)
        {
            // Async runs the request with this client's executor and reports the decoded value or
            // the failure both through the Future and to callback; typeToken is final so the
            // anonymous handler can capture it.
            Future<T> future =
                    Async.newInstance().use(executor).execute(initRequest(request), new ResponseHandler<T>()
                    {
                        public T handleResponse(final HttpResponse response) throws ClientProtocolException, IOException
                        {
                            // A fresh Gson is built inside the handler and shadows the outer one,
                            // which here serves only the request body.
                            Gson gson = createGson();
                            ClientResponseHandler<T> handler =
                                    new ClientResponseHandler<T>(gson, typeToken);

                            T result = handler.handleResponse(response);

                            return result;
                        }
                    }, callback);
            return future;
        }

        return null;
    }

    protected Executor newExecutor()
    {
        DefaultHttpClient client = new DefaultHttpClient();

        SSLSocketFactory socketFactory = createSSLContextFactory();
        if (socketFactory != null)
        {
            // Registering the factory for "https" on port 443 makes https addresses check
            // certificates with trustManager and hosts with its hostname verifier.
            Scheme scheme = new Scheme("https", 443, socketFactory);

            client.getConnectionManager().getSchemeRegistry().register(scheme);
        }

        // Without authentication no interceptor is added; with it, the interceptor sees every
        // request this client sends.
        if (authentication != null)
        {
            HttpRequestInterceptor interceptor = new ApiClientRequestInterceptor(authentication);
            client.addRequestInterceptor(interceptor);
        }

        return Executor.newInstance(client);
    }

    protected Request initRequest(org.apache.http.client.fluent.Request request)
    {
        request.addHeader("Accept", String.format("application/*+json;v=%s", version));
        return request;
    }

    protected Gson createGson()
    {
        // Dates carry milliseconds and a zone offset such as "+02:00" or "Z"; query parameters in
        // constructAddress use a different pattern. A new Gson is built on every call.
        Gson gson =
                new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                        .registerTypeAdapterFactory(new EnumAdapterFactory())
                        .registerTypeAdapterFactory(new ApiModelAdapterFactory())
                        .create();
        return gson;
    }

    SSLSocketFactory createSSLContextFactory()
    {
        try
        {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered; server certificates
            // are checked only by trustManager.
            sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            SSLSocketFactory socketFactory =
                    new SSLSocketFactory(sslContext, trustManager.getHostnameVerifier());

            return socketFactory;
        }
        catch (Exception e)
        {
            // Any setup failure becomes an unchecked exception, and because newExecutor runs from
            // the constructor, constructing the client fails.
            throw new IllegalStateException("Failed to initialize SSL context", e);
        }
    }

    ApiCollectionResult<TViewModel> getWithQuery(Map<String, Object> queryTokens)
            throws ApiClientException, IOException
    {
        Gson gson = createGson();

        TypeToken<ApiCollectionResult<TViewModel>> collectionTypeToken = this.collectionType;
        // With id null the address is the bare endpoint plus the query tokens.
        String address = constructAddress(null, queryTokens);
        Request request = initRequest(Request.Get(address));
        // The stored collectionType makes the handler decode an ApiCollectionResult of TViewModel.
        ApiCollectionResult<TViewModel> result =
                executor.execute(request)
                        .handleResponse(
                                new ClientResponseHandler<ApiCollectionResult<TViewModel>>(gson,
                                        collectionTypeToken));

        return result;
    }

    Future<ApiCollectionResult<TViewModel>> getWithQueryAsync(Map<String, Object> queryTokens,
                                                              FutureCallback<ApiCollectionResult<TViewModel>> callback) throws ApiClientException
    {
        String address = constructAddress(null, queryTokens);
        org.apache.http.client.fluent.Request request = initRequest(Request.Get(address));

        // Copied into a final local so the anonymous handler can capture it.
        final TypeToken<ApiCollectionResult<TViewModel>> collectionTypeToken = this.collectionType;
        Future<ApiCollectionResult<TViewModel>> future =
                Async.newInstance()
                        .use(executor)
                        .execute(request, new ResponseHandler<ApiCollectionResult<TViewModel>>()
                        {
                            public ApiCollectionResult<TViewModel> handleResponse(
                                    final HttpResponse response)
                                    throws ClientProtocolException, IOException
                            {
                                Gson gson = createGson();

                                ClientResponseHandler<ApiCollectionResult<TViewModel>> handler =
                                        new ClientResponseHandler<ApiCollectionResult<TViewModel>>(
                                                gson, collectionTypeToken);

                                return handler.handleResponse(response);
                            }
                        }, callback);

        return future;
    }

    String constructAddress(Object id, Map<String, Object> uriParameters) throws ApiClientException
    {
        try
        {
            // An id is added as "/" plus its toString(), so a UUID appears in its standard text
            // form.
            String endpoint = id == null ? this.endpoint : this.endpoint + "/" + id.toString();

            String query = "";
            if (uriParameters != null)
            {
                for (Map.Entry<String, Object> entry : uriParameters.entrySet())
                {
                    // The first parameter opens with "?" and each later one with "&"; order
                    // follows the map's iteration, which for a HashMap is not fixed.
                    query += query.isEmpty() ? "?" : "&";

                    Object value = entry.getValue();
                    String valueString = value.toString();

                    // Dates become month/day/year with a 12-hour clock and AM/PM marker, in the
                    // JVM's default time zone and locale, unlike the JSON date pattern.
                    if (value instanceof Date)
                    {
                        SimpleDateFormat formatter = new SimpleDateFormat("M/d/yyyy hh:mm:ss a");
                        valueString = formatter.format(value);
                    }

                    // Only the value is form-encoded, so "Name eq 'x'" becomes "Name+eq+%27x%27",
                    // while the key goes in as written.
                    query += entry.getKey() + "=" + URLEncoder.encode(valueString, "UTF-8");
                }
            }

            // Joined with no separator, so baseAddress must end in "/" for a path like
            // "api/Blueprints" to follow it.
            String address = baseAddress + endpoint + query;
            return address;
        }
        catch (Exception ex)
        {
            // Any failure, including an encoding error, is rethrown as ApiClientException.
            throw new ApiClientException(ex);
        }
    }
}
