package com.vmware.vcac.platform.content.literals.format;

import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.schema.DataType;

/**
 * Turns literals into display text, and text back into literals of a data type.
 */
public interface LiteralFormatter {

    String formatValue(Literal value);

    /**
     * Formats the value of the given field.
     */
    String formatValue(FieldDefinition field, Literal value);

    /**
     * @return the literal of the given data type that the text stands for, or null for no text
     */
    Literal parse(String value, DataType dataType);
}
