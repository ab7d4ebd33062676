/*
 * Adapts an OdataQuery to Spring Data's Pageable and writes both the page settings and the query's
 * OData options into a UriComponentsBuilder. It is built from a page and size, from a query, or
 * from both. Page and size must be at least 1 when given and stay 0 otherwise.
 */
package com.vmware.vcac.platform.rest.client.query;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

@VsoObject
public class PageOdataRequest implements Pageable, Serializable {

	private static final long serialVersionUID = -5633959228934707501L;
	/**
	 * Zero only when built from a query alone.
	 */
	private int page;
	private int size;

	private OdataQuery oDataQuery;

	@VsoConstructor
	public PageOdataRequest(int page, int size, OdataQuery oDataQuery) {
		this.page = verifyPositive(page, "page");
		this.size = verifyPositive(size, "size");
		this.oDataQuery = verifyNotNull(oDataQuery);
	}

	@VsoConstructor
	public PageOdataRequest(int page, int size) {
		this.page = verifyPositive(page, "page");
		this.size = verifyPositive(size, "size");
	}

	@VsoConstructor
	public PageOdataRequest(OdataQuery oDataQuery) {
		// Sets $skip to 0 on the caller's own query object when it has none.
		this.oDataQuery = verifyNotNull(oDataQuery);
		if (!this.oDataQuery.isSkipParamDefined()) {
			this.oDataQuery.setSkip(0);
		}
	}

	@VsoMethod
	public static PageOdataRequest page(int page, int size) {
		return new PageOdataRequest(page, size);
	}

	@VsoMethod
	public static PageOdataRequest page(int page, int size, OdataQuery oDataQuery) {
		return new PageOdataRequest(page, size, oDataQuery);
	}

	@VsoMethod
	public static PageOdataRequest page(OdataQuery oDataQuery) {
		return new PageOdataRequest(oDataQuery);
	}

	@VsoMethod
	public void appendUrlQueryParams(UriComponentsBuilder urib) {
		// Offset is nonzero only when page and size were both set, e.g. page 2 and size 10 give
		// offset 20 and add page=2 and limit=10.
		if (this.isPageParams()) {
			urib.queryParam("page", getPageNumber());
			urib.queryParam("limit", getPageSize());
		}

		if (oDataQuery != null) {
			String value;
			for (String paramName : oDataQuery.getParamNames()) {
				value = oDataQuery.toQueryString(paramName);
				// Skips options whose rendered value is null or blank.
				if (StringUtils.hasText(value)) {
					urib.queryParam(paramName, value);
				}
			}
		}
	}

	@VsoMethod
	public OdataQuery getQuerySpec() {
		return oDataQuery;
	}

	@VsoMethod
	public boolean isPageParams() {
		return getOffset() != 0;
	}

	@Override
	@VsoMethod
	public int getPageNumber() {
		return page;
	}

	@Override
	@VsoMethod
	public int getPageSize() {
		return size;
	}

	@Override
	@VsoMethod
	public int getOffset() {
		// Page times size, with pages counted from 1 because verifyPositive rejects 0.
		return this.page * this.size;
	}

	@Override
	@VsoMethod
	public Sort getSort() {
		// Null without a query, and also when the query has no $orderby.
		if (oDataQuery == null ) {
			return null;
		}
		return oDataQuery.getSort();
	}

	private static OdataQuery verifyNotNull(OdataQuery oDataQuery) {
		Assert.notNull(oDataQuery, "oDataQuery must not be null.");
		return oDataQuery;
	}

	private static int verifyPositive(int num, String name) {
		if (num < 1) {
			throw new IllegalArgumentException("Page " + name + " must not be less than or equal to zero!");
		}
		return num;
	}
}
