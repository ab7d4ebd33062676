/*
 * Builds filter expression strings for REST queries out of small immutable nodes, each made by a
 * static factory. A comparison renders as "property op value", a function as "op(a, b)" or
 * "op(a)", and the composite nodes (boolean, not, grouping) render each child by calling its
 * toParamValue. Values are inserted with %s and are not quoted or escaped, so callers format
 * literals first with the string, guid and date helpers. toString returns the rendered text.
 */
package com.vmware.vcac.platform.rest.client.query;

import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class FilterParam implements QueryParam {
    protected final String operation;

    protected final String property;

    /**
     * Null only when set by the private two-argument constructor, which the single-operand
     * function and any nodes use; those subclasses never render it.
     */
    protected final Object value;

    /**
     * Only property and value are checked: property must be non-empty, value non-null. The
     * operation text is stored without any check.
     */
    public FilterParam(String operation, String property, Object value) {
        Validate.notEmpty(property, "property cannot be an empty string");
        Validate.notNull(value, "value cannot be null.");
        this.operation = operation;
        this.property = property;
        this.value = value;
    }

    private FilterParam(String operation, String property) {
        Validate.notEmpty(property, "property cannot be an empty string");
        this.operation = operation;
        this.property = property;
        this.value = null;
    }

    public static FilterParam equal(String property, Object value) {
        return new FilterParam("eq", property, value);
    }

    public static FilterParam notEqual(String property, Object value) {
        return new FilterParam("ne", property, value);
    }

    /**
     * Checks whether the property is null.
     */
    public static FilterParam isNull(String property) {
        // Passes the bare word null, so the result renders as "prop eq null" and not as a quoted
        // string.
        return new FilterParam("eq", property, "null");
    }

    /**
     * Checks whether the property is not null.
     */
    public static FilterParam isNotNull(String property) {
        return new FilterParam("ne", property, "null");
    }

    public static FilterParam greaterThan(String property, Object value) {
        return new FilterParam("gt", property, value);
    }

    public static FilterParam greaterThanOrEqual(String property, Object value) {
        return new FilterParam("ge", property, value);
    }

    public static FilterParam lessThan(String property, Object value) {
        return new FilterParam("lt", property, value);
    }

    public static FilterParam lessThanOrEqual(String property, Object value) {
        return new FilterParam("le", property, value);
    }

    public static FilterParam startsWith(String property, Object value) {
        return new FunctionFilterParam("startswith", property, value);
    }

    public static FilterParam endsWith(String property, Object value) {
        return new FunctionFilterParam("endswith", property, value);
    }

    /**
     * Operands are swapped so that value comes first. For example, substringOf("name", "'ab'")
     * renders as "substringof('ab', name)".
     */
    public static FilterParam substringOf(String property, String value) {
        return new FunctionFilterParam("substringof", value, property);
    }

    public static FilterParam tolower(String property) {
        return new SingleOperandFunctionFilterParam("tolower", property);
    }

    public static FilterParam toupper(String property) {
        return new SingleOperandFunctionFilterParam("toupper", property);
    }

    /**
     * The BooleanFilterParam constructor throws IllegalArgumentException for fewer than two
     * conditions.
     */
    public static FilterParam or(QueryParam ... conditions) {
        return new BooleanFilterParam("or", conditions);
    }

    public static FilterParam and(QueryParam ... conditions) {
        return new BooleanFilterParam("and", conditions);
    }

    public static FilterParam not(FilterParam param) {
        return new NotFilterParam(param);
    }

    /**
     * Throws IllegalArgumentException when no params are given.
     */
    public static FilterParam group(FilterParam ... params) {
        return new GroupingFilterParam(params);
    }

    @Override
    public String toString() {
        return toParamValue();
    }

    @Override
    public String toParamValue() {
        // For example, greaterThan("size", 5) renders as "size gt 5". A raw String value appears
        // unquoted, so wrap text with string() first.
        return String.format("%s %s %s", property, operation, value);
    }

    public static String string(String value) {
        // Null, empty and whitespace-only input all become the empty literal ''.
        if (!StringUtils.hasText(value)) {
            return "''";
        }
        // Each single quote is escaped by doubling it: O'Neil becomes 'O''Neil'.
        String quotedValue = value.replaceAll("'", "''");
        return String.format("'%s'", quotedValue);
    }

    public static String guid(UUID value) {
        // A null UUID is formatted by %s as "null", which gives guid'null'.
        return String.format("guid'%s'", value);
    }

    public static String guid(String value) {
        // Null or blank input gives guid''.
        return String.format("guid'%s'", StringUtils.hasText(value) ? value : "");
    }

    public static String date(Date date) {
        return formDateParam(date, "datetimeoffset");
    }

    public static String dateNoOffset(Date date) {
        return formDateParam(date, "datetime");
    }

    private static String formDateParam(Date date, String dateType) {
        Assert.notNull(date, "date parameter value must not be null.");
        // Locking on the shared formatter stops threads from formatting through it at the same
        // time. The result looks like datetime'<formatted date>'.
        synchronized (RestClientImpl.ISO8601_DATE_FORMAT) {
            String formatedDate = RestClientImpl.ISO8601_DATE_FORMAT.format(date);
            return String.format("%s'%s'", dateType, formatedDate);
        }
    }

    public static class FunctionFilterParam extends FilterParam {

        public FunctionFilterParam(String operation, String property, Object value) {
            super(operation, property, value);
        }

        @Override
        public String toParamValue() {
            return String.format("%s(%s, %s)", operation, property, value);
        }
    }

    public static class SingleOperandFunctionFilterParam extends FilterParam {

        public SingleOperandFunctionFilterParam(String operation, String property) {
            super(operation, property);
        }

        @Override
        public String toParamValue() {
            return String.format("%s(%s)", operation, property);
        }
    }

    public static class NotFilterParam extends FilterParam {
        public NotFilterParam(FilterParam param) {
            // Stores "not" as the property and the wrapped node as the value, so the output is
            // "not " followed by the inner expression. The empty operation is never rendered.
            super("", "not", param);
        }

        @Override
        public String toParamValue() {
            return String.format("%s %s", property, ((QueryParam) value ).toParamValue());
        }
    }

    public static class AnyFilterParam extends FilterParam {
        private final String expression;
        public AnyFilterParam(String property) {
            // Both the operation and the value are null here, and only the property and the
            // expression are rendered. For example, new AnyFilterParam("items") renders as
            // "items/any()".
            super(null, property);
            this.expression = "";
        }

        public AnyFilterParam(String property, String expression) {
            super(null, property);
            this.expression = expression;
        }

        @Override
        public String toParamValue() {
            return String.format("%s/any(%s)", property, expression);
        }
    }

    protected static class GroupingFilterParam extends FilterParam {
        private final FilterParam[] params;
        protected GroupingFilterParam(FilterParam ... params) {
            // These placeholder arguments only get past the parent's validation; rendering uses
            // params alone.
            super("", "(", ")");
            if (params.length == 0) {
                throw new IllegalArgumentException("At least one QueryParam is expected for grouping." );
            }
            this.params = params;
        }

        @Override
        public String toParamValue() {
            int count = params.length;
            // The capacity is only a starting hint, and the builder grows as it needs to.
            StringBuilder sb = new StringBuilder(count * 2 + 2); // params separates with a space, plus two chars for '()'.
            sb.append("(");
            for (QueryParam queryParam : params) {
                sb.append(queryParam.toParamValue());
                // The pre-decrement puts a space between items but not after the last one. For
                // example, with params a and b, count goes 2→1 (space added) and then 1→0, giving
                // "(a b)". No operator is inserted between the items.
                if (--count > 0) {
                    sb.append(" ");
                }
            }
            sb.append(")");
            return sb.toString();
        }
    }

    public static class BooleanFilterParam extends FilterParam {
        private final QueryParam[] params;
        public BooleanFilterParam(String operation, QueryParam ... params) {
            // Passes the operation as the property as well, so it meets the non-empty check. The
            // empty value is never rendered.
            super(operation, operation, "");
            if( params.length < 2 ) {
                throw new IllegalArgumentException(String.format("At least two QueryParam are expected for '%s' operation.", operation));
            }
            this.params = params;
        }

        @Override
        public String toParamValue() {
            int count = params.length;
            StringBuilder sb = new StringBuilder(count*2 + count); // params separates with a space, plus operation
            for (QueryParam queryParam : params) {
                // A null element is rejected here at render time, not when the node is built.
                Assert.notNull(queryParam, "queryParam cannot be null.");
                sb.append(queryParam.toParamValue());
                // For example, and(a, b, c) renders as "a and b and c" with no parentheses. Nest
                // it inside group() to set precedence when mixing it with other operators.
                if (--count > 0) {
                    sb.append(" ");
                    sb.append(operation);
                    sb.append(" ");
                }
            }
            return sb.toString();
        }
    }
}
