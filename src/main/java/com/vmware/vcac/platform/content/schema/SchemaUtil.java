/*
 * Static helpers for schema fields: collecting field IDs from a FieldList, running a handler over
 * each field insinuation in one, and reading a field's state facets to decide whether it is
 * mandatory, visible or internal, or has a usable fixed or default value. Handlers are dispatched
 * through each insinuation's handle method, and any Throwable from one entry is logged and skipped
 * so the rest still run. Facet checks count a constraint as true only when its evaluator is a
 * constant boolean, and value lookups try the fixed value before the default.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorUtil;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.IaasPropertyNameBehavior;
import com.vmware.vcac.platform.content.facets.InternalConstraint;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.VisibilityConstraint;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.schema.definitions.EmbeddedFieldInsinuation;
import com.vmware.vcac.platform.content.schema.definitions.FieldInsinuation;
import com.vmware.vcac.platform.content.schema.definitions.FieldInsinuationHandler;
import com.vmware.vcac.platform.content.schema.definitions.FieldList;
import com.vmware.vcac.platform.content.schema.definitions.FieldReferenceInsinuation;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaUtil {

    private static final Logger logger = LoggerFactory.getLogger(SchemaUtil.class);

    public static boolean isNullOrEmpty(FieldList fieldList) {
        return fieldList == null || fieldList.isEmpty();
    }

    /**
     * Uses a HashSet, so duplicates collapse and list order is lost; a reference to path "a" and
     * an embedded field with ID "a" give the single entry "a".
     */
    public static Set<String> getFieldIds(FieldList fieldList) {
        if (isNullOrEmpty(fieldList)) {
            return Collections.emptySet();
        }

        Set<String> ids = new HashSet<String>(fieldList.size());
        handleAll(fieldList, FieldIdExtractor.INSTANCE, ids);
        return ids;
    }

    public static void handleAll(FieldList fieldList, FieldInsinuationHandler<?> handler) {
        if (isNullOrEmpty(fieldList)) {
            return;
        }
        // Each insinuation is handled on its own; a failure in one, including an Error, is logged
        // and the loop moves on.
        for (FieldInsinuation insinuation : fieldList.getFields()) {
            try {
                insinuation.handle(handler);
            } catch (Throwable e) { // NOSONAR - catching throwable, logging and ignoring
                logger.error("Unable to handle field insinuation [" + insinuation + "] - ignoring", e);
            }
        }
    }

    public static <Result> void handleAll(FieldList fieldList, FieldInsinuationHandler<Result> handler, Collection<Result> results) {
        if (isNullOrEmpty(fieldList)) {
            return;
        }
        for (FieldInsinuation insinuation : fieldList.getFields()) {
            try {
                // A failed entry adds nothing, so results can end up with fewer items than the
                // list has insinuations.
                Result result = insinuation.handle(handler);
                results.add(result);
            } catch (Throwable e) { // NOSONAR - catching throwable, logging and ignoring
                logger.error("Unable to handle field insinuation [" + insinuation + "] - ignoring", e);
            }
        }
    }

    /**
     * Turns a reference into its path and an embedded field into its definition's ID.
     */
    public static enum FieldIdExtractor implements FieldInsinuationHandler<String> {
        INSTANCE;

        @Override
        public String handled(FieldReferenceInsinuation insinuation) {
            return insinuation.getPath();
        }

        @Override
        public String handled(EmbeddedFieldInsinuation insinuation) {
            Field definition = insinuation.getDefinition();
            // If this assertion throws, handleAll catches and logs it, and that entry is left out
            // of getFieldIds.
            Assert.notNull(definition, "Embedded field insinuation did not define a field.");
            return definition.getId();
        }
    };

    public static boolean isFieldMandatory(Field field) {
        return isFieldConstrainedBy(field, MandatoryConstraint.class);
    }

    public static boolean isFieldVisible(Field field) {
        return isFieldConstrainedBy(field, VisibilityConstraint.class);
    }

    public static boolean isFieldConstrainedBy(Field field, Class<? extends Constraint> constraint) {
        // Needs a non-null field and state. A missing facet, a non-constant evaluator or a
        // constant that is not a BooleanLiteral all give false.
        Evaluator evaluator = field.getState().getFacetValue(constraint);
        if (evaluator != null && evaluator.isConstant() && evaluator.getConstantValue() instanceof BooleanLiteral) {
            BooleanLiteral literal = (BooleanLiteral)evaluator.getConstantValue();
            return literal.getValue();
        }
        return false;
    }

    public static boolean isFieldInternal(Field field) {
        // Reads the facet first and then its evaluator, so a facet present without an evaluator
        // also gives false.
        InternalConstraint internalConstraint = field.getState().getFacet(InternalConstraint.class);
        if (internalConstraint != null) {
            Evaluator internalEvaluator = internalConstraint.getValue();
            // Null should mean false
            if (internalEvaluator != null && internalEvaluator.isConstant()) {
                if (internalEvaluator.getConstantValue() instanceof BooleanLiteral) {
                    return EvaluatorUtil.getConstantBooleanValue(internalEvaluator); // Null mapped to false
                }
            }
        }

        return false;
    }

    public static boolean FieldHasPropertyName(FieldDefinition field) {
        return field.getState().hasFacet(IaasPropertyNameBehavior.class);
    }

    public static boolean fieldHasValueConstraint(FieldDefinition field) {
        // True when either facet is present, even if its evaluator is null;
        // getValueEvaluatorForField looks at the evaluators instead.
        return field.getState().hasFacet(DefaultValueBehavior.class) || field.getState().hasFacet(FixedValueConstraint.class);
    }

    public static boolean isValueDefined(Literal literal) {
        if (literal == null) {
            return false;
        }

        // A literal holding null is undefined whatever its type.
        if (literal.getValue() == null) {
            return false;
        }

        // Strings count only when not blank, so "  " is undefined; this test returns before the
        // entity and multi-value checks are reached.
        if (literal.getValue() instanceof String) {
            return !StringUtil.isBlank((String)literal.getValue());
        }

        if (literal instanceof EntityReference) {
            // An entity reference with a blank ID is undefined even though its value is non-null.
            if (StringUtil.isBlank(((EntityReference)literal).getId())) {
                return false;
            }
        }

        if ((literal instanceof MultipleLiteral)) {
            List<Literal> items = ((MultipleLiteral)literal).getValue();
            // A multi-value literal is defined if any item is, checked recursively: ["", "x"] is
            // defined, while ["", null] and [] are not.
            if (items != null && !items.isEmpty()) {
                for (Literal item : items) {
                    if (isValueDefined(item)) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        }

        return true;
    }

    public static Evaluator getValueEvaluatorForField(FieldDefinition field) {
        Constraint valueFacet = field.getState().getFacet(FixedValueConstraint.class);
        // The fixed value wins; a fixed facet without an evaluator falls back to the default, so a
        // null fixed value with a set default returns the default.
        if (valueFacet == null || valueFacet.getValue() == null) {
            valueFacet = field.getState().getFacet(DefaultValueBehavior.class);
        }

        if (valueFacet != null && valueFacet.getValue() != null) {
            return valueFacet.getValue();
        }

        return null;
    }

    public static boolean isFieldValueDefined(FieldDefinition field) {
        Evaluator evaluator = getValueEvaluatorForField(field);
        if (evaluator == null) {
            return false;
        }

        // A non-constant evaluator counts as defined without being evaluated; only constants are
        // checked for content.
        if (!evaluator.isConstant()) {
            return true;
        }

        Literal constant = evaluator.getConstantValue();
        return isValueDefined(constant);
    }

}
