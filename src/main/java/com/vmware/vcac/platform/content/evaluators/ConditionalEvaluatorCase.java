/*
 * Pairs one condition Clause with the Evaluator whose value is used when that condition holds, as
 * one entry in ConditionalEvaluator's case list. Both parts are required and are serialized
 * directly from their fields. Dependency visiting and field path transforms walk both parts
 * together.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "conditionalCase")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class ConditionalEvaluatorCase implements Serializable, HasFieldDependencies {

    private static final long serialVersionUID = 1L;

    protected Clause condition;
    protected Evaluator value;

    protected ConditionalEvaluatorCase() {
    }

    @VsoConstructor
    public ConditionalEvaluatorCase(Clause condition, Evaluator value) {
        // A missing part fails at construction with a bare IllegalArgumentException, so a case
        // built this way always has both parts; the no-argument constructor leaves both null for
        // binding.
        if (condition == null || value == null) {
            throw new IllegalArgumentException();
        }
        this.condition = condition;
        this.value = value;
    }

    @VsoMethod
    public Clause getCondition() {
        return condition;
    }

    @VsoMethod
    public Evaluator getValue() {
        return value;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        condition.visitDependencies(visitor);
        value.visitDependencies(visitor);
    }

    @Override
    public ConditionalEvaluatorCase transform(FieldPathTransformer transformation) {
        Assert.notNull(transformation, "Transformation was null");
        // Transforms the condition first and then the value, and returns a new case while leaving
        // this one unchanged.
        Clause newCondition = condition.transform(transformation);
        Evaluator newValue = value.transform(transformation);
        return new ConditionalEvaluatorCase(newCondition, newValue);
    }
}
