/*
 * Holds a literal of the DECIMAL type as a primitive double under NumericLiteral. The value can
 * never be null, and getValue boxes it to Double.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "decimalLiteral")
@VsoObject
public class DecimalLiteral extends NumericLiteral {
    private static final long serialVersionUID = 1L;

    @XmlElement
    protected double value;

    protected DecimalLiteral() {
    }

    @VsoConstructor
    public DecimalLiteral(double value) {
        this.value = value;
    }

    @Override
    @VsoMethod
    public Double getValue() {
        return value;
    }

    @Override
    @VsoMethod
    public final DataTypeId getTypeId() {
        return DataTypeId.DECIMAL;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
