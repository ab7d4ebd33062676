/*
 * Builds OData-style filter expressions as small trees of objects that render themselves to text
 * through toParamValue. Static factories pick an operator and a subclass: comparisons render as
 * property op value, string functions as fn(a, b), and single-operand functions as fn(property).
 * The not, and/or and grouping nodes render their children recursively, so nesting factory calls
 * nests the output. Values are written with their own toString, so literals must be pre-formatted
 * with string, guid, date or dateNoOffset.
 */
package com.vmware.vcac.platform.rest.client.query;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.util.Date;

import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@VsoObject
public class FilterParam implements  QueryParam {

	/**
	 * Operator token placed between property and value, or the function name in the function
	 * subclasses; it is never validated, and the not and grouping nodes pass an empty string.
	 */
	protected final String operation;

	protected final String property;
	/**
	 * Right-hand operand rendered with its toString; the not node stores the negated param here
	 * instead.
	 */
	protected final Object value;

	/**
	 * Rejects a null or empty property and a null value through commons-lang Validate; the
	 * operation is taken as given.
	 */
	@VsoConstructor
	public FilterParam(String operation, String property, Object value) {
		Validate.notEmpty(property, "property cannot be an empty string");
		Validate.notNull(value, "value cannot be null.");
		this.operation = operation;
		this.property = property;
		this.value = value;
	}

	/**
	 * Leaves value null, which the public constructor forbids; only the single-operand function
	 * subclass uses it, since its rendering has no value.
	 */
	private FilterParam(String operation, String property) {
		Validate.notEmpty(property, "property cannot be an empty string");
		this.operation = operation;
		this.property = property;
		this.value = null;
	}

	//simple comparison methods.
	@VsoMethod
	public static FilterParam equal(String property, Object value) {
		// Example: equal("name", string("web")) renders as name eq 'web'; an unquoted string would
		// be written bare.
		return new FilterParam("eq", property, value);
	}

	@VsoMethod
	public static FilterParam notEqual(String property, Object value) {
		return new FilterParam("ne", property, value);
	}

	@VsoMethod
	public static FilterParam greaterThan(String property, Object value) {
		return new FilterParam("gt", property, value);
	}

	@VsoMethod
	public static FilterParam greaterThanOrEqual(String property, Object value) {
		return new FilterParam("ge", property, value);
	}

	@VsoMethod
	public static FilterParam lessThan(String property, Object value) {
		return new FilterParam("lt", property, value);
	}

	@VsoMethod
	public static FilterParam lessThanOrEqual(String property, Object value) {
		return new FilterParam("le", property, value);
	}

	//function methods for string comparision

	@VsoMethod
	public static FilterParam startsWith(String property, Object value) {
		// Example: startsWith("name", "'web'") renders as startswith(name, 'web').
		return new FunctionFilterParam("startswith", property, value);
	}

	@VsoMethod
	public static FilterParam endsWith(String property, Object value) {
		return new FunctionFilterParam("endswith", property, value);
	}

	@VsoMethod
	public static FilterParam substringOf(String property, String value) {
		//substringof(property, value).  Order is reversed.
		//Devops filter syntax is = substringof(value, property)
		return new FunctionFilterParam("substringof", value, property);
	}

	@VsoMethod
	public static FilterParam tolower(String property) {
		// Example: tolower("name") renders as tolower(name), and its toString text can serve as
		// the property of another filter.
		return new SingleOperandFunctionFilterParam("tolower", property);
	}

	@VsoMethod
	public static FilterParam toupper(String property) {
		return new SingleOperandFunctionFilterParam("toupper", property);
	}

	@VsoMethod
	public static FilterParam or(QueryParam... conditions) {
		// Needs at least two conditions; an empty or single-element call throws
		// IllegalArgumentException.
		return new BooleanFilterParam("or", conditions);
	}

	@VsoMethod
	public static FilterParam and(QueryParam... conditions) {
		return new BooleanFilterParam("and", conditions);
	}

	@VsoMethod
	public static FilterParam not(FilterParam param) {
		return new NotFilterParam(param);
	}

	@VsoMethod
	public static FilterParam group(FilterParam... params) {
		return new GroupingFilterParam(params);
	}

	@Override
	@VsoMethod
	public String toString() {
		return toParamValue();
	}

	@Override
	@VsoMethod
	public String toParamValue() {
		// Default rendering for comparisons; the subclasses override it with their own layout.
		return String.format("%s %s %s", property, operation, value);
	}

	static public class SingleOperandFunctionFilterParam extends FilterParam {
		public SingleOperandFunctionFilterParam(String operation,
				String property) {
			super(operation, property);
		}
		@Override
		public String toParamValue() {
			return String.format("%s(%s)", operation, property);
		}
	}

	static public class FunctionFilterParam extends FilterParam {

		public FunctionFilterParam(String operation, String property,
				Object value) {
			super(operation, property, value);
		}

		@Override
		public String toParamValue() {
			return String.format("%s(%s, %s)", operation, property, value);
		}

	}

	static public class NotFilterParam extends FilterParam {
		public NotFilterParam(FilterParam param) {
			// Empty operation, not as property and the inner param as value, so the rendering
			// below prefixes not to the inner expression, e.g. not(equal("a", 1)) gives not a eq
			// 1.
			super("", "not", param);
		}

		//not (property operation value) == property (not (operation value))
		@Override
		public String toParamValue() {
			return String.format("%s %s", property, ((QueryParam)value).toParamValue());
		}
	}

	static protected class GroupingFilterParam extends FilterParam {
		private final FilterParam[] params;
		protected GroupingFilterParam(FilterParam... params) {
			// The operation, property and value set here are not read by this class's rendering,
			// which works only from params.
			super("", "(", ")");

			if (params.length == 0) {
				throw new IllegalArgumentException("At least one QueryParam is expected for grouping.");
			}
			this.params = params;
		}

		@Override
		public String toParamValue() {
			// Children are joined by single spaces inside one pair of parentheses, e.g.
			// group(or(equal("a", 1), equal("b", 2))) gives (a eq 1 or b eq 2); the builder size
			// is only a capacity hint.
			int sz = params.length;
			int count = sz;
			StringBuilder sb = new StringBuilder(count*2+2);
			sb.append("(");
			for (QueryParam queryParam : params) {
				sb.append(queryParam.toParamValue());
				if (--count >0) {
					sb.append(" ");
				}
			}
			sb.append(")");
			return sb.toString();
		}
	}

	static public class BooleanFilterParam extends FilterParam {
		private final QueryParam[] params;

		public BooleanFilterParam(String operation , QueryParam... params) {
			// Operation doubles as property and the value is an empty string so the parent's
			// checks pass; rendering reads only operation and params.
			super(operation, operation, "");
			if (params.length < 2) {
				throw new IllegalArgumentException(String.format("At least two QueryParam are expected for '%s' operation.", operation));
			}
			this.params =  params;
		}

		@Override
		public String toParamValue() {
			// Children are joined by the operator padded with spaces and no parentheses, e.g.
			// or(equal("a", 1), equal("b", 2)) gives a eq 1 or b eq 2; wrap the result in group to
			// control precedence when nesting.
			int sz = params.length;
			int count = sz;
			StringBuilder sb = new StringBuilder(count*2+count);
			for (QueryParam queryParam : params) {
				sb.append(queryParam.toParamValue());
				if (--count >0) {
					sb.append(" ");
					sb.append(operation);
					sb.append(" ");
				}
			}
			return sb.toString();

		}
	}

	@VsoMethod
	public static String string(String value) {
		// Wraps the text in single quotes; null, empty or whitespace-only input becomes ''.
		return String.format("'%s'", StringUtils.hasText(value) ? value : "");
	}

	@VsoMethod
	public static String guid(String value) {
		// Same as string but prefixed, e.g. guid("abc") gives guid'abc'.
		return String.format("guid'%s'", StringUtils.hasText(value) ? value : "");
	}

	@VsoMethod
	public static String date(Date date) {
		return formDateParam(date, "datetimeoffset");
	}

	@VsoMethod
	public static String dateNoOffset(Date date) {
		return formDateParam(date, "datetime");
	}

	private static String formDateParam(final Date date, final String dateType) {
		// A null date fails here with Spring's IllegalArgumentException before any formatting.
		Assert.notNull(date, "date parameter value must not be null.");
		// Formats with the date format held statically by RestClientImpl; the result is then
		// wrapped as type'text', e.g. datetimeoffset'...'.
		String formatedDate = RestClientImpl.ISO8601_DATE_FORMAT.format(date);
		return String.format("%s\'%s\'", dateType, formatedDate);
	}
}
