package dynamicops.api.client;

import java.io.IOException;
import java.util.concurrent.Future;

import org.apache.http.concurrent.FutureCallback;

/**
 * An OData query on one collection of the API. The options are collected by the calls below and
 * sent as $filter, $orderby, $top and $skip when the query is executed; each call returns this
 * same query, so options can be chained. Expressions use the OData URI conventions, for example
 * filter("Name eq 'web' and CPUCount ge 2").
 */
public interface IODataQueryable<T>
{
    /**
     * Keeps only the entities for which the expression holds ($filter); a later call replaces it.
     */
    IODataQueryable<T> filter(String expression);

    /**
     * Sorts by the property, ascending; each further orderBy or orderByDescending sorts within
     * the order of the ones before it ($orderby).
     */
    IODataQueryable<T> orderBy(String property);

    IODataQueryable<T> orderByDescending(String property);

    /**
     * Returns at most count entities ($top).
     */
    IODataQueryable<T> top(int count);

    /**
     * Leaves out the first count entities ($skip).
     */
    IODataQueryable<T> skip(int count);

    /**
     * Sends the query and returns the page of matching entities.
     */
    ApiCollectionResult<T> execute() throws ApiClientException, IOException;

    Future<ApiCollectionResult<T>> executeAsync(FutureCallback<ApiCollectionResult<T>> callback)
            throws ApiClientException;
}
