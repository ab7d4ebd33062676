package com.vmware.vcac.platform.rest.client.services;

import com.vmware.vcac.platform.rest.client.query.OdataSort;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;

import java.util.Map;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Builds the query part of the services' URIs: paging as "page" (1 based) and "limit", the sort as
 * OData "$orderby", and a PageOdataRequest's own OData parameters.
 */
public final class ServiceUriUtils {

    public static final String PAGE_PARAM = "page";
    public static final String LIMIT_PARAM = "limit";
    public static final String ORDER_BY_PARAM = "$orderby";

    /** The first page of 20, used when a call gives no page. */
    public static final Pageable DEFAULT_PAGE_REQUEST = new PageRequest(1, 20);

    private ServiceUriUtils() {
    }

    /** Adds the paging of the pageable, or else of the default one, to the URI. */
    public static UriComponentsBuilder appendPagingInfo(UriComponentsBuilder uri, Pageable pageable,
            Pageable defaultPageable) {
        Pageable page = (pageable != null) ? pageable : defaultPageable;
        if (page instanceof PageOdataRequest) {
            ((PageOdataRequest) page).appendUrlQueryParams(uri);
        } else if (page != null) {
            uri.replaceQueryParam(PAGE_PARAM, page.getPageNumber());
            uri.replaceQueryParam(LIMIT_PARAM, page.getPageSize());
            Sort sort = page.getSort();
            if ((sort != null) && sort.iterator().hasNext()) {
                uri.replaceQueryParam(ORDER_BY_PARAM, OdataSort.getParamValue(sort));
            }
        }
        return uri;
    }

    public static UriComponentsBuilder appendPagingInfo(UriComponentsBuilder uri, Pageable pageable) {
        return appendPagingInfo(uri, pageable, DEFAULT_PAGE_REQUEST);
    }

    /** Adds each parameter with a value; those whose value is null are left out. */
    public static UriComponentsBuilder appendQueryParameters(UriComponentsBuilder uri, Map<String, ?> parameters) {
        if (parameters != null) {
            for (Map.Entry<String, ?> parameter : parameters.entrySet()) {
                if (parameter.getValue() != null) {
                    uri.queryParam(parameter.getKey(), parameter.getValue());
                }
            }
        }
        return uri;
    }
}
