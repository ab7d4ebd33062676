/*
 * Turns a schema's field list into a map, sorted by field id, from each id to an initial runtime
 * value. The public entry points all feed one private loop. That loop filters fields by consumer
 * visibility and asks each field for a value from its element-state facets: first a fixed-value
 * constraint resolved against a context map, then a constant default, then a constant minimum.
 * Fields with no such value get the empty datum of their data type, or a ComplexDatum built by
 * recursing into a complex type's nested schema. Conditional values are resolved by walking
 * Expression, And, Or and Not clauses over the context.
 */
package com.vmware.vcac.platform.content.util;

import com.vmware.vcac.platform.content.criteria.AndClause;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.criteria.Expression;
import com.vmware.vcac.platform.content.criteria.NotClause;
import com.vmware.vcac.platform.content.criteria.OrClause;
import com.vmware.vcac.platform.content.evaluators.ConditionalEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConditionalEvaluatorCase;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.FieldReference;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralUtil;
import com.vmware.vcac.platform.content.literals.LiteralVisitor;
import com.vmware.vcac.platform.content.literals.datum.ComplexDatum;
import com.vmware.vcac.platform.content.literals.datum.LiteralToDatumProducer;
import com.vmware.vcac.platform.content.operators.CriteriaOperator;
import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.DataTypeBasedLiteralUnMarshaller;
import com.vmware.vcac.platform.content.schema.Field;
import com.vmware.vcac.platform.content.schema.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Schema-level driver for transforming Schema & Fields to runtime data maps.
 */
@Service
public class SchemaToDatumMapTransformer {

    /**
     * Visitor that converts a resolved default Literal into the datum object placed in the map;
     * one instance serves every field and every nested level.
     */
    private LiteralVisitor<Object> literalMapToDatumProducer;
    /**
     * Decides which fields survive when invisible fields are excluded.
     */
    private ConsumerVisibleFieldCondition consumerVisibleFilter;

    public SchemaToDatumMapTransformer() {
        literalMapToDatumProducer = new LiteralToDatumProducer();
        consumerVisibleFilter = new ConsumerVisibleFieldCondition();
    }

    /**
     * Passes no context, so only constant default and minimum values apply; fixed-value
     * constraints, field references and conditional cases always resolve to null on this path.
     */
    public Map<String, Object> transform(Schema schema) {

        return transform(schema.getFields(), false, null);
    }

    /**
     * Includes hidden fields and lets fixed values read the context; nested complex fields are
     * still built through the filtered, context-free overload.
     */
    public Map<String, Object> transformAllFields(Schema schema,
            Map<String, Object> context) {

        return transform(schema.getFields(), true, context);
    }

    public Map<String, Object> transform(Collection<Field> fields) {
        return transform(fields, false, null);
    }

    /**
     * A TreeMap keeps entries ordered by field id whatever the input order, and a repeated id
     * keeps only the datum of the last such field.
     */
    private Map<String, Object> transform(Collection<Field> fields, boolean includeInvisible, Map<String, Object> context) {
        Map<String, Object> dataMap = new TreeMap<String, Object>();

        for (Field field : fields) {
            if ( ! includeInvisible && ! isIncludeField(field)) {
                continue;
            }

            Object datum = getDatumForFieldDefinition(field, context);
            dataMap.put(field.getId(), datum);
        }

        return dataMap;
    }

    private boolean isIncludeField(Field field) {
        return this.consumerVisibleFilter.evaluate(field);
    }

    /**
     * A multi-valued field without a resolved default becomes a one-element list holding its
     * single datum, or null when that datum is null. For example, a multi-valued complex field
     * with no default yields null, because the single-value path returns null for it. When a
     * default exists, the datum is returned unwrapped.
     */
    private Object getDatumForFieldDefinition(Field definition, Map<String, Object> context) {
        if (definition.isMultiValued() && getDefaultValueFor(definition, context) == null) {
            ArrayList<Object> array = new ArrayList<Object>(1);
            Object result = getSingleDatumForFieldDefinition(definition, context);

            if (result == null) {
                return null;
            }

            array.add(getSingleDatumForFieldDefinition(definition, context));

            return array;
        }
        return getSingleDatumForFieldDefinition(definition, context);
    }

    private Object getSingleDatumForFieldDefinition(Field definition, Map<String, Object> context) {
        Literal defaultLiteral = getDefaultValueFor(definition, context);
        if (defaultLiteral != null) {
            return defaultLiteral.accept(literalMapToDatumProducer);
        }

        // A DefaultValueBehavior that is present but did not resolve, such as one with a
        // non-constant evaluator, leaves the field null instead of giving it an empty datum.
        if (hasDefaultValue(definition)) {
            return null; // default value not satisfied, can't generate data
        }

        if (definition.getDataType() instanceof ComplexDataType) {
            if ( ! definition.isMultiValued()) {
                ComplexDataType cdt = (ComplexDataType) definition.getDataType();

                // The nested schema goes through the public overload, so its fields are filtered
                // for consumer visibility and see no context.
                Map<String, Object> complexDatumMap = transform(cdt.getSchema().getFields());

                ComplexDatum cd = new ComplexDatum(cdt.getComponentTypeId(),
                        cdt.getComponentId(), cdt.getClassId(), cdt.getTypeFilter());
                cd.setData(complexDatumMap);

                return cd;
            }
            return null;
        }
        
        // Plain types fall back to the empty datum of the unmarshaller registered for the type id.
        return DataTypeBasedLiteralUnMarshaller
                .findByDataTypeId(definition.getDataType().getTypeId()).emptyDatum();
    }

    /**
     * Any exception while resolving the facets is swallowed, and the field is then treated as
     * having no default. This includes a failed cast of an expression operand. A complex literal
     * with a null or empty value also counts as no default.
     */
    private Literal getDefaultValueFor(FieldDefinition def, Map<String, Object> context) {
        Literal result = null;
        ElementState elementState = def.getState();
        if (elementState != null) {
            try {
                result = evaluate(elementState, context);
            } catch (Exception e) {
            }
        }

        if (isEmptyStateComplex(result)) {
            result = null;
        }
        
        return result;
    }

    /**
     * The call order sets the priority: a fixed value wins over a default, which wins over a
     * minimum. Only the fixed value is resolved against the context; the other two must be
     * constants.
     */
    private Literal evaluate(ElementState elementState, Map<String, Object> context) {
        Literal result;

        result = evaluate(elementState.<FixedValueConstraint> getFacet(FixedValueConstraint.class), context);
        if (result != null) {
            return result;
        }

        result = evaluate(elementState.<DefaultValueBehavior> getFacet(DefaultValueBehavior.class));
        if (result != null) {
            return result;
        }

        return evaluate(elementState.<MinValueConstraint> getFacet(MinValueConstraint.class));
    }

    /**
     * True when the default facet holds a non-empty constant, or when the facet is present but is
     * not a constant; an empty complex constant counts as no default.
     */
    private boolean hasDefaultValue(FieldDefinition fieldDefinition) {
        ElementState elementState = fieldDefinition.getState();
        if (elementState != null) {
            Literal result = evaluate(elementState.<DefaultValueBehavior> getFacet(DefaultValueBehavior.class));
            if (result != null) {
              return ! isEmptyStateComplex(result);
            }
            return elementState.<DefaultValueBehavior> getFacet(DefaultValueBehavior.class) != null; 
        }
        return false;
    }
    
    private boolean isEmptyStateComplex(Literal literal) {
      if (literal != null && literal instanceof ComplexLiteral) {
        ComplexLiteral cmplx = (ComplexLiteral) literal;

        if (cmplx.getValue() == null || cmplx.getValue().isEmpty()) {
          return true;
        }
      }
      return false;
    }
    
    /**
     * Yields a literal only for a constant evaluator; any other evaluator gives null.
     */
    private Literal evaluate(Constraint constraint) {
        if (constraint != null) {
            Evaluator eval = constraint.getValue();
            if (eval != null && eval.isConstant()) {
                return eval.getConstantValue();
            }
        }
        return null;
    }

    /**
     * Returns null without a context. A conditional evaluator tries its cases in order, skips
     * those with no value, and stops at the first condition that yields a value. A field reference
     * looks up the context by its path. Other evaluator kinds give null.
     */
    private Literal evaluate(Constraint constraint, Map<String, Object> context) {
        if (constraint != null && context != null) {
            Evaluator currentEval = constraint.getValue();
            if (currentEval instanceof ConditionalEvaluator) {
                ConditionalEvaluator eval = (ConditionalEvaluator) currentEval;
                Literal value = null;
                for (ConditionalEvaluatorCase condEvalCase : eval.getConditionValuePairs()) {

                    if (condEvalCase.getValue() == null) {
                        continue;
                    }

                    value = getConditionalValue(condEvalCase.getCondition(), condEvalCase.getValue(), context);

                    if (value != null) {
                        break;
                    }
                }
                return value;
            } else if (currentEval instanceof FieldReference) {
                FieldReference eval = (FieldReference) currentEval;
                return LiteralUtil.fromConstantValue(context.get(eval.getPath()));
            } else if (currentEval instanceof ConstantValue) {
                return currentEval.getConstantValue();
            }
        }
        return null;
    }

    /**
     * Returns the case value when the clause holds against the context and null otherwise, so null
     * doubles as false; clause types not handled below give null.
     */
    private Literal getConditionalValue(Clause clause, Evaluator value, Map<String, Object> context) {
        Literal clauseValue = null;
        if (clause instanceof Expression) {
            Expression expresion = (Expression) clause;
            // Expressions must have a field reference on the left and a constant on the right;
            // other operand kinds throw here, outside the inner try.
            FieldReference leftOperand = (FieldReference) expresion.getLeftOperand();
            CriteriaOperator operator = expresion.getOperator();
            ConstantValue rightOperand = (ConstantValue) expresion.getRightOperand();
            Literal valueExpression = rightOperand.getValue();
            Literal valueContext = LiteralUtil.fromConstantValue(context.get(leftOperand.getPath()));

            try {
                // The constant is passed first and the context value second; an operator failure
                // makes the clause false.
                clauseValue = operator.evaluate(valueExpression, valueContext)
                        .getValue() ? value.getConstantValue() : null;
            } catch (Exception e) {
            }
        } else if (clause instanceof OrClause) {
            List<Clause> subClauses = ((OrClause) clause).getSubClauses();
            // An empty or null sub-clause list is false; otherwise the first true sub-clause
            // decides.
            if (!CollectionUtils.isEmpty(subClauses)) {
                for (Clause subClause : subClauses) {
                    Literal subClauseValue = getConditionalValue(subClause, value, context);
                    if (subClauseValue != null) {
                        clauseValue = subClauseValue;
                        break;
                    }
                }
            }
        } else if (clause instanceof AndClause) {
            List<Clause> subClauses = ((AndClause) clause).getSubClauses();
            // Every sub-clause must be true, and the result is the last one's value; for example,
            // And(A, B) with A true and B false stops at B and gives null.
            if (!CollectionUtils.isEmpty(subClauses)) {
                for (Clause subClause : subClauses) {
                    Literal subClauseValue = getConditionalValue(subClause, value, context);
                    if (subClauseValue == null) {
                        clauseValue = null;
                        break;
                    }
                    clauseValue = subClauseValue;
                }
            }
        } else if (clause instanceof NotClause) {
            // Inverts the single sub-clause: if it yields a value the Not is false, otherwise the
            // case value is returned.
            List<Clause> subClauses = Collections.singletonList(((NotClause) clause).getSubClause());
            if (!CollectionUtils.isEmpty(subClauses)) {
                for (Clause subClause : subClauses) {
                    Literal subClauseValue = getConditionalValue(subClause, value, context);
                    if (subClauseValue != null) {
                        clauseValue = null;
                        break;
                    }
                    clauseValue = value.getConstantValue();
                }
            }
        }
        return clauseValue;
    }
}
