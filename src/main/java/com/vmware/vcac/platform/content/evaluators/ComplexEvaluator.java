/*
 * Builds a structured value from a map of named child evaluators and wraps it with this
 * evaluator's component type id, component id, class id and type filter. Resolving, partially
 * resolving, transforming and reading the constant value all walk the values map in the same way.
 * Each keeps null children as null entries and returns a new ComplexEvaluator or ComplexLiteral
 * rather than changing this one. Full resolution stops at the first child that yields CALLBACK or
 * UNSPECIFIED and returns that outcome for the whole value.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.schema.ObjectDefinitionReference;
import com.vmware.vcac.platform.content.schema.ObjectDefinitionReferenceUtil;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Resolves to a complex value by resolving each of its properties
 */
@XmlType(name = "complexEvaluator")
public class ComplexEvaluator extends Evaluator implements ObjectDefinitionReference {
   private static final long serialVersionUID = 1L;

   @XmlAttribute(required = false)
   protected String componentTypeId;

   @XmlAttribute(required = false)
   protected String componentId;

   @XmlAttribute(required = true)
   protected String classId;

   @XmlAttribute(required = false)
   protected String typeFilter;

   @JsonProperty("values")
   @org.codehaus.jackson.annotate.JsonProperty("values")
   protected Map<String, Evaluator> values;

   /**
    * Starts with an empty mutable map so every loop over values works; unlike the public
    * constructors, it checks no class id.
    */
   protected ComplexEvaluator() {
      this.values = new HashMap<String, Evaluator>();
   }

   public ComplexEvaluator(String classId, Map<String, Evaluator> valuesMap) {
      this(null, null, classId, null, valuesMap);
   }

   /**
    * The class id must have text and the map must be non-null; the map is stored as given, not
    * copied, so later changes to the caller's map show through here.
    */
   public ComplexEvaluator(String componentTypeId, String componentId, String classId, String typeFilter,
         Map<String, Evaluator> valuesMap) {
      Assert.hasText(classId, "Class id was null or empty");
      Assert.notNull(valuesMap, "evaluatorMap is null");
      this.componentTypeId = componentTypeId;
      this.componentId = componentId;
      this.classId = classId;
      this.typeFilter = typeFilter;
      this.values = valuesMap;
   }

   @Override
   public <T> T accept(EvaluatorVisitor<T> visitor) {
      return visitor.visit(this);
   }

   @Override
   public void visitDependencies(EvaluatorDependencyVisitor visitor) {
      // Null children have no dependencies, so they are skipped rather than visited.
      for (Evaluator evaluator : this.values.values()) {
         if (evaluator != null) {
            evaluator.visitDependencies(visitor);
         }
      }
   }

   @Override
   public EvaluationResult resolveValue(EvaluationContext evaluationContext) {
      // HashMap iteration order is unspecified, but the outcome does not depend on it: for {"cpu":
      // constant 2, "name": a child returning CALLBACK}, the result is CALLBACK whether or not
      // "cpu" was put first.
      LiteralMap result = new LiteralMap(this.values.size());
      for (Map.Entry<String, Evaluator> evalEntry : this.values.entrySet()) {
         // A null child still produces its key, with a null value, so the literal keeps the full
         // set of property names.
         if (evalEntry.getValue() == null) {
            result.put(evalEntry.getKey(), null);
            continue;
         }

         EvaluationResult entryResult = evalEntry.getValue().resolveValue(evaluationContext);

         switch (entryResult.getType()) {
         case CALLBACK:
            return EvaluationResult.CALLBACK;
         case UNSPECIFIED:
            return EvaluationResult.UNSPECIFIED;
         case VALUE:
            result.put(evalEntry.getKey(), entryResult.getValue());
            break;
         default:
            // Guards against result types that this switch does not handle.
            throw new RuntimeException("Unknown EvaluationResultType: " + entryResult.getType());
         }
      }

      return EvaluationResult.value(newLiteral(result));
   }

   private ComplexLiteral newLiteral(LiteralMap result) {
      return new ComplexLiteral(this.componentTypeId, this.componentId, this.classId, this.typeFilter, result);
   }

   @Override
   public Evaluator partiallyResolveValue(EvaluationContext evaluationContext,
         EvaluationDependencyList dependencyRegistry) {
      // Unlike resolveValue, this never stops early; every child is replaced by its partially
      // resolved form, and null stays null.
      Map<String, Evaluator> result = new HashMap<String, Evaluator>(this.values.size());
      for (Map.Entry<String, Evaluator> evalEntry : this.values.entrySet()) {
         Evaluator partialValue = null;
         if (evalEntry.getValue() != null) {
            partialValue = evalEntry.getValue().partiallyResolveValue(evaluationContext, dependencyRegistry);
         }
         result.put(evalEntry.getKey(), partialValue);
      }
      return newEvaluator(result);
   }

   @Override
   public boolean isConstant() {
      // A map that is empty or holds only null children counts as constant.
      for (Evaluator eval : this.values.values()) {
         if ((eval != null) && !eval.isConstant()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Literal getConstantValue() {
      // Mirrors resolveValue but asks each child for its constant value, with no evaluation
      // context involved.
      LiteralMap result = new LiteralMap(this.values.size());
      for (Map.Entry<String, Evaluator> evalEntry : this.values.entrySet()) {
         Literal value = null;
         if (evalEntry.getValue() != null) {
            value = evalEntry.getValue().getConstantValue();
         }
         result.put(evalEntry.getKey(), value);
      }

      return newLiteral(result);
   }

   @Override
   public Evaluator transform(FieldPathTransformer transformation) {
      Map<String, Evaluator> result = new HashMap<String, Evaluator>(this.values.size());
      for (Map.Entry<String, Evaluator> evalEntry : this.values.entrySet()) {
         Evaluator transformedValue = null;
         if (evalEntry.getValue() != null) {
            transformedValue = evalEntry.getValue().transform(transformation);
         }
         result.put(evalEntry.getKey(), transformedValue);
      }
      return newEvaluator(result);
   }

   private ComplexEvaluator newEvaluator(Map<String, Evaluator> result) {
      return new ComplexEvaluator(this.componentTypeId, this.componentId, this.classId, this.typeFilter, result);
   }

   @Override
   public String getComponentTypeId() {
      return this.componentTypeId;
   }

   @Override
   public String getComponentId() {
      return this.componentId;
   }

   @Override
   public String getClassId() {
      return this.classId;
   }

   @Override
   public String getTypeFilter() {
      return this.typeFilter;
   }

   public Map<String, Evaluator> getEvaluatorMap() {
      // The view is read-only but backed by the live map, so later changes to it are visible
      // through the view.
      return Collections.unmodifiableMap(this.values);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Combines the reference attributes with the map so that objects equal under equals hash
      // alike; with attribute hash a and an empty map (hash 0), the result is 31 * (31 + a).
      result = prime * result + ObjectDefinitionReferenceUtil.hashCodeForAttributes(this);
      result = prime * result + Objects.hashCode(this.values);
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if ((obj instanceof ComplexEvaluator) == false) {
         return false;
      }

      ComplexEvaluator other = (ComplexEvaluator) obj;

      // The instanceof test lets a subclass instance with the same attributes and map compare
      // equal to this one.
      return ObjectDefinitionReferenceUtil.equalsForAttributes(this, other)
            && ObjectUtil.equalObjects(this.values, other.values);
   }
}
