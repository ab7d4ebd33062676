package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.literals.format.BaseLiteralFormatter;
import com.vmware.vcac.platform.content.params.ParameterMapping;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.EntityReferenceDataType;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A utility class for working with {@link Literal} values.
 */
public class LiteralUtil {
    
    /**
     * One shared formatter parses and formats every value in this class.
     */
    private static BaseLiteralFormatter defaultLiteralFormatter = new BaseLiteralFormatter();

    /**
     * Returns a {@link Literal} representation of the specified <code>valueResolver</code> or <code>null</code> if the <code>valueResolver</code>
     * is <code>null</code> or the constant value is not available.
     */
    public static Literal getConstantValue(Evaluator valueResolver) {
        Literal result = null;
        if (valueResolver != null) {
            result = valueResolver.getConstantValue();
        }

        return result;
    }

    /**
     * Returns a constant value map that contains all of the constant value parameter mappings in <code>parameterMappings</code>, or <code>null</code> if <code>parameterMappings</code> is <code>null</code>,
     * or empty if no mappings have constant values.
     */
    public static LiteralMap getConstantValueMap(Collection<ParameterMapping> parameterMappings) {
        // Only mappings with constant evaluators are copied. Non-constant ones are skipped, so a
        // collection with none gives an empty map, not null.
        LiteralMap result = null;

        if (parameterMappings != null) {
            result = new LiteralMap();
            for (ParameterMapping parameterMapping : parameterMappings) {
                Evaluator value = parameterMapping.getValue();
                if (value.isConstant()) {
                    result.put(parameterMapping.getKey(), value.getConstantValue());
                }
            }
        }

        return result;
    }

    /**
     * Computes a suitable {@link Literal} representation of the specified Java object.
     * <p>
     * If <code>null</code> is provided will return <code>null</code> and no expected data type will be enforced.
     * <p>
     * If the Java type does not directly map to a Literal data type, i.e. the result literal data type does not match the expected data type,
     * the literal will be translated to a literal that is eligible for assignment to a field of the expected data type, if possible.
     * The ability to translate the literal to the expected data type is restricted by the specifics of the {@link DataType} implementations.
     * </p>
     * 
     * 
     * @param value
     *            the Java value or <code>null</code>.
     * @param expectedDataType
     *            the data type that the value must be assignable to or <code>null</code> if it can be any type acceptable to {@link Literal}.
     * @return a suitable {@link Literal} representation of the value or <code>null</code> if <code>value</code> is <code>null</code>.
     * @throws UnsupportedOperationException
     *             if the Java type mapping is not supported.
     * @throws IllegalArgumentException
     *             if the field value cannot be set to the specified data type. This exception would occur if the {@link Literal} representation of the specified Java
     *             <code>value</code> differs from <code>expectedDataType</code>.
     */
    public static Literal fromConstantValue(Object value, DataType expectedDataType) {
        Literal literal = null;

        if (value == null) {
            return null;
        }
        else if (value instanceof String) {
            literal = new StringLiteral((String) value);
        }
        else if (value instanceof Boolean) {
            literal = BooleanLiteral.fromBoolean((Boolean) value);
        }
        else if ((value instanceof Double) || (value instanceof Float)) {
            literal = new DecimalLiteral(((Number) value).doubleValue());
        }
        else if (value instanceof Number) {
            literal = new IntegerLiteral(((Number) value).longValue());
        }
        else if (value instanceof Date) {
            literal = new DateTimeLiteral((Date) value);
        }
        else if (value instanceof EntityReference) { 
            literal = (EntityReference)value;
        }
        else {
            throw new UnsupportedOperationException("Cannot compute a Literal for " + value);
        }

        if (expectedDataType == null) {
            return literal;
        }

        // Matching is by type id only. A non-null expected type that already fits returns the
        // literal unchanged.
        if (literal.getTypeId() == expectedDataType.getTypeId()) {
            return literal;
        }

        // Only a String can be promoted to an entity reference. The componentId and classId come
        // from the expected type and the string becomes the id, so a blank string fails the
        // EntityReference assertion.
        if (expectedDataType.getTypeId() == DataTypeId.ENTITY_REFERENCE) {
            if (!(value instanceof String)) {
                throw new UnsupportedOperationException("Value for entity reference field can only be a string. Specified java type: " + value.getClass().getSimpleName());
            }
            
            EntityReferenceDataType entityReferenceDataType = (EntityReferenceDataType)expectedDataType;
            literal = new EntityReference(entityReferenceDataType.getComponentId(), entityReferenceDataType.getClassId(), (String)value, null);
        }
        
        // Catches every remaining mismatch. For example, the Integer 5 with an expected STRING
        // type throws here.
        if (expectedDataType.getTypeId() != literal.getTypeId()) {
            throw new IllegalArgumentException("Type of inferred literal " + literal.getTypeId()
                    + " doesn't match expected type " + expectedDataType.getTypeId() + ". Java type of value is "
                    + value.getClass().getSimpleName());
        }

        return literal;
    }

    /**
     * Computes a suitable {@link Literal} representation of the specified Java object.
     * <p>
     * If <code>null</code> is provided will return <code>null</code> and no expected data type will be enforced.
     * </p>
     * 
     * @param value
     *            the Java value or <code>null</code>.
     * @return a suitable {@link Literal} representation of the value.
     * @throws UnsupportedOperationException
     *             if the Java type mapping is not supported.
     * @see #fromConstantValue(Object, DataType)
     */
    public static Literal fromConstantValue(Object value) {
        return fromConstantValue(value, null);
    }

    /**
     * Parses <code>value</code> into a literal of <code>dataType</code> using the default literal formatter.
     */
    public static Literal parseStringValue(String value, DataType dataType) {
        return defaultLiteralFormatter.parse(value, dataType);
    }

    /**
     * Returns a string representation of the specified {@link Literal} property value.
     * 
     * @return <code>null</code> if <code>value</code> is <code>null</code>.
     */
    public static String getStringValue(Literal value) {
        if (value == null) {
            return null;
        }
        return defaultLiteralFormatter.formatValue(value);
    }

    /**
     * Returns a {@link Boolean} representation of the specified {@link Literal} property value.
     * 
     * @return <code>false</code> if <code>value</code> is <code>null</code> or if <code>value</code> has a <code>null</code> property value.
     */
    public static boolean getBooleanValue(Literal value) {
        if (value == null || value.getValue() == null) {
            return false;
        }

        // Any other literal goes through its formatted string, and Boolean.parseBoolean is true
        // only for "true" ignoring case. Anything else, such as "yes", gives false.
        if (value instanceof BooleanLiteral) {
            return ((BooleanLiteral) value).getValue();
        }

        String stringValue = getStringValue(value);
        return Boolean.parseBoolean(stringValue);
    }

    /**
     * Returns a {@link Number} representation of the specified {@link Literal} property value.
     * 
     * @param defaultValue
     *            the value returned if the {@link Literal} property value is not numeric.
     * @return <code>defaultValue</code> if <code>value</code> is not a valid number, is <code>null</code> or has a <code>null</code> property value.
     */
    public static Number getNumericValue(Literal value, Number defaultValue) {
        Number numericValue = getNumericValue(value);
        if (numericValue == null) {
            return defaultValue;
        }
        return numericValue;
    }

    /**
     * Returns a {@link Number} representation of the specified {@link Literal} property value.
     * 
     * @return <code>null</code> if <code>value</code> is not numeric, <code>null</code> if <code>value</code> is <code>null</code> or if <code>value</code> has a <code>null</code> property value.
     */
    public static Number getNumericValue(Literal value) {
        if (value == null || value.getValue() == null) {
            return null;
        }

        // Date-times become numbers through normalizeForComparison. Other literals are formatted
        // and parsed as a double, so "abc" gives null and "3" gives 3.0.
        if (value instanceof NumericLiteral) {
            return ((NumericLiteral) value).getValue();
        }
        else if (value instanceof DateTimeLiteral) {
            return DateTimeLiteral.normalizeForComparison(((DateTimeLiteral) value).getValue());
        }

        String stringValue = getStringValue(value);
        try {
            return Double.parseDouble(stringValue);
        }
        catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Determines whether the specified value is a {@link PrimitiveDataType} literal.
     */
    public static boolean isPrimitive(Literal value) {
        // Relies on fromTypeId throwing IllegalArgumentException for non-primitive type ids. Any
        // other exception propagates.
        try {
            PrimitiveDataType.fromTypeId(value.getTypeId());
            return true;
        }
        catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Converts all of the values of <code>multipleLiteral</code> to strings.
     * 
     * @return the string representation of the values of <code>multipleLiteral</code>, or <code>null</code> if <code>multipleLiteral</code> is <code>null</code>.
     */
    public static List<String> multipleLiteralToStringCollection(MultipleLiteral multipleLiteral) {
        if (multipleLiteral != null) {
            List<Literal> literalValues = multipleLiteral.getValue();
            List<String> stringValues = new ArrayList<String>(literalValues.size());
            for (Literal literal : literalValues) {
                stringValues.add(getStringValue(literal));
            }
            return stringValues;
        }

        return null;
    }

    /**
     * Converts the specified {@link Literal} values to permissible values.
     * 
     * @return the {@link PermissibleValue} representations of the literals.
     */
    public static List<PermissibleValue> convertToPermissibleValues(List<Literal> literals) {
        List<PermissibleValue> result = new ArrayList<PermissibleValue>(literals.size());
        for (Literal literal : literals) {
            result.add(new PermissibleValue(literal));
        }

        return result;
    }

    /**
     * Returns the input unchanged when the type ids already match. A string input is parsed into
     * the target type, and any non-string input with a STRING target is returned as it is.
     * Everything else throws UnsupportedOperationException.
     */
    public static Literal getCoerceValue(Literal input, DataType targetType) {
        if (input.getTypeId().equals(targetType.getTypeId())) {
            return input;
        }

        if (input instanceof StringLiteral) {

            String stringValue = ((StringLiteral) input).getValue();

            // DATE_TIME is detected by equals on the DataType instance, not by its type id.
            if (!PrimitiveDataType.DATE_TIME.equals(targetType)) {
                try {
                    return parseStringValue(stringValue, targetType);
                }
                catch (UnsupportedOperationException | NumberFormatException | NullPointerException e) {
                }
            }
            else { // date-time strings are read as epoch milliseconds
                // "1000" becomes a DateTimeLiteral one second after the epoch, while text that is
                // not a plain long, such as "abc" or "1.5", falls through and throws.
                Date dateValue = parseDate(stringValue);
                if (dateValue != null) {
                    return new DateTimeLiteral(dateValue);
                }
            }

        }
        else if (targetType.getTypeId().equals(DataTypeId.STRING)) {
            // The result keeps its original type id, so callers get a non-string literal for a
            // STRING target.
            return input;
        }

        throw new UnsupportedOperationException("Input literal should be of same type as expected type "
                + "or string literal which can be parsed to expected type. Specified java type: "
                + input.getClass().getSimpleName() + " : Expected Java type :" + targetType.getTypeId().toString());
    }

    /**
     * Accepts only what Long.parseLong accepts, including negative values before the epoch.
     * Anything else gives null.
     */
    private static Date parseDate(String value) {
        try {
            long time = Long.parseLong(value);
            return new Date(time);
        }
        catch (NumberFormatException e) {
            return null;
        }
    }
}
