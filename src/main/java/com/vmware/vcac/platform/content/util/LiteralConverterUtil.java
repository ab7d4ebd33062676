package com.vmware.vcac.platform.content.util;

import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.NumericLiteral;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.reflection.ReflectionUtil;

public final class LiteralConverterUtil {
    protected LiteralConverterUtil() {
    }
    
    /**
     * A null literal gives null for every target type. A null target type fails the assertion
     * first. Numeric targets are handled before entity references and direct assignment, so a
     * numeric target always needs a NumericLiteral.
     */
    public static <T>T convertLiteral(Literal literal, Class<T> targetType) {
        Assert.notNull(targetType, "Target type was null");

        if (literal == null) {
            return null;
        }
        
        // Numeric conversion
        if (ReflectionUtil.isNumeric(targetType)) {
            return convertLiteralToNumber(literal, targetType);
        }
        
        if ((literal instanceof EntityReference) && String.class.isAssignableFrom(targetType)) {
            return convertEntityRefToString((EntityReference) literal);
        }
        
        // Attempt direct unboxing conversion and hope for the best
        
        Object value = literal.getValue(); 
        // A literal whose getValue returns null fails here with a NullPointerException.
        Class<?> valueType = value.getClass();
        
        if (targetType.isAssignableFrom(valueType) || ReflectionUtil.areTypesEquivalent(valueType, targetType)) {
            // Successful conversion was found
            return (T) value;
        } else if (valueType.isPrimitive() && targetType.isAssignableFrom(ReflectionUtil.getBoxedTypeForPrimitive(valueType))) {
            return (T) value;
        } else {
            throw new IllegalArgumentException("The conversion from literal '" + literal
                    + "' to type " + targetType + " is not supported");
        }
    }
    
    /**
     * The unchecked cast holds only for a String target. convertLiteral calls this only after
     * checking that.
     */
    protected static <T>T convertEntityRefToString(EntityReference entityRef) {
        return (T) entityRef.getId();
    }
    
    /**
     * Numeric conversion narrows by the usual Java rules, without a range check. For example, 3.7
     * becomes 3 as an Integer, and 300 becomes 44 as a Byte.
     */
    protected static <T>T convertLiteralToNumber(Literal literal, Class<T> targetType) {
        if (! (literal instanceof NumericLiteral)) {
            throw new IllegalArgumentException("The literal '" + literal
                    + "' cannot be converted to the numeric type " + targetType + " because it is not a NumericLiteral");
        }
        
        NumericLiteral numeric = (NumericLiteral) literal;
        
        // Get the value as a 'Number'
        
        Number value = numeric.getValue();
        
        Number convertedValue;
        // For a Number target, the value is returned as it is, with its own boxed type.
        if (targetType.equals(Number.class)) {
            convertedValue = value;
        } else if (ReflectionUtil.areTypesEquivalent(targetType, Long.class)) {
            convertedValue = value.longValue();
        } else if (ReflectionUtil.areTypesEquivalent(targetType, Integer.class)) {
            convertedValue = value.intValue();
        } else if (ReflectionUtil.areTypesEquivalent(targetType, Float.class)) {
            convertedValue = value.floatValue();
        } else if (ReflectionUtil.areTypesEquivalent(targetType, Double.class)) {
            convertedValue = value.doubleValue();
        } else if (ReflectionUtil.areTypesEquivalent(targetType, Short.class)) {
            convertedValue = value.shortValue();
        } else if (ReflectionUtil.areTypesEquivalent(targetType, Byte.class)) {
            convertedValue = value.byteValue();
        } else {
            throw new IllegalArgumentException("The literal '" + literal
                    + "' cannot be converted because the type " + targetType
                    + " is not a supported numeric type");
        }
        
        // We know that the conversion was done based on the target type
        // and thus a type equivalency was used
        return (T) convertedValue;
    }
    
    /**
     * Gets a value from the literal map based on an associated field. If
     * the value is not found then the specified default value is returned.
     * The return value is converted from the literal type to the requested
     * class type.
     */
    public static <T>T getMapValue(LiteralMap map, String keyField, T defaultValue, Class<T> type) {
        // Does the key exist?
        if (map.containsKey(keyField)) {
            // Get the item and do a conversion
            Literal rawItem = map.get(keyField);
            // Once the key is present, the default value is never used, even when the conversion
            // yields null.
            return convertLiteral(rawItem, type);
        } // Not present
        
        return defaultValue;
    }
    
}
