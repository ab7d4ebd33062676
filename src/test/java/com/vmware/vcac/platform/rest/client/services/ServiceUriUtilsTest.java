/*
 * Checks the query string that ServiceUriUtils.appendPagingInfo adds to "requests". A Spring
 * Pageable gives page, limit and $orderby, and null gives page=1&limit=20. A PageOdataRequest adds
 * $filter and $orderby, or $top and $skip when only a top is set, and out-of-range pages or tops
 * are rejected.
 */
package com.vmware.vcac.platform.rest.client.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The paging and OData query parameters that the services send.
 */
class ServiceUriUtilsTest {

    /**
     * Builds from "requests" and renders without encoding checks, so the expected strings show
     * spaces and quotes as they are.
     */
    private static String paging(org.springframework.data.domain.Pageable pageable) {
        return ServiceUriUtils.appendPagingInfo(UriComponentsBuilder.fromUriString("requests"), pageable)
                .build().toUriString();
    }

    @Test
    void pageableGivesPageLimitAndSort() {
        // PageRequest(3, 25) gives page=3, the page number passed through unchanged.
        assertEquals("requests?page=3&limit=25", paging(new PageRequest(3, 25)));
        // Each Sort.Order becomes "property direction", joined by commas in their order, with asc
        // for an order given no direction.
        assertEquals("requests?page=1&limit=5&$orderby=name asc,dateCreated desc", paging(new PageRequest(1, 5,
                new Sort(new Sort.Order("name"), new Sort.Order(Sort.Direction.DESC, "dateCreated")))));
        // A null Pageable still gives page=1&limit=20.
        assertEquals("requests?page=1&limit=20", paging(null));
    }

    @Test
    void odataRequestGivesFilterOrderBySkipAndTop() {
        // The two filters are joined with "and", the quote in it's is doubled, and the later asc
        // on size replaces the earlier desc while keeping its place after name.
        OdataQuery query = OdataQuery.query()
                .addFilter(FilterParam.equal("name", FilterParam.string("it's")), FilterParam.greaterThan("size", 2))
                .addAscOrderBy("name").addDescOrderBy("size").addAscOrderBy("size");
        assertEquals("requests?page=2&limit=10&$filter=name eq 'it''s' and size gt 2&$orderby=name asc,size asc",
                paging(PageOdataRequest.page(2, 10, query)));
        // A query with only a top gives $top=5&$skip=0 and no page or limit.
        assertEquals("requests?$top=5&$skip=0", paging(PageOdataRequest.page(OdataQuery.query().setTop(5))));
        // group wraps the or-ed conditions in parentheses, and string values are single-quoted.
        assertEquals("(a eq 1 or b ne 'x')", FilterParam.group(FilterParam.or(FilterParam.equal("a", 1),
                FilterParam.notEqual("b", FilterParam.string("x")))).toParamValue());
        // Page 0 and a top of 0 both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PageOdataRequest.page(0, 10));
        assertThrows(IllegalArgumentException.class, () -> OdataQuery.query().setTop(0));
    }
}
