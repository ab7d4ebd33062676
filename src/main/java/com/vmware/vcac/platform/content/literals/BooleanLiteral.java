/*
 * Holds a literal of the BOOLEAN type. Code normally gets one through fromBoolean or not, which
 * return the shared TRUE and FALSE instances, while the protected constructors serve
 * deserialization and subclasses. Equality, hashing and ordering all go by the primitive value, so
 * a deserialized copy equals the matching shared instance even though it is a different object.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

@XmlType(name = "booleanLiteral")
@VsoObject
public class BooleanLiteral extends Literal {
    private static final long serialVersionUID = 1L;

    public static final BooleanLiteral TRUE = new BooleanLiteral(true);
    public static final BooleanLiteral FALSE = new BooleanLiteral(false);

    /**
     * Primitive, so the value is never null and getValue never returns null.
     */
    @XmlElement
    private boolean value;

    // NOTE: the constructors are not public; fromBoolean hands out the shared TRUE and FALSE
    // instances instead of creating new copies.

    public static BooleanLiteral fromBoolean(boolean value) {
        return value ? TRUE : FALSE;
    }

    // See note above.
    protected BooleanLiteral() {
        // Defaults to false until the XML binder sets the field.
        this.value = false;
    }

    // See note above.
    @JsonCreator
    protected BooleanLiteral(@JsonProperty(value = "value") boolean value) {
        this.value = value;
    }

    @Override
    @VsoMethod
    public Boolean getValue() {
        return value;
    }

    @Override
    @VsoMethod
    public final DataTypeId getTypeId() {
        return DataTypeId.BOOLEAN;
    }

    @Override
    public final boolean isList() {
        return false;
    }

    public BooleanLiteral not() {
        // Returns one of the shared instances, never a new object.
        return getValue() ? FALSE : TRUE;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        int result = 1;
        // 1231 and 1237 match Boolean.hashCode, giving 31 + 1231 = 1262 for true and 31 + 1237 =
        // 1268 for false.
        result = prime * result + (value ? 1231 : 1237);

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BooleanLiteral)) {
            return false;
        }

        BooleanLiteral other = (BooleanLiteral) obj;
        return (value == other.value);
    }

    @Override
    public String toString() {
        return this.getValue().toString();
    }

    @Override
    public int compareTo(Literal other) {
        if (other == null) {
            throw new IllegalArgumentException();
        }
        if (!(other instanceof BooleanLiteral)) {
            throw new UnsupportedOperationException("Boolean values can only be compared "
                    + "to other Boolean values");
        }
        BooleanLiteral otherBool = (BooleanLiteral) other;
        Boolean thisValue = getValue();
        Boolean otherValue = otherBool.getValue();

        // Boolean ordering puts false before true, so FALSE.compareTo(TRUE) is negative.
        return thisValue.compareTo(otherValue);

    }

}
