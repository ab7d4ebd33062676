/*
 * Holds named query parameters in insertion order and renders them into a URL query string. Values
 * may be plain objects or QueryParam nodes; QueryParam values render through toParamValue and
 * anything else through toString. Repeated values for one name are gathered by append into a
 * MultiValue that joins them with a separator. Subclasses build typed setters on the protected
 * accessors.
 */
package com.vmware.vcac.platform.rest.client.query;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@VsoObject
public abstract class AbstractQuerySpec {

	private static final String UTF_8 = "UTF-8";

	//we could use a Map,  but we want to retain the same order as which the query params get added.
	//simple ArrayList is not good as we will do updates.
	//what is the best choice to meet this requirement,? a map implementation that retains insertion order.

	private final Map<String,Object> params = new LinkedHashMap<String,Object>();

	protected AbstractQuerySpec() {}

	@VsoMethod
	public void setParam(String name, Object value) {
		// Replaces any earlier value for the name while keeping the name's original position in
		// the order.
		getParams().put(name, value);
	}

	@VsoMethod
	public void setParam(String name, int value) {
		// Stored as a string, so later reads by name see "5" rather than an Integer.
		setParam(name, String.valueOf(value));
	}

	@VsoMethod
	public void setParam(String name, boolean value) {
		setParam(name, String.valueOf(value));
	}

	protected Object getParam(String name) {
		return getParams().get(name);
	}

	protected Object removeParam(String name) {
		return getParams().remove(name);
	}

	/**
	 * Merges values into the existing entry: a plain value already there becomes the first element
	 * of a MultiValue, and the separator given here replaces any earlier one for the whole
	 * parameter.
	 */
	protected void append(String name, String separator, Object... objs) {
		if (objs.length ==0) {
			return;
		}
		MultiValue mv = MultiValue.get(getParams().get(name));
		mv.separator = separator;
		mv.addValue(objs);
		getParams().put(name, mv);
	}

	@VsoMethod
	public String toQueryString(String name) {
		// Returns null when the name is not set.
		return value(getParams().get(name));
	}

	@VsoMethod
	public Set<String> getParamNames() {
		// Live view of the map's keys in insertion order.
		return getParams().keySet();
	}

	@VsoMethod
	public String toQueryString() {
		// An empty spec gives an empty string rather than a lone question mark; otherwise the
		// result looks like ?a=1&b=2, with no encoding applied.
		if (getParams().isEmpty()) {
			return "";
		}
		int count = getParams().size();
		StringBuilder sb = new StringBuilder(count*3);
		sb.append("?");
		for (Map.Entry<String, Object> e : getParams().entrySet()) {
			sb.append(e.getKey()).append("=");
			sb.append(value(e.getValue()));
			if (--count > 0) {
				sb.append("&");
			}
		}
		return sb.toString();
	}

	@Override
	@VsoMethod
	public String toString() {
		return toQueryString();
	}

	private static String value(Object v) {
		if (v == null) {
			return null;
		} else if (v instanceof QueryParam) {
			QueryParam qp = (QueryParam) v;
			return qp.toParamValue();
		}
		return v.toString();
	}

	@VsoMethod
	public static String encode(Object v){
		// QueryParam values are rendered first; the text is then form-encoded as UTF-8, so spaces
		// become plus signs.
		if (v instanceof QueryParam) {
			QueryParam qp = (QueryParam) v;
			return encode(qp.toParamValue());
		}
		else {
			try {
				return URLEncoder.encode(v.toString(), UTF_8);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected Map<String, Object> getParams() {
		return params;
	}

	protected static class MultiValue implements QueryParam {
		private final Map<Object, Object> multiValues;
		private String separator = " ";

		private MultiValue() {
			multiValues = new LinkedHashMap<Object,Object>();
		}

		protected void addValue(final Object... values) {
			 // Values are keyed by themselves, so a value equal to one already added is kept once,
			 // in its first position.
			 for (Object value : values) {
				 multiValues.put(value, value);
			 }
		}

		/**
		 * A MultiValue already stored is returned and changed in place; null gives an empty one.
		 */
		protected static MultiValue get(Object value) {
			MultiValue mv;
			if (value instanceof MultiValue) {
				mv = (MultiValue) value;
			} else {
				if (value == null) {
					mv = new MultiValue();
				} else {
					mv = new MultiValue();
					mv.addValue(value);
				}
			}
			return mv;
		}

		@Override
		public String toParamValue() {
			// Joins values with the separator, e.g. two filters appended with " and " give a eq 1
			// and b eq 2.
			int count = multiValues.size();
			StringBuilder sb = new StringBuilder(count);
			for (Object v : multiValues.values()) {
				sb.append(v);
				if (--count > 0) {
					sb.append(separator);
				}
			}
			return sb.toString();
		}

		@Override
		public String toString() {
			return toParamValue();
		}

	}
}
