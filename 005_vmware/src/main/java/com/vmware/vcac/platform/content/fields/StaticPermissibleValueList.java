/*
 * Holds a fixed list of PermissibleValue entries that is known up front and can be iterated
 * directly. Unlike the dynamic list, it has no field-path dependencies, so transform returns the
 * same instance and visitDependencies does nothing. Equality and hashing use the list of values,
 * which makes element order significant for hashCode through List.hashCode.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Represents a static list of possible values
 */
@XmlType(name="staticPermissibleValueList")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class StaticPermissibleValueList extends PermissibleValueList implements Iterable<PermissibleValue> {
    private static final long serialVersionUID = 1L;

    @XmlElement(name="value")
    @JsonProperty("values")
    @com.fasterxml.jackson.annotation.JsonProperty("values")
    protected List<PermissibleValue> values;

    @SuppressWarnings("unused")
    protected StaticPermissibleValueList() {
    }

    @VsoConstructor
    public StaticPermissibleValueList(List<PermissibleValue> values) {
        // A null list is rejected, and a non-null list is stored by reference, not copied.
        Assert.notNull(values, "Values cannot be null");
        this.values = values;
    }

    @VsoMethod
    public List<PermissibleValue> getValues() {
        if (values == null) {
            return Collections.emptyList();
        }
        // Callers get a read-only view, while the class keeps the modifiable list.
        return Collections.unmodifiableList(values);
    }

    @Override
    public StaticPermissibleValueList transform(FieldPathTransformer transformation) {
        // No values refer to field paths, so there is nothing to rewrite, and callers receive this
        // very object, not a copy.
        return this;
    }

    @Override
    public Iterator<PermissibleValue> iterator() {
        if (values == null) {
            return Collections.<PermissibleValue>emptyList().iterator();
        }
        // Iterates the stored list itself, not the read-only view that getValues returns.
        return values.iterator();
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticPermissibleValueList)) {
            return false;
        }

        StaticPermissibleValueList other = (StaticPermissibleValueList)obj;

        return ObjectUtil.equalObjects(values, other.values);
    }

    @Override
    public int hashCode() {
        // Follows List.hashCode, so the order of entries counts, and each entry adds only its
        // underlying value's hash.
        return values == null ? 0 : values.hashCode();
    }

    @Override
    public String toString() {
        return "StaticPermissibleValueList[values=" + values + "]";
    }
}
