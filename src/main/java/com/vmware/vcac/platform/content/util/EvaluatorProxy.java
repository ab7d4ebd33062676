/*
 * Lets a facet in a JSON schema document be either a bare JSON value or a full evaluator object.
 * Jackson hands the raw node to fromJson, which chooses a conversion by the node's kind and wraps
 * the resulting evaluator.
 */
package com.vmware.vcac.platform.content.util;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

/**
 * The value of a facet in a {@link FieldSpec}: either a plain JSON value (true, 5, 2.5, "text"),
 * which stands for a constant, or an evaluator object with its "type".
 */
public class EvaluatorProxy {

   /**
    * One mapper is shared by all calls to read evaluator objects.
    */
   private static final ObjectMapper MAPPER = new ObjectMapper();

   private final Evaluator value;

   public EvaluatorProxy(Evaluator value) {
      this.value = value;
   }

   @JsonCreator
   public static EvaluatorProxy fromJson(JsonNode node) throws JsonProcessingException {
      // A JSON null gives a proxy holding null rather than no proxy.
      if (node == null || node.isNull()) {
         return new EvaluatorProxy(null);
      }
      if (node.isObject()) {
         return new EvaluatorProxy(MAPPER.treeToValue(node, Evaluator.class));
      }
      if (node.isBoolean()) {
         return new EvaluatorProxy(ConstantValue.from(node.booleanValue()));
      }
      // Integral numbers are tested first, so 5 becomes a long constant while 2.5 falls to the
      // decimal branch.
      if (node.isIntegralNumber()) {
         return new EvaluatorProxy(ConstantValue.from(node.longValue()));
      }
      if (node.isNumber()) {
         return new EvaluatorProxy(ConstantValue.from(node.doubleValue()));
      }
      // Strings, and any node kind not matched above, become string constants built from asText.
      return new EvaluatorProxy(ConstantValue.from(node.asText()));
   }

   public Evaluator getValue() {
      return value;
   }
}
