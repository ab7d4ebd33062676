/*
 * Checks a LiteralMap against a Schema and gathers every failure as a ContentValidationError
 * instead of throwing for bad content. The public validate method builds one evaluation context
 * from the map's contents, then walks the schema's fields. For each field it checks the data type
 * first, then the constraint facets, then the permissible values. It then recurses into the
 * elements of a multiple literal and into the nested map of a complex literal. Constraint checks
 * come from a static table that maps each constraint class to a ConstraintValidationEvaluator,
 * filled once and shared by all instances. Instance state is the schema, a strict flag and an
 * optional prefix for field names in errors.
 */
package com.vmware.vcac.platform.content.schema.validation;

import com.vmware.vcac.platform.content.evaluators.CallbackEvaluator;
import com.vmware.vcac.platform.content.evaluators.EntityDataEvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluationResult;
import com.vmware.vcac.platform.content.evaluators.EvaluatorUtil;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.MaxCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MaxLengthConstraint;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MinLengthConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.facets.RegexpConstraint;
import com.vmware.vcac.platform.content.fields.DynamicPermissibleValueList;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.StaticPermissibleValueList;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.LiteralUtil;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.content.literals.NumericLiteral;
import com.vmware.vcac.platform.content.literals.StringBasedLiteral;
import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.MultiplicitySupport;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.SchemaUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * This {@link LiteralMapSchemaValidator} is used to validate the given
 * {@link LiteralMap} against the supplied {@link Schema}.
 */
public class LiteralMapSchemaValidator {
    /**
     * Logs at debug level when a constraint has no evaluator, and at info level when evaluating a
     * constraint throws.
     */
    private static final Logger logger = LoggerFactory
            .getLogger(LiteralMapSchemaValidator.class);

    /**
     * Lookups use constraint.getClass() as an exact key, so a constraint whose class is not
     * registered here, including a subclass of a registered one, has no evaluator and is skipped.
     */
    private static final Map<Class<? extends Constraint>, ConstraintValidationEvaluator> validations = new HashMap<>();

    static {
        // Mandatory applies to both single and multiple literals, and to a null literal, since
        // null is applicable to every evaluator.
        validations.put(MandatoryConstraint.class,
                new ConstraintValidationEvaluator<MandatoryConstraint>(ContentError.MANDATORY_FIELD, MultiplicitySupport.SINGLE_AND_MULTI) {
                    @Override
                    public boolean validate(MandatoryConstraint constraint, Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        // In strict mode a defined field value satisfies the constraint,
                        // otherwise a value constraint on the field does.
                        if (strictValidation) {
                            if(SchemaUtil.isFieldValueDefined(field)) {
                                return true;
                            }

                        } else {
                            if (SchemaUtil.fieldHasValueConstraint(field)) {
                                return true;
                            }
                        }

                        // NOTE: The constraint can employ ${expressions} that
                        // must be evaluated - otherwise the check for a TRUE
                        // result wouldn't work.
                        EvaluationResult mandatoryValue = constraint.getValue().resolveValue(ec);
                        // A result other than TRUE, such as FALSE or an unresolved expression,
                        // means the field is not mandatory in this context, so the constraint
                        // passes.
                        if (!EvaluationResult.TRUE.equals(mandatoryValue)) {
                            return true;
                        }

                        // Past that point the field is mandatory, so it passes only if a literal
                        // is present and the empty-check visitor reports a value.
                        return (literalValue != null && literalValue.accept(
                                EmptyCheckValueLiteralVisitor.INSTANCE).booleanValue());
                    }
                });
        // Registered as single-only, so a MultipleLiteral skips this check in validateConstraints
        // and each of its elements is checked on its own when validateLiteral recurses.
        validations.put(MaxValueConstraint.class,
                new ConstraintValidationEvaluator<MaxValueConstraint>(ContentError.MAX_VALUE_FIELD, MultiplicitySupport.SINGLE_ONLY) {
                    @Override
                    public boolean validate(MaxValueConstraint constraint, Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        Number value = LiteralUtil.getNumericValue(literalValue);
                        // A missing or non-numeric value passes. Both sides are compared as
                        // doubles, so 10.7 against a maximum of 10 fails.
                        return value == null
                                || value.doubleValue() <= LiteralUtil.getNumericValue(EvaluatorUtil.evaluateToLiteral(constraint.getValue(), ec)).doubleValue();
                    }

                    // The error argument is the maximum truncated to an int, so a maximum of 10.5
                    // appears as 10 in the message.
                    @Override
                    public ContentValidationError getError(MaxValueConstraint constraint, FieldDefinition field, String fullFieldName, EvaluationContext evalCtx) {
                        return new ContentValidationError(field.getId(),
                                this.contentError, fullFieldName, getIntConstraintValue(constraint, evalCtx));
                    }
                });
        // Unlike the maximum check, this one compares ints. For example, 4.9 against a minimum of
        // 5 fails (4 < 5), while 5.9 against a minimum of 5.5 passes (5 >= 5). A null literal
        // passes only when the field has a value constraint, and a non-numeric literal fails.
        validations.put(MinValueConstraint.class,
                new ConstraintValidationEvaluator<MinValueConstraint>(ContentError.MIN_VALUE_FIELD, MultiplicitySupport.SINGLE_ONLY) {
                    @Override
                    public boolean validate(MinValueConstraint constraint, Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        if (literalValue == null) {
                            return SchemaUtil.fieldHasValueConstraint(field);
                        } else {
                            Number value = LiteralUtil.getNumericValue(literalValue);
                            return value != null
                                    && value.intValue() >= getIntConstraintValue(constraint, ec);
                        }
                    }

                    // Like the other numeric evaluators, this overrides the default error so the
                    // message carries the evaluated limit as an int instead of the constraint
                    // object.
                    @Override
                    public ContentValidationError getError(MinValueConstraint constraint, FieldDefinition field, String fullFieldName, EvaluationContext evalCtx) {
                        return new ContentValidationError(field.getId(),
                                this.contentError, fullFieldName, getIntConstraintValue(constraint, evalCtx));
                    }
                });
        // A null literal fails here. validateConstraints skips this check for a null literal when
        // the field has no mandatory facet value. A present value is compared by string length, so
        // "abc" against a minimum of 5 fails.
        validations.put(MinLengthConstraint.class,
                new ConstraintValidationEvaluator<MinLengthConstraint>(ContentError.MIN_LENGTH_FIELD, MultiplicitySupport.SINGLE_ONLY) {
                    @Override
                    public boolean validate(MinLengthConstraint constraint, Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        return literalValue != null
                                && LiteralUtil.getStringValue(literalValue).length() >= getIntConstraintValue(constraint, ec);
                    }

                    @Override
                    public ContentValidationError getError(MinLengthConstraint constraint, FieldDefinition field, String fullFieldName, EvaluationContext evalCtx) {
                        return new ContentValidationError(field.getId(),
                                this.contentError, fullFieldName, getIntConstraintValue(constraint, evalCtx));
                    }
                });
        // A null literal passes. Otherwise the string length must not exceed the limit, so
        // "abcdef" against a maximum of 5 fails.
        validations.put(MaxLengthConstraint.class,
                new ConstraintValidationEvaluator<MaxLengthConstraint>(ContentError.MAX_LENGTH_FIELD, MultiplicitySupport.SINGLE_ONLY) {
                    @Override
                    public boolean validate(MaxLengthConstraint constraint, Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        return literalValue == null
                             || LiteralUtil.getStringValue(literalValue).length() <= getIntConstraintValue(constraint, ec);
                    }

                    @Override
                    public ContentValidationError getError(MaxLengthConstraint constraint, FieldDefinition field, String fullFieldName, EvaluationContext evalCtx) {
                        return new ContentValidationError(field.getId(),
                                this.contentError, fullFieldName, getIntConstraintValue(constraint, evalCtx));
                    }
                });
        // A null literal reaches this multi-only check and fails. A single literal, or a field
        // that is not multi-valued, also fails. For example, two elements against a minimum of 3
        // fail.
        validations.put(MinCardinalityConstraint.class,
                new ConstraintValidationEvaluator<MinCardinalityConstraint>(ContentError.MIN_CARDINALITY_FIELD, MultiplicitySupport.MULTI_ONLY) {
                    @Override
                    public boolean validate(MinCardinalityConstraint constraint, Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        return literalValue != null
                                && field.isMultiValued() && literalValue instanceof MultipleLiteral &&
                                ((MultipleLiteral)literalValue).getValue().size() >= getIntConstraintValue(constraint, ec);
                    }

                    @Override
                    public ContentValidationError getError(MinCardinalityConstraint constraint, FieldDefinition field, String fullFieldName, EvaluationContext evalCtx) {
                        return new ContentValidationError(field.getId(),
                                this.contentError, fullFieldName, getIntConstraintValue(constraint, evalCtx));
                    }
                });
        // A null literal passes. A present value passes only on a multi-valued field with at most
        // the limit's number of elements.
        validations.put(MaxCardinalityConstraint.class,
                new ConstraintValidationEvaluator<MaxCardinalityConstraint>(ContentError.MAX_CARDINALITY_FIELD, MultiplicitySupport.MULTI_ONLY) {
                    @Override
                    public boolean validate(MaxCardinalityConstraint constraint, Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        return literalValue == null
                                || (field.isMultiValued() && literalValue instanceof MultipleLiteral &&
                                    ((MultipleLiteral)literalValue).getValue().size() <= getIntConstraintValue(constraint, ec));
                    }

                    @Override
                    public ContentValidationError getError(MaxCardinalityConstraint constraint, FieldDefinition field,String fullFieldName, EvaluationContext evalCtx) {
                        return new ContentValidationError(field.getId(),
                                this.contentError, fullFieldName, getIntConstraintValue(constraint, evalCtx));
                    }
                });
        // Passes in these cases: no literal; an empty literal; a constant constraint value equal
        // to the literal; or any CallbackEvaluator, whatever the value. A non-empty value against
        // a non-constant, non-callback value fails.
        validations.put(FixedValueConstraint.class,
                new ConstraintValidationEvaluator<FixedValueConstraint>(ContentError.FIXED_VALUE_FIELD, MultiplicitySupport.SINGLE_AND_MULTI) {
                    @Override
                    public boolean validate(FixedValueConstraint constraint, final Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        return literalValue == null
                                 || !literalValue.accept(EmptyCheckValueLiteralVisitor.INSTANCE).booleanValue()
                                 || (constraint.getValue().isConstant()
                                     && literalValue.equals(constraint.getValue().getConstantValue()))
                                 || (constraint.getValue() instanceof CallbackEvaluator);
                    }
                });
        // Both the pattern and the value are turned into strings. A blank pattern or a blank value
        // passes. Pattern.matches needs the whole value to match, so "ab1" against "[a-z]+" fails.
        validations.put(RegexpConstraint.class,
                new ConstraintValidationEvaluator<RegexpConstraint>(ContentError.REGEXP_FIELD, MultiplicitySupport.SINGLE_ONLY) {
                    @Override
                    public boolean validate(RegexpConstraint constraint, final Literal literalValue, FieldDefinition field, EvaluationContext ec, boolean strictValidation) {
                        String regex = LiteralUtil.getStringValue(EvaluatorUtil.evaluateToLiteral(constraint.getValue(), ec));
                        String value = LiteralUtil.getStringValue(literalValue);
                        if (StringUtil.isBlank(regex) || StringUtil.isBlank(value)) {
                            return true;
                        }
                        return Pattern.matches(regex, value);
                    }
                });
    }

    /**
     * Only the top-level schema is stored here. Nested complex schemas are taken from field data
     * types during recursion.
     */
    private final Schema schema;
    /**
     * Passed to every evaluator. Of those registered here, only the mandatory check reads it.
     */
    private boolean strictValidation = false;
    /**
     * When set, constraint errors name the field as prefix + "~" + id. Type errors and
     * permitted-value errors always use the bare id.
     */
    private final String enclosingFieldPrefix;

    /**
     * Constructor.
     *
     * @param schema Schema, required.
     */
    public LiteralMapSchemaValidator(Schema schema) {
        // Spring's Assert throws IllegalArgumentException for a null schema, so an instance never
        // holds a null schema.
        Assert.notNull(schema, "'schema' must not be null.");
        this.schema = schema;
        // Without a prefix, constraint errors carry the plain field id as the full field name.
        this.enclosingFieldPrefix = null;
    }

    /**
     * Constructor.
     *
     * @param schema Schema, required.
     * @param enclosingFiledPrefix String, required.
     */
    public LiteralMapSchemaValidator(Schema schema, String enclosingFiledPrefix) {
        Assert.notNull(schema, "'schema' must not be null.");
        this.schema = schema;
        // The prefix is stored as given. Only validateConstraints reads it, when building full
        // field names.
        this.enclosingFieldPrefix = enclosingFiledPrefix;
    }


    /**
     * Constructor.
     *
     * @param schema Schema, required.
     * @param strictValidtion Boolean, flag for strict validation behavior.
     */
    public LiteralMapSchemaValidator(Schema schema, boolean strictValidtion) {
        Assert.notNull(schema, "'schema' must not be null.");
        this.schema = schema;
        this.enclosingFieldPrefix = null;
        // In strict mode the mandatory check is satisfied by a defined field value instead of by a
        // value constraint.
        this.strictValidation = strictValidtion;

    }

    /**
     * Constructor.
     * @param schema the schema
     * @param enclosingFieldPrefix the enclosing field prefix
     * @param strictValidation whether the validation is strict
     */
    public LiteralMapSchemaValidator(Schema schema, String enclosingFieldPrefix, boolean strictValidation) {
        Assert.notNull(schema, "'schema' must not be null.");
        this.schema = schema;
        this.enclosingFieldPrefix = enclosingFieldPrefix;
        // Combines a prefix with the strict flag. The other constructors default to no prefix and
        // non-strict mode.
        this.strictValidation = strictValidation;

    }

    /**
     * Validates this {@link LiteralMap} against the schema.
     *
     * @param literalMap LiteralMap, required.
     * @return List, never null.
     */
    public List<ContentValidationError> validate(LiteralMap literalMap) {
        // A null map is rejected with IllegalArgumentException before any field is examined.
        Assert.notNull(literalMap, "'literalMap' must not be null.");
        List<ContentValidationError> errors = new ArrayList<>();
        // This single context, built over the top-level map, is passed unchanged into every nested
        // call. Constraint expressions in nested fields and elements are therefore resolved with
        // it too.
        EntityDataEvaluationContext evaluationContext =
            new EntityDataEvaluationContext(literalMap.asMap());
        // Top-level values are not elements, so a single value on a multi-valued field is reported
        // as a type error.
        validateLiteralMap(this.schema, literalMap, false, errors, evaluationContext);

        // Errors appear in schema field order. For each field, a type error comes before
        // constraint errors, then permitted-value errors, then errors from elements or nested
        // fields.
        return errors;
    }

    private void validateLiteralMap(Schema schema, LiteralMap literalMap, boolean isElement,
            List<ContentValidationError> errors, EvaluationContext evaluationContext) {
        // Only fields defined in the schema are visited, so map entries with no matching field
        // definition are never checked.
        for (FieldDefinition fieldDefinition : schema.getFields()) {
            // The literal may be null for an unset field. Each later step treats null as "no
            // value".
            Literal originalLiteral = literalMap.get(fieldDefinition.getId());
            validateLiteral(fieldDefinition, originalLiteral, isElement, errors, evaluationContext);
        }
    }

    private void validateLiteral(FieldDefinition fieldDefinition, Literal literal, boolean isElement,
            List<ContentValidationError> errors, EvaluationContext evaluationContext) {
        // A type failure stops all further checks for this field and its children. A wrongly typed
        // value therefore yields one type error, not a cascade of constraint errors.
        boolean validDataType =
            validateDataType(fieldDefinition, literal, isElement, errors);
        if (!validDataType) {
            return;
        }

        validateConstraints(fieldDefinition, literal, errors, evaluationContext);
        // Permissible values are only checked when a literal is present.
        if (fieldDefinition.getPermissibleValues() != null && literal != null) {
        	validatePermissibleValues(fieldDefinition, literal, errors, evaluationContext);
        }

        // Each element is validated again with isElement true. The type check then accepts a
        // single value, and single-only constraints such as max length apply to every element.
        if (literal instanceof MultipleLiteral) {
            MultipleLiteral multipleLiteral = (MultipleLiteral)literal;
            for (Literal currentLiteral : multipleLiteral.getValue()) {
                validateLiteral(fieldDefinition, currentLiteral, true, errors, evaluationContext);
            }

        } else if (literal instanceof ComplexLiteral) {
            // The nested schema comes from the field's data type, not from the literal.
            Schema complexDataTypeSchema =
                ((ComplexDataType)fieldDefinition.getDataType()).getSchema();
            LiteralMap complexLiteralValue = ((ComplexLiteral)literal).getValue();

            if (complexDataTypeSchema != null && complexLiteralValue != null) {
                // A nested map keeps the caller's isElement flag and shares the same error list
                // and evaluation context.
                validateLiteralMap(complexDataTypeSchema, complexLiteralValue, isElement, errors, evaluationContext);
            }
        }
    }

    private void validateConstraints(FieldDefinition fieldDefinition, Literal originalLiteral,
    		List<ContentValidationError> errors, EvaluationContext evaluationContext) {
        // For example, prefix "disk" and id "size" give "disk~size".
        String fullFieldName =
            (this.enclosingFieldPrefix != null) ?
                    this.enclosingFieldPrefix + "~" + fieldDefinition.getId():
                    fieldDefinition.getId();

        // Facets are checked in the order the field state returns them. One field can collect
        // several constraint errors.
        for (Constraint constraint : fieldDefinition.getState().getFacets()) {
            @SuppressWarnings("unchecked")
            ConstraintValidationEvaluator<Constraint> condition = validations
                    .get(constraint.getClass());
            // An unregistered constraint class is skipped, not treated as a failure.
            if (condition == null) {
                logger.debug(
                        "No validation rule found for constraint: [{}].",
                        constraint.getClass());
                continue;
            }

            // An unset field with no mandatory facet value is not reported as too short. Without
            // this skip, the min-length evaluator would fail on null.
            if (constraint instanceof MinLengthConstraint && originalLiteral == null
                    && fieldDefinition.getState().getFacetValue(MandatoryConstraint.class) == null) {
                continue;
            }

            try {

                // When the literal's multiplicity does not fit the evaluator, for example a
                // multiple literal against max length, the check is skipped here and left to the
                // per-element recursion.
                if (condition.isMultiplicitySupportApplicable(originalLiteral)) {
                    if (!condition.validate(constraint, originalLiteral, fieldDefinition, evaluationContext, this.strictValidation)) {
                        errors.add(condition.getError(constraint, fieldDefinition, fullFieldName, evaluationContext));
                    }
                }

            } catch (Exception e) {
                // An exception while resolving or comparing, such as a limit that does not resolve
                // to a number, becomes an UNDEFINED_CONSTRAINT_EVALUATION_FIELD error. The loop
                // then goes on to the next facet.
                logger.info("Unable to validate literaMap fieldId [{}], constraint [{}], exception message [{}]",
                        fieldDefinition.getId(), constraint, e.getMessage());
                errors.add(new ContentValidationError(fieldDefinition.getId(),
                        ContentError.UNDEFINED_CONSTRAINT_EVALUATION_FIELD,
                        fullFieldName, constraint));
            }
        }
    }

    private boolean validateDataType(FieldDefinition fieldDefinition,
            Literal originalLiteral,
            boolean isElement,
            List<ContentValidationError> errors) {
        DataType dataType = fieldDefinition.getDataType();
        String fieldId = fieldDefinition.getId();

        // This throws IllegalStateException instead of recording an error, so a field without a
        // type id stops the whole validation.
        Assert.state(dataType != null && dataType.getTypeId() != null,
                "dataType is missing for fieldeld id: " + fieldId);

        // A missing value always passes the type check. Whether it is allowed is left to the
        // mandatory and other constraints.
        if (originalLiteral == null) {
            return true;
        }

        if (originalLiteral instanceof MultipleLiteral) {
            // A multiple literal is accepted only on a multi-valued field whose type id is the
            // same instance as the literal's type id. A type mismatch on a multi-valued field is
            // also reported with MULTI_VALUE_FOR_SINGLE_VALUED_FIELD.
            if (fieldDefinition.isMultiValued()
                && fieldDefinition.getDataType().getTypeId() ==
                        ((MultipleLiteral)originalLiteral).getTypeId()) {

                return true;
            } else {
                errors.add(new ContentValidationError(fieldId,
                        ContentError.MULTI_VALUE_FOR_SINGLE_VALUED_FIELD, fieldId));
            }

            return false;
        }

        // A single value is allowed on a multi-valued field only as an element of a multiple
        // literal, that is, when isElement is true.
        if (fieldDefinition.isMultiValued() && !isElement) {
            errors.add(new ContentValidationError(fieldId,
                    ContentError.SINGLE_VALUE_FOR_MULTIPLE_VALUED_FIELD, fieldId));
            return false;
        }

        // Whether the literal fits the declared type is decided by the type id itself.
        boolean isValidForType = dataType.getTypeId().isValidDataType(originalLiteral);
        if (!isValidForType) {
            // The message arguments are, in order: the literal's type, the field id, and the
            // expected type.
            errors.add(new ContentValidationError(fieldId, ContentError.DATA_TYPE_FIELD,
                    originalLiteral.getTypeId(), fieldId,
                    fieldDefinition.getDataType().getTypeId()));
            return false;
        }

        return true;
    }

    private void validatePermissibleValues(FieldDefinition fieldDefinition,
    		Literal originalLiteral,
            List<ContentValidationError> errors,
            EvaluationContext evaluationContext) {
    	// The caller guarantees both the list and the literal are non-null here.
    	PermissibleValueList permissibleValueList = fieldDefinition.getPermissibleValues();
        // permittedValues are not validated against a literal value which is not set,
        // unless the field is mandatory.
        if (!permissibleValueList.isCustomAllowed()) {
            // Only closed lists are checked, and only when the field resolves as mandatory or the
            // value is non-empty. An empty optional value is never rejected as not permitted.
            if (this.isMandatory(fieldDefinition, evaluationContext) ||
            		originalLiteral.accept(EmptyCheckValueLiteralVisitor.INSTANCE).booleanValue()) {

            	// A static list passes if any entry's underlying value equals the literal by
            	// safeEquals. The scan stops at the first match.
            	if (permissibleValueList instanceof StaticPermissibleValueList) {
            		StaticPermissibleValueList staticPermittedValuesList = (StaticPermissibleValueList)permissibleValueList;
            		boolean isValuePresent = false;
                    for(PermissibleValue value : staticPermittedValuesList) {
                        if(originalLiteral.safeEquals(value.getUnderlyingValue())) {
                            isValuePresent = true;
                            break;
                        }
                    }

                    if (!isValuePresent) {
                        errors.add(new ContentValidationError(fieldDefinition.getId(),
                                ContentError.PERMITTED_VALUE_FIELD, fieldDefinition.getId()));
                    }
            	} else if (permissibleValueList instanceof DynamicPermissibleValueList) {
            		DynamicPermissibleValueList dynamicPermissibleValueList = (DynamicPermissibleValueList)permissibleValueList;
            		boolean isValuePresent = false;
            		// A dynamic list is checked only when it has dependencies and the literal is a
            		// string, boolean or numeric literal. In any other case it produces no error.
            		if (dynamicPermissibleValueList.getDependencies() != null
            		        && dynamicPermissibleValueList.getDependencies().size() > 0
            		        && (originalLiteral instanceof StringBasedLiteral
            		            || originalLiteral instanceof BooleanLiteral
            		            || originalLiteral instanceof NumericLiteral)) {

            			for (String dependentFieldValue :
            			        dynamicPermissibleValueList.getDependencies()) {

            				// Matching compares the literal's toString() with each dependency
            				// string, so the literal's string form must equal a dependency
            				// exactly.
            				if (originalLiteral.toString().equals(dependentFieldValue)) {
                                isValuePresent = true;
                                break;
                            }
            			}

                        if (!isValuePresent) {
                            errors.add(new ContentValidationError(fieldDefinition.getId(),
                                    ContentError.PERMITTED_VALUE_FIELD, fieldDefinition.getId()));
                        }
            		}
            	}
            }
        }
    }

    /**
     * A field counts as mandatory only when it has the facet and the facet's value resolves to
     * TRUE in the given context.
     */
    private boolean isMandatory(FieldDefinition field, EvaluationContext evaluationContext) {
        if (field.getState().hasFacet(MandatoryConstraint.class)) {
            EvaluationResult mandatoryValue =
                field.getState().getFacet(MandatoryConstraint.class).getValue().resolveValue(evaluationContext);
            if (EvaluationResult.TRUE.equals(mandatoryValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The constraint value is evaluated in the context, then truncated to an int, so 7.9 becomes
     * 7. Both validation and error messages use this value.
     */
    private static int getIntConstraintValue(Constraint constraint, EvaluationContext ec) {
        Literal evaluatedMaxValue = EvaluatorUtil.evaluateToLiteral(constraint.getValue(), ec);
        return LiteralUtil.getNumericValue(evaluatedMaxValue).intValue();
    }

    /**
     * DTO to hold an individual {@link FieldDefinition} error during
     * validation.
     */
    public static class ContentValidationError {
        /**
         * The id of the field that failed. In nested validation this is the nested field's own id,
         * not its prefixed name.
         */
        private final String fieldId;
        private final ContentError contentError;
        /**
         * The arguments are passed to ContentError to format the message. Their meaning depends on
         * the error kind.
         */
        private final Object [] messageArguments;

        /**
         * Constructor.
         *
         * @param fieldId {@link FieldDefinition#getId()}, required.
         * @param contentError {@link ContentError}, required.
         * @param messageArguments Object[], required.
         */
        public ContentValidationError(String fieldId, ContentError contentError,
                Object ... messageArguments) {
            Assert.notNull(fieldId, "'fieldId' must not be null.");
            Assert.notNull(contentError, "'contentError' must not be null.");
            this.fieldId = fieldId;
            this.contentError = contentError;
            // The varargs array is stored and later returned as passed in.
            this.messageArguments = messageArguments;
        }

        /**
         * Find the field Id that caused the validation error.
         *
         * @return {@link FieldDefinition#getId()}, never null.
         */
        public String getFieldId() {
            return this.fieldId;
        }

        /**
         * Find the {@link ContentError} for this field error.
         *
         * @return {@link ContentError}, never null.
         */
        public ContentError getContentError() {
            return this.contentError;
        }

        /**
         * Find the message arguments for this field error.
         *
         * @return Object[], never null.
         */
        public Object[] getMessageArguments() {
            return this.messageArguments;
        }

        @Override
        public String toString() {
            // The text comes from the error kind's system message, filled with the stored
            // arguments.
            return this.contentError.getSystemMessage(this.messageArguments);
        }
    }

    /**
     * Constraint validator
     * @param <T> T extends Constraint
     */
    public static abstract class ConstraintValidationEvaluator<T extends Constraint> {
        /** ContentError */
        protected final ContentError contentError;
        /**
         * Decides whether the evaluator runs for single literals, multiple literals, or both.
         */
        private final MultiplicitySupport multiplicitySupport;

        /**
         * Constructor.
         *
         * @param contentError ContentError, required.
         * @param multiplicitySupport MultiplicitySupport, required.
         */
        public ConstraintValidationEvaluator(ContentError contentError, MultiplicitySupport multiplicitySupport) {
            this.contentError = contentError;
            // Neither argument is null-checked, unlike in ContentValidationError.
            this.multiplicitySupport = multiplicitySupport;
        }

        /**
         * Does the multiplicity support of this validator apply to the literal value?
         *
         * @param literalValue Literal, optional.
         * @return boolean, true if the literal is applicable.
         */
        public boolean isMultiplicitySupportApplicable(Literal literalValue) {
            // A null literal is applicable to every evaluator, so absence is always judged by
            // validate itself.
            if (literalValue == null) {
                return true;
            } else {
                if (literalValue instanceof MultipleLiteral) {
                    return this.multiplicitySupport.supportsMulti();
                } else {
                    return this.multiplicitySupport.supportsSingle();
                }
            }
        }

        /**
         * Evaluate the given {@link Constraint} for this {@link FieldDefinition}.
         *
         * @param constraint T, required.
         * @param literalValue Literal, optional.
         * @param field FieldDefinition, required.
         * @param ec EvaluationContext, required.
         * @param strictValidation boolean, whether the validation is strict.
         * @return boolean, true if the constraint is satisfied.
         */
        public abstract boolean validate(T constraint, Literal literalValue, FieldDefinition field,
                EvaluationContext ec, boolean strictValidation);
        /**
         * Find the constraint validation failure message.
         *
         * @param constraint T, required.
         * @param field FieldDefinition, required.
         * @param fullFieldName String, required.
         * @param evalCtx EvaluationContext, required.
         * @return ContentValidationError, never null.
         */
        public ContentValidationError getError(
                    T constraint,
                    FieldDefinition field,
                    String fullFieldName,
                    EvaluationContext evalCtx) {

            // By default the error arguments are the full field name and the constraint object.
            // The numeric evaluators override this to pass the evaluated int limit instead.
            return new ContentValidationError(
                    field.getId(),
                    this.contentError,
                    fullFieldName,
                    constraint);
        }
    }
}
