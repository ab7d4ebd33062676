package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns the maximum value from among the combined arguments.
 */
@XmlType(name = "maxValueSelector")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class MaximumValueEvaluator extends CompositeEvaluator {
    private static final long serialVersionUID = 1L;

    /**
     * Create a new instance.
     * <p/>
     * For internal use only.
     */
    protected MaximumValueEvaluator() {
        super();
    }

    /**
     * Create a new instance.
     *
     * @param arguments
     *        the list of arguments against which the maximum will be taken
     */
    @VsoConstructor
    public MaximumValueEvaluator(Evaluator... arguments) {
        super(arguments);
    }

    /**
     * Create a new instance.
     *
     * @param arguments
     *        the list of arguments against which the maximum will be taken
     */
    @VsoConstructor
    public MaximumValueEvaluator(List<? extends Evaluator> arguments) {
        super(arguments);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T accept(EvaluatorVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldContinue(Literal current) {
        // Never stops early. The maximum cannot be known until every argument has been compared.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Literal composeValue(Literal lhs, Literal rhs) {
        // rhs wins only when strictly greater; ties keep lhs. For example, (3, 5) gives 5 and (5,
        // 5) gives lhs.
        if (ObjectUtil.isLessThan(lhs, rhs)) {
            return rhs;
        }
        return lhs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CompositeEvaluator newResolver(List<? extends Evaluator> arguments) {
        // Rebuilt argument lists keep the maximum semantics.
        return new MaximumValueEvaluator(arguments);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MaximumValueEvaluator)) {
            return false;
        }

        MaximumValueEvaluator other = (MaximumValueEvaluator) obj;
        return ObjectUtil.equalObjects(getArguments(), other.getArguments());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "MaximumValueEvaluator[" + getArguments() + "]";
    }
}
