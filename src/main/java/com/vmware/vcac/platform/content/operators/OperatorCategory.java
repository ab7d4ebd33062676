package com.vmware.vcac.platform.content.operators;

import java.util.EnumSet;

/**
 * Represents all operator categories available.
 */
public enum OperatorCategory
{
   /**
    * The operator checks whether the left operand is defined or not.
    */
   EXISTENTIAL,
   /**
    * The operator checks whether the two operands are equal or not.
    */
   EQUALITY,
   /**
    * The operator checks whether the left operand value is lower or greater than the right operand value.
    */
   COMPARISON,
   /**
    * The operator matches the left operand string value against the right operand string value.
    */
   STRING_MATCH,
   TEXT_SEARCH,
   /**
    * The operator checks whether the left operand represents a set of values that is subset of/a superset of the right operand value.
    */
   SET,
   RELATIONAL,
   /**
    * The semicolon closes the constant list so that the static sets can follow.
    */
   ;

   public static final EnumSet<OperatorCategory> NONE = EnumSet.noneOf(OperatorCategory.class);
   public static final EnumSet<OperatorCategory> ALL = EnumSet.allOf(OperatorCategory.class);
   /**
    * DEFAULT holds equality alone. NONE is the empty set and ALL holds every category.
    */
   public static final EnumSet<OperatorCategory> DEFAULT = EnumSet.of(OperatorCategory.EQUALITY);
}
