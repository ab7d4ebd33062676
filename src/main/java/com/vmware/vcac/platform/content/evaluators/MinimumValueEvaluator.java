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
 * Returns the minimum value from among the combined arguments.
 */
@XmlType(name = "minValueSelector")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class MinimumValueEvaluator extends CompositeEvaluator {
    private static final long serialVersionUID = 1L;

    /**
     * Create a new instance.
     * <p/>
     * For internal use only.
     */
    protected MinimumValueEvaluator() {
        super();
    }

    /**
     * Create a new instance.
     *
     * @param arguments
     *        the list of arguments against which the minimum will be taken
     */
    @VsoConstructor
    public MinimumValueEvaluator(Evaluator... arguments) {
        super(arguments);
    }

    /**
     * Create a new instance.
     *
     * @param arguments
     *        the list of arguments against which the minimum will be taken
     */
    @VsoConstructor
    public MinimumValueEvaluator(List<? extends Evaluator> arguments) {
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
        // Never stops early. The minimum cannot be known until every argument has been compared.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Literal composeValue(Literal lhs, Literal rhs) {
        // rhs wins only when strictly smaller; ties keep lhs. For example, (5, 3) gives 3 and (3,
        // 3) gives lhs.
        if (ObjectUtil.isGreaterThan(lhs, rhs)) {
            return rhs;
        }
        return lhs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CompositeEvaluator newResolver(List<? extends Evaluator> arguments) {
        // Rebuilt argument lists keep the minimum semantics.
        return new MinimumValueEvaluator(arguments);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MinimumValueEvaluator)) {
            return false;
        }

        MinimumValueEvaluator other = (MinimumValueEvaluator) obj;
        return ObjectUtil.equalObjects(getArguments(), other.getArguments());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "MinimumValueEvaluator[" + getArguments() + "]";
    }
}
