/*
 * Part of the cloud-management server stand-in (see CloudServer): the OData query options that
 * ODataHandler and StoreHandler answer, $filter and $orderby, evaluated on the stored JSON
 * entities. $filter takes the comparisons eq, ne, gt, ge, lt, le, the operators and, or, not,
 * parentheses, the literals 'text', numbers, true, false, null, guid'...' and datetime'...',
 * property paths such as Group/Name, and the functions substringof, startswith, endswith, tolower
 * and toupper.
 */
package stubs.cloudserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ODataQuery {

    private ODataQuery() {
    }

    /** Parses a $filter expression; the result tells whether an entity matches it. */
    static Expression parseFilter(String filter) {
        Parser parser = new Parser(tokenize(filter));
        Expression expression = parser.or();
        if (parser.position < parser.tokens.size()) {
            throw new IllegalArgumentException("Unexpected '" + parser.tokens.get(parser.position) + "' in $filter");
        }
        return expression;
    }

    /** The order of a $orderby option such as "Name desc,Id". */
    static Comparator<JsonObject> parseOrderBy(String orderBy) {
        Comparator<JsonObject> order = (a, b) -> 0;
        for (String clause : orderBy.split(",")) {
            String[] words = clause.trim().split("\\s+");
            Expression property = new Parser(tokenize(words[0])).value();
            Comparator<JsonObject> byProperty = (a, b) -> compare(property.evaluate(a), property.evaluate(b));
            if (words.length > 1 && words[1].equalsIgnoreCase("desc")) {
                byProperty = byProperty.reversed();
            }
            order = order.thenComparing(byProperty);
        }
        return order;
    }

    interface Expression {
        Object evaluate(JsonObject entity);

        default boolean matches(JsonObject entity) {
            return Boolean.TRUE.equals(evaluate(entity));
        }
    }

    private static List<String> tokenize(String text) {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '(' || c == ')' || c == ',') {
                tokens.add(String.valueOf(c));
                i++;
            } else {
                int start = i;
                while (i < text.length() && !Character.isWhitespace(text.charAt(i)) && "(),'".indexOf(text.charAt(i)) < 0) {
                    i++;
                }
                if (i < text.length() && text.charAt(i) == '\'') {
                    // A quoted literal, with '' standing for one quote, maybe after a prefix such as guid.
                    i++;
                    while (i < text.length()) {
                        if (text.charAt(i) == '\'' && (i + 1 >= text.length() || text.charAt(i + 1) != '\'')) {
                            break;
                        }
                        i += text.charAt(i) == '\'' ? 2 : 1;
                    }
                    if (i >= text.length()) {
                        throw new IllegalArgumentException("Unterminated literal in $filter");
                    }
                    i++;
                }
                tokens.add(text.substring(start, i));
            }
        }
        return tokens;
    }

    private static final class Parser {
        final List<String> tokens;
        int position;

        Parser(List<String> tokens) {
            this.tokens = tokens;
        }

        private String peek() {
            return position < tokens.size() ? tokens.get(position) : null;
        }

        private boolean accept(String token) {
            if (token.equalsIgnoreCase(peek() == null ? "" : peek())) {
                position++;
                return true;
            }
            return false;
        }

        private void expect(String token) {
            if (!accept(token)) {
                throw new IllegalArgumentException("Expected '" + token + "' in $filter but found " + peek());
            }
        }

        Expression or() {
            Expression left = and();
            while (accept("or")) {
                Expression l = left, r = and();
                left = e -> l.matches(e) || r.matches(e);
            }
            return left;
        }

        Expression and() {
            Expression left = not();
            while (accept("and")) {
                Expression l = left, r = not();
                left = e -> l.matches(e) && r.matches(e);
            }
            return left;
        }

        Expression not() {
            if (accept("not")) {
                Expression operand = not();
                return e -> !operand.matches(e);
            }
            return comparison();
        }

        Expression comparison() {
            Expression left = value();
            String operator = peek() == null ? "" : peek().toLowerCase(Locale.ROOT);
            // Only the six comparisons go on from here. An OData arithmetic operator such as add,
            // sub, mul, div or mod is left unread and then fails as an unexpected token, either
            // here in parseFilter or at the closing parenthesis. OData would compute it instead.
            if (!List.of("eq", "ne", "gt", "ge", "lt", "le").contains(operator)) {
                return left;
            }
            position++;
            Expression right = value();
            switch (operator) {
            case "eq":
                return e -> equal(left.evaluate(e), right.evaluate(e));
            case "ne":
                return e -> !equal(left.evaluate(e), right.evaluate(e));
            case "gt":
                return e -> ordered(left.evaluate(e), right.evaluate(e)) && compare(left.evaluate(e), right.evaluate(e)) > 0;
            case "ge":
                return e -> ordered(left.evaluate(e), right.evaluate(e)) && compare(left.evaluate(e), right.evaluate(e)) >= 0;
            case "lt":
                return e -> ordered(left.evaluate(e), right.evaluate(e)) && compare(left.evaluate(e), right.evaluate(e)) < 0;
            default:
                return e -> ordered(left.evaluate(e), right.evaluate(e)) && compare(left.evaluate(e), right.evaluate(e)) <= 0;
            }
        }

        Expression value() {
            String token = peek();
            if (token == null) {
                throw new IllegalArgumentException("Unexpected end of $filter");
            }
            position++;
            if (token.equals("(")) {
                Expression inner = or();
                expect(")");
                return inner;
            }
            int quote = token.indexOf('\'');
            if (quote >= 0) {
                String text = token.substring(quote + 1, token.length() - 1).replace("''", "'");
                String prefix = token.substring(0, quote).toLowerCase(Locale.ROOT);
                // A guid literal becomes its lowercased text, and any other prefix, datetime
                // included, is dropped, so the literal is compared as a plain string. In OData,
                // datetime values compare as points in time, so equal times written differently
                // still match.
                Object literal = prefix.equals("guid") ? text.toLowerCase(Locale.ROOT) : text;
                return e -> literal;
            }
            if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false")) {
                Boolean literal = Boolean.valueOf(token.toLowerCase(Locale.ROOT));
                return e -> literal;
            }
            if (token.equalsIgnoreCase("null")) {
                return e -> null;
            }
            if (token.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?[mMdDlLfF]?")) {
                BigDecimal literal = new BigDecimal(token.replaceAll("[mMdDlLfF]$", ""));
                return e -> literal;
            }
            if (accept("(")) {
                List<Expression> arguments = new ArrayList<>();
                if (!accept(")")) {
                    do {
                        arguments.add(or());
                    } while (accept(","));
                    expect(")");
                }
                return function(token.toLowerCase(Locale.ROOT), arguments);
            }
            String[] path = token.split("/");
            return e -> property(e, path);
        }

        private Expression function(String name, List<Expression> args) {
            int arity = name.equals("tolower") || name.equals("toupper") ? 1 : 2;
            // Any other OData function, such as length, indexof, substring, trim, concat or year,
            // throws IllegalArgumentException here, though OData defines them.
            if (args.size() != arity || !List.of("substringof", "startswith", "endswith", "tolower", "toupper").contains(name)) {
                throw new IllegalArgumentException("Unknown function " + name + " with " + args.size() + " arguments in $filter");
            }
            return e -> {
                List<String> values = new ArrayList<>();
                for (Expression arg : args) {
                    Object value = arg.evaluate(e);
                    if (value == null) {
                        return null;
                    }
                    values.add(value.toString());
                }
                switch (name) {
                case "substringof":
                    return values.get(1).contains(values.get(0));
                case "startswith":
                    return values.get(0).startsWith(values.get(1));
                case "endswith":
                    return values.get(0).endsWith(values.get(1));
                case "tolower":
                    return values.get(0).toLowerCase(Locale.ROOT);
                default:
                    return values.get(0).toUpperCase(Locale.ROOT);
                }
            };
        }
    }

    /** The value of a property path as a String, BigDecimal, Boolean or null (an object or list as its JSON). */
    private static Object property(JsonObject entity, String[] path) {
        JsonElement value = entity;
        for (String name : path) {
            if (value == null || !value.isJsonObject()) {
                return null;
            }
            value = value.getAsJsonObject().get(name);
        }
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                return primitive.getAsBigDecimal();
            }
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            return primitive.getAsString();
        }
        return value.toString();
    }

    private static boolean equal(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof BigDecimal && b instanceof BigDecimal) {
            return ((BigDecimal) a).compareTo((BigDecimal) b) == 0;
        }
        if (a instanceof String && b instanceof String && isGuid((String) a) && isGuid((String) b)) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    private static boolean isGuid(String text) {
        return text.matches("(?i)[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
    }

    private static boolean ordered(Object a, Object b) {
        return a != null && b != null && a.getClass() == b.getClass();
    }

    /** Orders values: null first, then numbers, strings and booleans by their natural order. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a.getClass() != b.getClass()) {
            return a.toString().compareTo(b.toString());
        }
        return ((Comparable) a).compareTo(b);
    }
}
