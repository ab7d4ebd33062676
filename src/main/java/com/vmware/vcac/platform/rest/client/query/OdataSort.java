/*
 * Extends Spring Data's Sort so its orders can render as an OData $orderby value such as name
 * asc,date desc. The with methods merge orders by property name and return a new instance, leaving
 * this one unchanged.
 */
package com.vmware.vcac.platform.rest.client.query;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.data.domain.Sort;

@VsoObject
public class OdataSort extends Sort implements QueryParam {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public OdataSort(Order... orders) {
		super(orders);
	}


	@VsoConstructor
	public OdataSort(List<Order> orders) {
		super(orders);
	}

	@VsoMethod
	public OdataSort with(List<Order> orders) {
		// Existing orders keep their positions; a new order for a known property replaces it in
		// place and unknown properties go last, e.g. a asc,b asc with b desc and c asc gives a
		// asc,b desc,c asc.
		Iterator<Order> iterator = this.iterator();
		LinkedHashMap<String, Order> these = new LinkedHashMap<String, Order>();
		while(iterator.hasNext()) {
			Order order = iterator.next();
			these.put(order.getProperty(), order);
		}

		for (Order order : orders) {
			these.put(order.getProperty(), order);
		}

		return new OdataSort(new ArrayList<Order>(these.values()));
	}

	@VsoMethod
	public OdataSort with(Order... orders) {
		return this.with(Arrays.asList(orders));
	}

	@Override
	@VsoMethod
	public String toParamValue() {
		return getParamValue(this);
	}

	@VsoMethod
	public static String getParamValue(Sort sort) {
		StringBuilder sb = new StringBuilder();
		Iterator<Order> iterator = sort.iterator();
		while(iterator.hasNext()) {
			Order order = iterator.next();
			// Direction is lowercased, and entries are separated by a comma with no space.
			String value = String.format("%s %s", order.getProperty(), order.getDirection().toString().toLowerCase());
			sb.append(value);
			if (iterator.hasNext()) {
				sb.append(",");
			}
		}

		return sb.toString();
	}

	@Override
	@VsoMethod
	public String toString() {
		return toParamValue();
	}
}
