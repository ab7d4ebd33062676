package com.vmware.vcac.platform.content.evaluators.builder;

import com.vmware.vcac.platform.content.common.builders.Builder;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.util.Assert;

/**
 * Builds {@link ConstantValue}s.
 * 
 * @param <Parent>
 *            The type of builder to return to when {@link #done()} is called.
 */
public class ConstantValueBuilder<Parent> implements Builder<ConstantValue, Parent> {

  private Builder<Literal, Parent> literal;

  /**
   * 
   * @param literal
   *          The builder that will be able to build the value of the constant.
   */
  public ConstantValueBuilder(Builder<Literal, Parent> literal) {
    Assert.notNull(literal, "Literal was null");
    this.literal = literal;
  }

  /**
   * @inheritDoc
   */
  @Override
  public ConstantValue build() {
    // The literal is built again on every call, so each ConstantValue wraps the literal builder's
    // current result.
    Literal builtValue = literal.build();
    return new ConstantValue(builtValue);
  }

  /**
   * @inheritDoc
   */
  @Override
  public Parent done() {
    // done() is delegated to the literal builder, so the parent returned is whichever one that
    // builder was given; this class stores no parent of its own.
    return literal.done();
  }

}
