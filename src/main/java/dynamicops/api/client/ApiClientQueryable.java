/*
 * Builds a collection query through fluent setters that each return this same object, then turns
 * the stored options into an ordered parameter map that is handed to the client's GET. Repeated
 * calls to filter, top or skip replace the earlier value, while orderBy calls add up. Both execute
 * methods rebuild the map when called, so options set between runs change the next run.
 */
package dynamicops.api.client;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

import dynamicops.api.model.ApiModel;

/**
 * The IODataQueryable of BaseHttpClient. The client's own URI parameters (such as a filter model)
 * are sent first, a model as its JSON, then the OData options in the order $filter, $orderby,
 * $top, $skip.
 */
class ApiClientQueryable<T> implements IODataQueryable<T>
{
    private final BaseHttpClient<T, ?> client;

    /**
     * May be null when the one-argument constructor is used; otherwise its entries lead the query
     * in the map's own iteration order.
     */
    private final Map<String, Object> params;

    private String filter;

    private String orderBy;

    /**
     * Kept as Integer so that null means unset and no $top is sent; top(0) does send $top=0.
     */
    private Integer top;

    private Integer skip;

    ApiClientQueryable(BaseHttpClient<T, ?> client)
    {
        this(client, null);
    }

    ApiClientQueryable(BaseHttpClient<T, ?> client, Map<String, Object> params)
    {
        this.client = client;
        this.params = params;
    }

    @Override
    public IODataQueryable<T> filter(String expression)
    {
        this.filter = expression;
        return this;
    }

    @Override
    public IODataQueryable<T> orderBy(String property)
    {
        return addOrder(property);
    }

    @Override
    public IODataQueryable<T> orderByDescending(String property)
    {
        return addOrder(property + " desc");
    }

    private IODataQueryable<T> addOrder(String clause)
    {
        // Clauses join with commas in call order, for example orderBy("Name") then
        // orderByDescending("Date") gives "Name,Date desc".
        orderBy = orderBy == null ? clause : orderBy + "," + clause;
        return this;
    }

    @Override
    public IODataQueryable<T> top(int count)
    {
        this.top = count;
        return this;
    }

    @Override
    public IODataQueryable<T> skip(int count)
    {
        this.skip = count;
        return this;
    }

    @Override
    public ApiCollectionResult<T> execute() throws ApiClientException, IOException
    {
        return client.getWithQuery(queryTokens());
    }

    @Override
    public Future<ApiCollectionResult<T>> executeAsync(FutureCallback<ApiCollectionResult<T>> callback)
            throws ApiClientException
    {
        return client.getWithQueryAsync(queryTokens(), callback);
    }

    /**
     * The query string's parameters, in the order they are sent.
     */
    Map<String, Object> queryTokens()
    {
        // Insertion order fixes the order sent; a param already keyed "$filter" keeps its first
        // place but takes the option's value.
        Map<String, Object> tokens = new LinkedHashMap<String, Object>();
        if (params != null)
        {
            for (Map.Entry<String, Object> param : params.entrySet())
            {
                Object value = param.getValue();
                // ApiModel values go out as their JSON text from the client's Gson; any other
                // value is passed through as it is.
                tokens.put(param.getKey(), value instanceof ApiModel ? client.createGson().toJson(value) : value);
            }
        }
        putIfSet(tokens, "$filter", filter);
        putIfSet(tokens, "$orderby", orderBy);
        putIfSet(tokens, "$top", top);
        putIfSet(tokens, "$skip", skip);
        return tokens;
    }

    private static void putIfSet(Map<String, Object> tokens, String key, Object value)
    {
        // Unset options stay out of the map entirely rather than being sent empty.
        if (value != null)
        {
            tokens.put(key, value);
        }
    }
}
