/*
 * Pairs a Literal value with an optional display label, as one choice in a permissible value list.
 * Identity depends only on the underlying value. equals and hashCode both ignore the label, so two
 * entries with the same literal but different labels are treated as the same value.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a value that is possible in a defined {@link PermissibleValueList}
 */
@XmlRootElement(name="value")
@XmlType(name="permissibleValue")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class PermissibleValue implements Serializable {
    private static final long serialVersionUID = 1L;

    protected Literal underlyingValue;
    protected String label;

    @SuppressWarnings("unused")
    protected PermissibleValue() {
    }

    @VsoConstructor
    public PermissibleValue(Literal underlyingValue) {
        // Leaves the label null when only a value is given.
        this(underlyingValue, null);
    }

    @VsoConstructor
    public PermissibleValue(Literal underlyingValue, String label) {
        this.underlyingValue = underlyingValue;
        this.label = label;
    }

    @VsoMethod
    public Literal getUnderlyingValue() {
        return underlyingValue;
    }

    @VsoMethod
    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        // Integer.valueOf(0).hashCode() is 0, so a null value hashes to 0.
        return (underlyingValue == null)? Integer.valueOf(0).hashCode() : underlyingValue.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PermissibleValue)) {
            return false;
        }

        PermissibleValue other = (PermissibleValue) obj;
        // The label is left out on purpose, matching hashCode: a value labelled "Small" equals the
        // same literal labelled "Tiny".
        return ObjectUtil.equalObjects(underlyingValue, other.getUnderlyingValue());
    }

    @Override
    public String toString() {
        return "PermissibleValue[underlyingValue=" + underlyingValue + ", label=" + label + "]";
    }
}
