/*
 * A runtime form that pairs a Layout with the current values of its fields, keyed by field id. The
 * fields, single-field lookups and dependency visits all go to the layout. transform rewrites the
 * layout and the value map with the same FieldPathTransformer and builds a new Form from the
 * results, through the validating constructor.
 */
package com.vmware.vcac.platform.content.forms;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.HasSchema;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.fields.paths.FieldUtil;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.util.Assert;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A runtime concrete form along with values for the form if applicable.
 */
@XmlRootElement(name="form")
@XmlType(name="runtimeForm")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class Form implements HasSchema, HasFieldDependencies {
    /**
     * Null only after the no-argument constructor, and every delegating method dereferences it.
     */
    protected Layout layout;

    protected LiteralMap values;

    @SuppressWarnings("unused")
    protected Form() {
    }

    @VsoConstructor
    public Form(Layout layout, Map<String, Literal> values) {
        Assert.notNull(layout, "Layout was null");
        Assert.notNull(values, "Values was null");

        this.layout = layout;
        // Entries are copied into a fresh LiteralMap, so later changes to the caller's map do not
        // reach this form.
        this.values = new LiteralMap();
        this.values.putAll(values);
    }

    /**
     * Retrieves the layout for this runtime form.
     */
    @VsoMethod
    public Layout getLayout() {
        return layout;
    }

    /**
     * Retrieves the values for the fields in the runtime form.
     */
    @VsoMethod
    public LiteralMap getValues() {
        // Returns the internal map, not a copy, so changes made through it alter this form.
        return this.values;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Only the layout reports dependencies; the stored values add none.
        layout.visitDependencies(visitor);
    }

    @Override
    public Form transform(FieldPathTransformer transformation) {
        Layout newLayout = layout.transform(transformation);
        // The values are passed as a plain map, and the constructor copies the result into its own
        // LiteralMap again.
        Map<String, Literal> newValues = FieldUtil.transformValues(values.asMap(), transformation);

        // This form's fields are not reassigned; the caller gets a separate Form.
        return new Form(newLayout, newValues);
    }

    @Override
    @VsoMethod
    public Iterable<? extends FieldDefinition> getFields() {
        return layout.getFields();
    }

    @Override
    public FieldDefinition getField(String fieldId) {
        return layout.getField(fieldId);
    }
}
