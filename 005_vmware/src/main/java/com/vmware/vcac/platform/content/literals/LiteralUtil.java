package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.format.BaseLiteralFormatter;

import java.util.Date;

public class LiteralUtil {
    private static BaseLiteralFormatter defaultLiteralFormatter = new BaseLiteralFormatter();

    public static Literal getConstantValue(Evaluator valueResolver) {
        Literal result = null;
        if (valueResolver != null) {
            // A null evaluator yields null rather than an exception.
            result = valueResolver.getConstantValue();
        }
        return result;
    }

    public static Literal fromConstantValue(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof String) {
            return new StringLiteral((String) value);
        } else if (value instanceof Boolean) {
            return BooleanLiteral.fromBoolean((Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            return new DecimalLiteral(((Number) value).doubleValue());
        } else if (value instanceof Number) {
            return new IntegerLiteral(((Number) value).longValue());
        } else if (value instanceof Date) {
            return new DateTimeLiteral((Date) value);
        } else if (value instanceof EntityReference) {
            // The same instance is returned, not a copy.
            return (EntityReference) value;
        } else {
            // Other value types are not supported
            throw new UnsupportedOperationException("Cannot compute a ValueAdapter for " + value);
        }
    }

    /**
     * get a string representation of the value
     * 
     * @param value
     * @return null when value is null.
     */
    public static String getStringValue(Literal value) {
        if (value == null) {
            return null;
        }
        return defaultLiteralFormatter.formatValue(value);
    }

    /**
     * get a numeric value, for any Literal, extending NumericLiteral AND also most textual
     * representations, which can be parsed as Double.
     * 
     * @param value
     * @param defaultValue
     * @return the numeric value, or defaultValue if there is none
     */
    public static Number getNumericValue(Literal value, Number defaultValue) {

        Number numericValue = getNumericValue(value);
        if (numericValue == null) {
            // The default is used only when no number can be obtained.
            return defaultValue;
        }
        return numericValue;
    }

    public static Number getNumericValue(Literal value) {

        // A null literal, or one whose value is null, has no numeric value.
        if (value == null || value.getValue() == null) {
            return null;
        }
        if (value instanceof NumericLiteral) {
            return (((NumericLiteral) value).getValue());
        }

        // A non-numeric literal is formatted and parsed, so a string "3.5" gives 3.5. Text that
        // does not parse gives null.
        String stringValue = getStringValue(value);
        Double doubleValue = null;
        try {
            doubleValue = Double.parseDouble(stringValue);
        } catch (NumberFormatException ignore) {
        }
        return doubleValue;
    }
}
