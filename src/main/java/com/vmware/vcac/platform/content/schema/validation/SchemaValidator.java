package com.vmware.vcac.platform.content.schema.validation;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.evaluators.EvaluatorUtil;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.NumericLiteral;
import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.validation.LiteralMapSchemaValidator.ContentValidationError;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * This is a utility class for validating schema. It is a stateless class, however an {@link EvaluationContext} may be provided
 * as an optional parameter to allow for evaluation of dynamic content.
 */
public class SchemaValidator {

   private static final Logger logger = LoggerFactory.getLogger(SchemaValidator.class);

   /**
    * Validates the specified {@link Schema} and returns a {@link List} of errors.
    * @param schema the {@link Schema} to validate, must not be <code>null</code>.
    * @return the non <code>null</code> {@link List} of {@link ContentValidationError}s found in the {@link Schema}
    */
   public static List<ContentValidationError> validate(Schema schema){
      // Without a context only constant facet values resolve, so dynamic values skip the type and
      // range checks.
      return validate(schema, null);
   }
   
   /**
    * Validates the specified {@link Schema} and returns a {@link List} of errors.
    * @param schema the {@link Schema} to validate, must not be <code>null</code>.
    * @param evalContext an {@link EvaluationContext} holding Literal values for various lookups or <code>null</code>
    * @return the non <code>null</code> {@link List} of {@link ContentValidationError}s found in the {@link Schema}
    */
   public static List<ContentValidationError> validate(Schema schema, EvaluationContext evalContext) {
      // A null schema fails here with IllegalArgumentException instead of returning an error list.
      Assert.notNull(schema, "'schema' must not be null.");

      // Every check appends to this one list, so an empty list means the schema passed.
      List<ContentValidationError> errors = new ArrayList<>();
      validateSchema(schema, errors, evalContext);
      return errors;
   }

   /**
    * Walks the fields depth-first. A complex field is replaced by its nested schema, so that
    * field's own facets are never checked. A complex type with no schema adds nothing.
    */
   private static void validateSchema(Schema currentSchema, List<ContentValidationError> errors,
         EvaluationContext evalContext) {

      for (FieldDefinition fieldDefinition : currentSchema.getFields()) {
         if (fieldDefinition.getDataType() instanceof ComplexDataType) {
            Schema complexDataTypeSchema = ((ComplexDataType)fieldDefinition.getDataType()).getSchema();
            if (complexDataTypeSchema != null) {
               validateSchema(complexDataTypeSchema, errors, evalContext);
            }
         } else {
            validateField(fieldDefinition, errors, evalContext);
         }
      }
   }

   private static void validateField(FieldDefinition fieldDefinition, List<ContentValidationError> errors,
         EvaluationContext evalContext) {

      validateConstraints (fieldDefinition, errors, evalContext);
   }

   private static void validateConstraints(FieldDefinition fieldDefinition,
         List<ContentValidationError> errors, EvaluationContext evalContext) {

      // The visitor appends to the same list as the range checks below, so type errors and range
      // errors stay interleaved in facet order.
      ValidatingConstraintVisitor constraintVisitor = new ValidatingConstraintVisitor(errors, evalContext, fieldDefinition.getId());

      // The value checked against min/max stays null when the field has neither facet, and both
      // range checks then add nothing.
      Literal currentValue = null;
      if (fieldDefinition.getState().hasFacet(DefaultValueBehavior.class)) {
         DefaultValueBehavior defaultValue = fieldDefinition.getState().getFacet(DefaultValueBehavior.class);
         currentValue = resolveValue(evalContext, defaultValue);
      }

      // This runs after the default value, so a fixed value wins when both are present. Swapping
      // the two blocks would check the default instead.
      if (fieldDefinition.getState().hasFacet(FixedValueConstraint.class)) {
         FixedValueConstraint fixedValue = fieldDefinition.getState().getFacet(FixedValueConstraint.class);
         currentValue = resolveValue(evalContext, fixedValue);
      }


      // For each facet, the visitor checks the value's type first, then the numeric range checks
      // run.
      for (Constraint constraint : fieldDefinition.getState().getFacets()) {
         constraint.accept(constraintVisitor);

         // The min <= max check runs only when the min facet is visited. A field with only a max
         // facet never reaches it.
         if(constraint instanceof MinValueConstraint) {
            if (fieldDefinition.getState().hasFacet(MaxValueConstraint.class)) {
               validateMinMaxValueConstraint(fieldDefinition, errors, evalContext);
            }
            validateMinValueConstraint((MinValueConstraint)constraint, fieldDefinition, errors, evalContext, currentValue);
         }

         if (constraint instanceof MaxValueConstraint) {
            validateMaxValueConstraint((MaxValueConstraint)constraint, fieldDefinition, errors, evalContext, currentValue);
         }
      }
   }
   
   /**
    * Adds MIN_MAX_VALUE_FIELD only when both bounds resolve to numeric literals and min is greater
    * than max. For example, min 10 and max 5 fail, but equal bounds pass. Unresolved or
    * non-numeric bounds add nothing here; the visitor reports the type mismatch.
    */
   private static void validateMinMaxValueConstraint(FieldDefinition fieldDefinition, List<ContentValidationError> errors,
         EvaluationContext evalContext) {
      // validate that the Min <= Max where possible
      // currently only handles field definitions with both min and max values defined
      MinValueConstraint minConstraint = fieldDefinition.getState().getFacet(MinValueConstraint.class);
      Literal minResult = resolveValue(evalContext, minConstraint);

      MaxValueConstraint maxConstraint = fieldDefinition.getState().getFacet(MaxValueConstraint.class);
      Literal maxResult = resolveValue(evalContext, maxConstraint);

      if (minResult != null && maxResult != null
            && minResult instanceof NumericLiteral
            && maxResult instanceof NumericLiteral
            && minResult.compareTo(maxResult) > 0) {
         errors.add(new ContentValidationError(
               fieldDefinition.getId(),
               ContentError.MIN_MAX_VALUE_FIELD,
               fieldDefinition.getId()));
      }
   }
   /**
    * Adds MAX_VALUE_FIELD when the default or fixed value is above the bound. For example, max 100
    * with value 150 fails, and 100 passes. The bound's text goes into the message.
    */
   private static void validateMaxValueConstraint(MaxValueConstraint constraint, FieldDefinition fieldDefinition, List<ContentValidationError> errors,
         EvaluationContext evalContext, Literal currentValue) {
      Literal maxValue = resolveValue(evalContext, constraint);
      if (maxValue != null && currentValue != null
            && maxValue instanceof NumericLiteral
            && currentValue instanceof NumericLiteral
            && currentValue.compareTo(maxValue) > 0) {
         errors.add(new ContentValidationError(
               fieldDefinition.getId(),
               ContentError.MAX_VALUE_FIELD,
               fieldDefinition.getId(),
               maxValue.toString()));
      }
   }
   
   /**
    * Adds MIN_VALUE_FIELD when the bound is above the default or fixed value. For example, min 5
    * with value 3 fails, and 5 passes.
    */
   private static void validateMinValueConstraint(MinValueConstraint constraint, FieldDefinition fieldDefinition, List<ContentValidationError> errors,
         EvaluationContext evalContext, Literal currentValue) {
      Literal minValue = resolveValue(evalContext, constraint);
      if (minValue != null && currentValue != null
            && minValue instanceof NumericLiteral
            && currentValue instanceof NumericLiteral
            && minValue.compareTo(currentValue) > 0) {
         errors.add(new ContentValidationError(
               fieldDefinition.getId(),
               ContentError.MIN_VALUE_FIELD,
               fieldDefinition.getId(),
               minValue.toString()));
      }
   }

   
   /**
    * Resolve the literal value of the given constraint
    * @param context the {@link EvaluationContext} holding Literal values for various lookups or <code>null</code>
    * @param constraint the {@link Constraint} to be evaluated
    * @return the {@link Literal} associated with the constraint, or <code>null</code> if it cannot be resolved
    */
   public static Literal resolveValue(EvaluationContext context, Constraint constraint) {
      // With a context, every value goes through the evaluator, constants included. Without one,
      // only ConstantValue resolves, and a null result makes every caller skip its check.
      if (context != null) {
         return EvaluatorUtil.evaluateToLiteral(constraint.getValue(),context);
      } else if (constraint.getValue() instanceof ConstantValue) {
         return constraint.getValue().getConstantValue();
      }
      return null;
   }

}
