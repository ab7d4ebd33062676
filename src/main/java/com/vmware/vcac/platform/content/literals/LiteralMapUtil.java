/*
 * Static helpers that read one field of a LiteralMap as a given literal type. Each tryRead method
 * returns null when the field is missing, asserts that a present field has the expected type id,
 * and then unwraps it to a Java value. readStringField also requires the string to have text.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;

public class LiteralMapUtil {

    private LiteralMapUtil() {

    }

    public static String tryReadStringField(LiteralMap lMap, String fieldId) {
        Literal fieldValueLiteral = tryReadTypedField(lMap, fieldId, DataTypeId.STRING);
        return fieldValueLiteral != null ? ((StringLiteral) fieldValueLiteral).getValue() : null;
    }

    /**
     * Both a missing field and an empty string fail the Assert.hasText check with the caller's
     * message.
     */
    public static String readStringField(LiteralMap lMap, String fieldId, String emptyAssertMessage) {
        String value = tryReadStringField(lMap, fieldId);
        Assert.hasText(value, emptyAssertMessage);
        return value;
    }

    public static Long tryReadIntegerField(LiteralMap lMap, String fieldId) {
        Literal fieldValueLiteral = tryReadTypedField(lMap, fieldId, DataTypeId.INTEGER);
        return fieldValueLiteral != null ? ((IntegerLiteral) fieldValueLiteral).getValue() : null;
    }

    public static Boolean tryReadBooleanField(LiteralMap lMap, String fieldId) {
        Literal fieldValueLiteral = tryReadTypedField(lMap, fieldId, DataTypeId.BOOLEAN);
        return fieldValueLiteral != null ? ((BooleanLiteral) fieldValueLiteral).getValue() : null;
    }

    public static LiteralMap tryReadComplexField(LiteralMap lMap, String fieldId) {
        Literal fieldValueLiteral = tryReadTypedField(lMap, fieldId, DataTypeId.COMPLEX);
        return fieldValueLiteral != null ? ((ComplexLiteral) fieldValueLiteral).getValue() : null;
    }

    /**
     * Callers cast the returned literal according to its type id. For example, a map holding
     * "name" as a StringLiteral fails here for tryReadIntegerField(map, "name") with the message
     * "Field type is invalid. Field: name".
     */
    private static Literal tryReadTypedField(LiteralMap lMap, String fieldId, DataTypeId expectedTypeId) {
        Literal fieldValueLiteral = lMap.get(fieldId);
        if (fieldValueLiteral == null) {
            return null;
        }

        Assert.equals(expectedTypeId, fieldValueLiteral.getTypeId(), "Field type is invalid. Field: " + fieldId);
        return fieldValueLiteral;
    }
}
