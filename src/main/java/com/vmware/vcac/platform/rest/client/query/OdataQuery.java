/*
 * Adds typed OData system options on top of the generic parameter map: $skip and $top paging, a
 * $filter built from FilterParam nodes joined with and, and an $orderby held as an OdataSort.
 * Setters validate their input, store under the dollar-prefixed names and return this so calls
 * chain. Numeric options are stored as strings and parsed back by the getters.
 */
package com.vmware.vcac.platform.rest.client.query;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.data.domain.Sort;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriUtils;

@VsoObject
public class OdataQuery extends AbstractQuerySpec {

	private static final String UTF_8 = "UTF-8";

	@VsoConstructor
	public OdataQuery() {}

	@VsoMethod
	public static OdataQuery query() {
		return new OdataQuery();
	}

	@VsoMethod
	public OdataQuery setSkip(int skip) {
		// Zero is allowed here, unlike $top, which must be at least 1.
		if (skip < 0) {
			throw new IllegalArgumentException("$skip query parameter must greater than or equal to zero!");
		}
		this.setParam("$skip", skip);
		return this;
	}

	@VsoMethod
	public int getSkip() {
		// Reads the stored string and parses it; an unset option reads as 0.
		String skip = this.toQueryString("$skip");
		if (StringUtils.hasText(skip)) {
			return Integer.valueOf(skip);
		}
		return 0;
	}

	@VsoMethod
	public boolean isSkipParamDefined() {
		// Checks the raw map, so it is true only after a value was set.
		return this.getParams().get("$skip") != null;
	}

	@VsoMethod
	public OdataQuery setTop(int top) {
		if (top <= 0) {
			throw new IllegalArgumentException("$top query parameter must greater than zero!");
		}
		this.setParam("$top", top);
		return this;
	}

	@VsoMethod
	public boolean isTopParamDefined() {
		return this.getParams().get("$top") != null;
	}

	@VsoMethod
	public int getTop() {
		String top = this.toQueryString("$top");
		if (StringUtils.hasText(top)) {
			return Integer.valueOf(top);
		}
		return 0;
	}

	@VsoMethod
	public OdataQuery addFilter(FilterParam... filters) {
		if (filters.length == 0) {
			throw new IllegalArgumentException("At least one filter expression is expected to be added to the $filter query paramater.");
		}
		for (FilterParam filter : filters) {
			// Each filter joins the $filter MultiValue with " and ", so addFilter(f1) then
			// addFilter(f2) renders f1 and f2, the same as addFilter(f1, f2).
			this.append("$filter", " and ", filter);
		}
		return this;
	}

	@VsoMethod
	public OdataQuery addAscOrderBy(String... properties) {
		return addOrderBy(Sort.Direction.ASC, properties);
	}

	@VsoMethod
	public OdataQuery addDescOrderBy(String... properties) {
		return addOrderBy(Sort.Direction.DESC, properties);
	}

	@VsoMethod
	public OdataQuery addOrderBy(Sort.Order oDataOrder) {
		// Merges with any existing sort; an order for a property already sorted replaces it in its
		// old position.
		OdataSort sort = getSort();

		if (sort == null) {
			sort = new OdataSort(oDataOrder);
		} else {
			sort = sort.with(oDataOrder);
		}

		this.setParam("$orderby", sort);
		return this;
	}

	@VsoMethod
	public OdataSort getSort() {
		Object previousSort = this.getParam("$orderby");
		OdataSort sort = null;
		if (previousSort == null) {
			return null;
		} else if (previousSort instanceof OdataSort) {
			sort = (OdataSort) previousSort;
		} else {
			// Reached when $orderby was stored through the generic setParam with a value of
			// another type.
			throw new IllegalStateException(String.format("The value '%s' is not of type OdataSort for parameter %s.", previousSort, "$orderby"));
		}
		return sort;
	}

	private  OdataQuery addOrderBy(Sort.Direction direction, String... properties) {

		if (properties.length == 0) {
			throw new IllegalArgumentException("At least one property is expected for sorting.");
		}
		// Example: addAscOrderBy("a", "b") renders as a asc,b asc.
		List<Sort.Order> orders = new ArrayList<Sort.Order>(properties.length);
		for (String property : properties) {
			orders.add(new Sort.Order(direction, property));
		}

		OdataSort sort = getSort();
		if (sort == null) {
			sort = new OdataSort(orders);
		} else {
			sort = sort.with(orders);
		}

		this.setParam("$orderby", sort);
		return this;
	}

	@VsoMethod
	public static String encode(String value) {
		// Encodes for a URI query component with Spring's UriUtils, and null passes through as
		// null; this overload takes a String, while the inherited encode takes an Object and
		// form-encodes it.
		if (value == null) {
			return null;
		}
		try {
			return UriUtils.encodeQuery(value, UTF_8);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
