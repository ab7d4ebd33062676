/*
 * Chooses a value by testing an ordered list of condition and value cases, like an if / else-if
 * chain that ends in a default. Full resolution tests conditions in order and resolves only the
 * value of the first true case. Partial resolution folds away conditions that are already constant
 * and returns either a smaller evaluator or a bare value. The default starts as
 * UnspecifiedEvaluator.INSTANCE, which is used when no other default is supplied.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Evaluates to the value of the first case whose condition holds, or to the default value.
 *
 */
@XmlType(name = "conditional", propOrder = { "conditionalValues", "defaultValue" })
@VsoObject
public class ConditionalEvaluator extends Evaluator {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "case")
    @JsonProperty("cases")
    @com.fasterxml.jackson.annotation.JsonProperty("cases")
    protected List<ConditionalEvaluatorCase> conditionalValues;

    @XmlElement(name = "defaulValue")
    @JsonProperty("defaulValue")
    @com.fasterxml.jackson.annotation.JsonProperty("defaulValue")
    protected Evaluator defaultValue = UnspecifiedEvaluator.INSTANCE;

    protected ConditionalEvaluator() {
    }

    @VsoConstructor
    public ConditionalEvaluator(List<ConditionalEvaluatorCase> conditionalValues) {
        Assert.notNull(conditionalValues, "Conditional values is null");
        this.conditionalValues = conditionalValues;
    }

    @VsoConstructor
    public ConditionalEvaluator(List<ConditionalEvaluatorCase> conditionalValues, Evaluator defaultValue) {
        // Runs the null check on the cases first, then replaces the initial unspecified default.
        this(conditionalValues);
        Assert.notNull(defaultValue, "Default value is null");
        this.defaultValue = defaultValue;
        this.conditionalValues = conditionalValues;
    }

    @VsoMethod
    public List<ConditionalEvaluatorCase> getConditionValuePairs() {
        return conditionalValues;
    }

    @VsoMethod
    public Evaluator getDefaultValue() {
        return defaultValue;
    }

    @Override
    public EvaluationResult resolveValue(EvaluationContext context) {
        for (ConditionalEvaluatorCase current : conditionalValues) {
            Clause condition = current.getCondition();
            EvaluationResult conditionResult = condition.resolveValue(context);
            // A condition that yields no value, such as a callback, stops the scan, and only its
            // result type is returned. Later cases are not tried, even one that would be true.
            if (conditionResult.getType() != EvaluationResultType.VALUE) {
                return new EvaluationResult(conditionResult.getType());
            }
            BooleanLiteral conditionValue = (BooleanLiteral) conditionResult.getValue();
            // Compared by identity with the TRUE constant, so any other value, including FALSE,
            // moves on to the next case.
            if (conditionValue == BooleanLiteral.TRUE) {
                return current.getValue().resolveValue(context);
            }
        }

        // Reached when the case list is empty or no case was true.
        return defaultValue.resolveValue(context);
    }

    @Override
    public Evaluator partiallyResolveValue(EvaluationContext context, EvaluationDependencyList dependencyRegistry) {
        // Each case's condition and value are partially resolved. A constant-true case ends the scan:
        // its value is returned, or becomes the default after any earlier unresolved cases, and
        // later cases and the default are dropped. Constant-false cases are
        // removed. The remaining cases keep their order.
        List<ConditionalEvaluatorCase> unresolved = new ArrayList<ConditionalEvaluatorCase>(conditionalValues.size());
        for (ConditionalEvaluatorCase current : conditionalValues) {
            Clause condition = current.getCondition().partiallyResolveValue(context, dependencyRegistry);
            // The value is partially resolved before its condition is checked, so this happens for
            // every scanned case, even one that is about to be dropped as false.
            Evaluator value = current.getValue().partiallyResolveValue(context, dependencyRegistry);
            if (condition.isConstant()) {
                if (condition.getConstantValue().getValue()) {
                    if (unresolved.isEmpty()) {
                        // The first surviving case is constant true, so the whole conditional
                        // collapses to that case's value.
                        return value;
                    }
                    // Example: cases [x>1 unresolved, false, true -> v3, c4] give
                    // ConditionalEvaluator([x>1 case], v3), and c4 and the old default are
                    // discarded.
                    return new ConditionalEvaluator(unresolved, value);
                }
                // else drop this current pair completely
            } else {
                unresolved.add(new ConditionalEvaluatorCase(condition, value));
            }
        }

        // With no unresolved cases, the default decides alone. Otherwise the default is passed on
        // as it stands, without being partially resolved.
        if (unresolved.isEmpty()) {
            // No unresolvable conditions returned
            return defaultValue.partiallyResolveValue(context, dependencyRegistry);
        } else {
            // We have partially resolved conditions
            return new ConditionalEvaluator(unresolved, defaultValue);
        }
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Visits every case, condition then value, and then the default, whether or not each would
        // be chosen at run time.
        for (ConditionalEvaluatorCase value : conditionalValues) {
            value.visitDependencies(visitor);
        }
        defaultValue.visitDependencies(visitor);
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    @VsoMethod
    public final Literal getConstantValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ConditionalEvaluator transform(FieldPathTransformer transformation) {
        Assert.notNull(transformation, "Transformation was null");
        // Builds new cases and a new default in the same order, and assigns no field of this
        // evaluator.
        List<ConditionalEvaluatorCase> newCases = new ArrayList<ConditionalEvaluatorCase>(conditionalValues.size());
        for (ConditionalEvaluatorCase conditionalValue : conditionalValues) {
            ConditionalEvaluatorCase newCase = conditionalValue.transform(transformation);
            newCases.add(newCase);
        }

        Evaluator newDefaultValue = defaultValue.transform(transformation);
        return new ConditionalEvaluator(newCases, newDefaultValue);
    }

    @Override
    public <T> T accept(EvaluatorVisitor<T> visitor) {
        return visitor.visit(this);
    }

}
