/*
 * Immutable pair of a constraint kind and a data type id, fixed at construction, describing what
 * an operator requires of its right operand.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.io.Serializable;

/**
 * The data type that an operator requires of its right operand.
 */
public class DataTypeConstraint implements Serializable {
   private static final long serialVersionUID = 1L;

   private final DataTypeConstraintType type;
   /**
    * The constructor checks neither argument, so either value may be null.
    */
   private final DataTypeId dataTypeId;

   public DataTypeConstraint(DataTypeConstraintType type, DataTypeId dataTypeId) {
      this.type = type;
      this.dataTypeId = dataTypeId;
   }

   public DataTypeConstraintType getType() {
      return type;
   }

   public DataTypeId getDataTypeId() {
      return dataTypeId;
   }
}
