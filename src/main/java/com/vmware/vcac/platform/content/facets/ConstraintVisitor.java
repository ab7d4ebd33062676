/*
 * Declares one visit overload per concrete constraint type, so each constraint's accept picks its
 * overload at compile time by passing itself. Adding a constraint type means adding an overload
 * here and implementing it in every class that implements this interface, since Java requires all
 * abstract methods to be implemented.
 */
package com.vmware.vcac.platform.content.facets;

/**
 * Visits schema constraint model elements.
 * 
 */
public interface ConstraintVisitor<T> {

  T visit(MaxValueConstraint constraint);

  T visit(MinValueConstraint constraint);

  T visit(DefaultValueBehavior constraint);

  T visit(DisplayTextBehavior constraint);
  
  T visit(EditableBehavior constraint);

  T visit(EncryptedBehavior constraint);

  T visit(FixedValueConstraint constraint);

  T visit(IncrementBehavior constraint);

  T visit(MandatoryConstraint constraint);

  T visit(MaxCardinalityConstraint constraint);

  T visit(MaxLengthConstraint constraint);

  T visit(MinLengthConstraint constraint);

  T visit(MinCardinalityConstraint constraint);

  T visit(NullDisplayTextBehavior constraint);

  T visit(RefreshOnChangeBehavior constraint);

  T visit(RegexpConstraint constraint);

  T visit(ResetValueBehavior constraint);

  T visit(UniqueConstraint constraint);

  T visit(VisibilityConstraint constraint);

  T visit(InternalConstraint constraint);

  T visit(ReadOnlyConstraint constraint);

  T visit(SkipExportBehavior constraint);

  T visit(IaasPropertyNameBehavior constraint);
  
  /**
   * Reached from CustomPropertyDefinitionMetadata.accept. Whatever this returns is discarded
   * there, because accept is void.
   */
  T visit(CustomPropertyDefinitionMetadata constraint);

  T visit(CustomValidationConstraint constraint);
}
