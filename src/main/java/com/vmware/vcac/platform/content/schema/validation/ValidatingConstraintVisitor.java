/*
 * Checks that the value of each constraint facet on one field has the literal type that facet
 * needs, and appends a data-type error to a shared list when it does not.
 * SchemaValidator.validateConstraints builds one visitor per field, with the field id and the
 * caller's error list, then calls accept on each facet of that field. Each visit method hands its
 * facet to one of four type checks, or does nothing for facets whose values are not type-checked
 * here. Values are resolved through SchemaValidator.resolveValue, and a value that cannot be
 * resolved adds no error.
 */
package com.vmware.vcac.platform.content.schema.validation;

import com.vmware.vcac.platform.content.evaluators.EvaluationContext;
import com.vmware.vcac.platform.content.facets.Constraint;
import com.vmware.vcac.platform.content.facets.ConstraintVisitor;
import com.vmware.vcac.platform.content.facets.CustomPropertyDefinitionMetadata;
import com.vmware.vcac.platform.content.facets.CustomValidationConstraint;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.DisplayTextBehavior;
import com.vmware.vcac.platform.content.facets.EditableBehavior;
import com.vmware.vcac.platform.content.facets.EncryptedBehavior;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.IaasPropertyNameBehavior;
import com.vmware.vcac.platform.content.facets.IncrementBehavior;
import com.vmware.vcac.platform.content.facets.InternalConstraint;
import com.vmware.vcac.platform.content.facets.MandatoryConstraint;
import com.vmware.vcac.platform.content.facets.MaxCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MaxLengthConstraint;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinCardinalityConstraint;
import com.vmware.vcac.platform.content.facets.MinLengthConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.facets.NullDisplayTextBehavior;
import com.vmware.vcac.platform.content.facets.ReadOnlyConstraint;
import com.vmware.vcac.platform.content.facets.RefreshOnChangeBehavior;
import com.vmware.vcac.platform.content.facets.RegexpConstraint;
import com.vmware.vcac.platform.content.facets.ResetValueBehavior;
import com.vmware.vcac.platform.content.facets.SkipExportBehavior;
import com.vmware.vcac.platform.content.facets.UniqueConstraint;
import com.vmware.vcac.platform.content.facets.VisibilityConstraint;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.NumericLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.schema.validation.LiteralMapSchemaValidator.ContentValidationError;

import java.util.List;

public class ValidatingConstraintVisitor implements ConstraintVisitor<Void>{

   /**
    * Shared with SchemaValidator.validate, which returns this same list to its caller; the visitor
    * only appends to it.
    */
   private final List<ContentValidationError> errors;
   /**
    * May be null; resolveValue then yields only ConstantValue values, so facets holding dynamic
    * values are skipped rather than reported.
    */
   private final EvaluationContext evalContext;
   private String fieldId;
   /**
    * Simple class names used as the expected-type argument of the error: "Number", "Boolean",
    * "String" and "Integer".
    */
   private static final String NUMERIC = Number.class.getSimpleName();
   private static final String BOOLEAN = Boolean.class.getSimpleName();
   private static final String STRING = String.class.getSimpleName();
   private static final String INTEGER = Integer.class.getSimpleName();

   public ValidatingConstraintVisitor(
         List<ContentValidationError> errors,
         EvaluationContext evalContext, String fieldId) {
      super();
      this.errors = errors;
      this.evalContext = evalContext;
      this.fieldId = fieldId;
   }

   @Override
   public Void visit(MaxValueConstraint constraint) {
      // Min and max bounds accept any NumericLiteral. SchemaValidator separately compares min
      // against max and against the default or fixed value.
      validateNumericLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(MinValueConstraint constraint) {
      validateNumericLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(DefaultValueBehavior constraint) {
      // Default and fixed values are not type-checked; SchemaValidator reads them as the field's
      // current value for the min and max comparisons.
      return null;
   }

   @Override
   public Void visit(CustomPropertyDefinitionMetadata constraint) {
      return null;
   }

   @Override
   public Void visit(CustomValidationConstraint constraint) {
      return null;
   }

   @Override
   public Void visit(DisplayTextBehavior constraint) {
      validateStringLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(FixedValueConstraint constraint) {
      return null;
   }

   @Override
   public Void visit(IncrementBehavior constraint) {
      return null;
   }

   @Override
   public Void visit(MaxCardinalityConstraint constraint) {
      // Cardinality and length facets require an IntegerLiteral, not just any NumericLiteral, so
      // they get the stricter integer check.
      validateIntegerLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(MaxLengthConstraint constraint) {
      validateIntegerLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(MinLengthConstraint constraint) {
      validateIntegerLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(MinCardinalityConstraint constraint) {
      validateIntegerLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(NullDisplayTextBehavior constraint) {
      validateStringLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(RegexpConstraint constraint) {
      validateStringLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(ResetValueBehavior constraint) {
      return null;
   }

   @Override
   public Void visit(EditableBehavior constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(SkipExportBehavior behavior) {
      validateBooleanLiteral(behavior);
      return null;
   }

   @Override
   public Void visit(EncryptedBehavior constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(MandatoryConstraint constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(RefreshOnChangeBehavior constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(UniqueConstraint constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(VisibilityConstraint constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(ReadOnlyConstraint constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(InternalConstraint constraint) {
      validateBooleanLiteral(constraint);
      return null;
   }

   @Override
   public Void visit(IaasPropertyNameBehavior constraint) {
      validateStringLiteral(constraint);
      return null;
   }

   /**
    * A null result means the value could not be resolved (for example, a non-constant value with
    * no context), and it produces no error. The error arguments are the field id, the error code,
    * the lower-cased simple class name of the facet, the field id again, and the expected type.
    * For a MaxLengthConstraint on field "size" that resolves to a StringLiteral, the error is
    * built with "size", DATA_TYPE_SCHEMA_FIELD, "maxlengthconstraint", "size" and "Integer".
    */
   private void validateIntegerLiteral(Constraint constraint) {
      Literal result = SchemaValidator.resolveValue(evalContext, constraint);

      if (result != null && !(result instanceof IntegerLiteral)) {
         errors.add(new ContentValidationError(
               fieldId,
               ContentError.DATA_TYPE_SCHEMA_FIELD,
               constraint.getClass().getSimpleName().toLowerCase(),
               fieldId,
               INTEGER));
      }
   }

   /**
    * Same pattern as the integer check, but any NumericLiteral passes. The expected type is
    * reported as "Number".
    */
   private void validateNumericLiteral(Constraint constraint) {
      Literal result = SchemaValidator.resolveValue(evalContext, constraint);

      if (result != null && !(result instanceof NumericLiteral)) {
         errors.add(new ContentValidationError(
               fieldId,
               ContentError.DATA_TYPE_SCHEMA_FIELD,
               constraint.getClass().getSimpleName().toLowerCase(),
               fieldId,
               NUMERIC));
      }
   }

   /**
    * Used for display text, null display text, regexp and property name facets; any
    * non-StringLiteral value that resolves is reported with the expected type "String".
    */
   private void validateStringLiteral(Constraint constraint) {
      Literal result = SchemaValidator.resolveValue(evalContext, constraint);

      if (result != null && !(result instanceof StringLiteral)) {
         errors.add(new ContentValidationError(
               fieldId,
               ContentError.DATA_TYPE_SCHEMA_FIELD,
               constraint.getClass().getSimpleName().toLowerCase(),
               fieldId,
               STRING));
      }
   }

   /**
    * Used for the flag-like facets such as mandatory, visibility and read-only; any resolved value
    * that is not a BooleanLiteral is reported with the expected type "Boolean".
    */
   private void validateBooleanLiteral(Constraint constraint) {
      Literal result = SchemaValidator.resolveValue(evalContext, constraint);

      if (result != null && !(result instanceof BooleanLiteral)) {
         errors.add(new ContentValidationError(
               fieldId,
               ContentError.DATA_TYPE_SCHEMA_FIELD,
               constraint.getClass().getSimpleName().toLowerCase(),
               fieldId,
               BOOLEAN));
      }
   }
}
