package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class to represent an integer value
 */
@XmlType(name = "integerLiteral")
@VsoObject
public class IntegerLiteral extends NumericLiteral {
    /**
     * Kept as a primitive long, so a deserialized literal with no value element reads as 0.
     */
    @XmlElement
    protected long value;

    private static final long serialVersionUID = 1L;

    /**
     * No-arg constructor to satisfy deserialization
     */
    protected IntegerLiteral() {
        super();
    }

    /**
     * Instantiate a new {@code IntegerLiteral} from a primitive value
     * 
     * @param value the value
     */
    @VsoConstructor
    public IntegerLiteral(long value) {
        super();

        this.value = value;
    }

    @Override
    @VsoMethod
    public Long getValue() {
        // Boxes the primitive, so the result is never null.
        return value;
    }

    @Override
    @VsoMethod
    public final DataTypeId getTypeId() {
        return DataTypeId.INTEGER;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
