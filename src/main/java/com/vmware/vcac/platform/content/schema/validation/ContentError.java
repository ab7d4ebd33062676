/*
 * Enumerates content validation failures, each pairing a numeric error code and a message key with
 * a MessageFormat pattern for a default English message. Callers pick a constant, read its code
 * and key through the getters, and pass positional arguments to getSystemMessage to fill the
 * pattern's placeholders.
 */
package com.vmware.vcac.platform.content.schema.validation;

import java.text.MessageFormat;

public enum ContentError {
   /**
    * In most patterns {0} is the field id, and {1}, where present, is the bound or pattern that
    * was violated.
    */
   MANDATORY_FIELD                        (11001,"content.error.field.required",                 "Field with id {0} is required."),
   MIN_VALUE_FIELD                        (11002,"content.error.field.min.value",                "The value of the field with id {0} cannot be less than {1}."),
   MAX_VALUE_FIELD                        (11003,"content.error.field.max.value",                "The value of the field with id {0} cannot be more than {1}."),
   MIN_LENGTH_FIELD                       (11004,"content.error.field.min.lenght",               "The value length of the field with id {0} cannot be less than {1}."),
   MAX_LENGTH_FIELD                       (11005,"content.error.field.max.lenght",               "The value length of the field with id {0} cannot be more than {1}."),
   MIN_CARDINALITY_FIELD                  (11006,"content.error.field.min.cardinality",          "The cardinality of the field with id {0} cannot be less than {1}."),
   MAX_CARDINALITY_FIELD                  (11007,"content.error.field.max.cardinality",          "The cardinality of the field with id {0} cannot be more than {1}."),
   /**
    * Here the argument order differs: {0} is the current data type, {1} the field id and {2} the
    * required type, so callers must pass the type before the id.
    */
   DATA_TYPE_FIELD                        (11008,"content.error.field.data.type",                "The current data type {0} for the field with id {1} must be {2}."),
   UNDEFINED_CONSTRAINT_EVALUATION_FIELD  (11009,"content.error.field.undefined.constraint.evaluation", 
                                                                                                 "Undefined constraint evaluation error for field {0} and constraint {1}."),
   MULTI_VALUE_FOR_SINGLE_VALUED_FIELD    (11010,"content.error.multi.value.for.single.valued.field",
                                                                                                 "The value for the field id {0} is MultipleLiteral but the field is not defined as MultiValued."),
   SINGLE_VALUE_FOR_MULTIPLE_VALUED_FIELD (11011,"content.error.single.value.for.multivalued.field",  
                                                                                                 "The value for the field id {0} is not a MultipleLiteral but the field is defined as MultiValued."),
   FIXED_VALUE_FIELD                      (11012,"content.error.field.fixed.value",              "The value for the field id {0} is fixed and cannot be overridden."),
   UNRESOLVED_FIELD_VALUE                 (11013,"content.error.unresolved.field.value",         "The value for the field with id {0} cannot be resolved."),
   UNKNOWN_FIELD                          (11014,"content.error.unknown.field",                  "The field id {0} in invalid/unknown"),
   PERMITTED_VALUE_FIELD                  (11015,"content.error.permitted.value",                "The value for the field with id {0} should be among the permitted values."),
   REGEXP_FIELD                           (11016,"content.error.field.regexp",                   "The value of the field with id {0} does not match {1}."),
   MIN_MAX_VALUE_FIELD                    (11018,"content.error.field.min.max.value",            "The min value of the field with id {0} cannot be more than max value."),
   DATA_TYPE_SCHEMA_FIELD                 (11019,"content.error.schema.field.data.type",         "The data type of {0} for the field with id {1} must be {2}.");

   /**
    * Each constant shown has its own code in the 11001 to 11019 range, so the code alone
    * identifies the error.
    */
   private final int errorCode;
   private final String msgKey;
   /**
    * A MessageFormat pattern, not finished text; it is only filled in when getSystemMessage is
    * called.
    */
   private final String systemMessage;

   private ContentError(int errorCode, String msgKey,
         String systemMessage) {
      this.errorCode = errorCode;
      this.msgKey = msgKey;
      this.systemMessage = systemMessage;
   }

   public int getErrorCode() {
      return errorCode;
   }

   public String getMessageKey() {
      return msgKey;
   }

   /**
    * Substitutes args by position into the pattern. For example, MIN_VALUE_FIELD with ("age", 18)
    * yields "The value of the field with id age cannot be less than 18." Number arguments are
    * formatted for the default locale, so 1000 may appear as "1,000", and a placeholder with no
    * matching argument stays as literal text such as "{1}".
    */
   public String getSystemMessage(Object... args) {
      return MessageFormat.format(systemMessage, args);
   }
   
}
