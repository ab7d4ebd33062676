package com.vmware.vcac.platform.content.evaluators.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilderFactory;
import com.vmware.vcac.platform.content.common.builders.Builder;
import com.vmware.vcac.platform.content.criteria.builder.ClauseBuilderFactory;
import com.vmware.vcac.platform.content.evaluators.CallbackEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.FieldReference;
import com.vmware.vcac.platform.content.evaluators.UnspecifiedEvaluator;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.builder.LiteralBuilderFactory;

/**
 * Used by builders to create evaluators.
 * 
 * @see {@link Evaluator}
 * @param <Parent>
 *          The type of builder that will be returned to in the {@link #done()} call.
 */
public class EvaluatorBuilderFactory<Parent> extends
    AbstractBuilderFactory<Evaluator, Parent> {

  /**
   * Creates a builder without a parent.
   */
  public EvaluatorBuilderFactory() {

  }

  /**
   * @param parent
   *          The parent builder to return to from {@link #done()}.
   */
  public EvaluatorBuilderFactory(Parent parent) {
    super(parent);
  }

  /**
   * Creates a builder for a {@link FieldReference}.
   * 
   * @return field reference builder.
   */
  public FieldReferenceBuilder<Parent> field() {
    // The new builder shares this factory's parent, so done() from it returns to the same place as
    // done() from here.
    return setBuilder(new FieldReferenceBuilder<Parent>(getParent()));
  }

  /**
   * Creates a field reference. Equivalent to {@code field().withSegment(path).build()}.
   * 
   * @param path
   */
  public Builder<Evaluator, Parent> field(String path) {
    // The path is used exactly as given. Unlike withSegment, it is not checked for empty text and
    // is not joined from segments.
    FieldReference ref = new FieldReference(path);
    return setPrebuilt(ref);
  }

  /**
   * 
   * @return An {@link UnspecifiedEvaluator}.
   */
  public Builder<Evaluator, Parent> unspecified() {
    // Every call shares the single INSTANCE; no new evaluator is created.
    return setPrebuilt(UnspecifiedEvaluator.INSTANCE);
  }

  /**
   * 
   * @return a @{link {@link CallbackEvaluator}.
   */
  public Builder<Evaluator, Parent> callback() {
    // Every call shares the single INSTANCE; no new evaluator is created.
    return setPrebuilt(CallbackEvaluator.INSTANCE);
  }

  /**
   * Convenience method that accepts any evaluator.
   * 
   * @param value
   *          the evaluator that should be returned.
   */
  public Builder<Evaluator, Parent> value(Evaluator value) {
    // The evaluator is passed through as given, with no wrapping and no null check here.
    return setPrebuilt(value);
  }

  /**
   * Builds a constant from a prebuilt literal.
   * 
   * @param literal
   * @return
   */
  public Builder<Evaluator, Parent> constant(Literal literal) {
    ConstantValue wrapper = new ConstantValue(literal);
    return setPrebuilt(wrapper);
  }

  /**
   * 
   * @return a {@link LiteralBuilderFactory}, whose result will be wrapped in a
   *         {@link ConstantValue}.
   */
  public LiteralBuilderFactory<Parent> constant() {
    // The ConstantValueBuilder is registered with the factory, but the literal factory is returned
    // so the caller picks the literal. The registered builder wraps that literal in a
    // ConstantValue.
    LiteralBuilderFactory<Parent> literalFactory = new LiteralBuilderFactory<Parent>(getParent());
    // Both builders share getParent(), so done() from the literal chain returns to this factory's
    // parent.
    setBuilder(new ConstantValueBuilder<Parent>(literalFactory));
    return literalFactory;
  }

  /**
   * Creates a clause builder. This is used to define {@link Evaluator}s using
   * {@link com.vmware.vcac.platform.content.criteria.Criterion}. For details of how that model
   * works, see {@link Clause}.
   * 
   * @return clause builder factory, for chaining a clause builder.
   * 
   * @see {@link Clause}.
   */
  public ClauseBuilderFactory<Parent> criteria() {
    return setBuilder(new ClauseBuilderFactory<Parent>(getParent()));
  }
}
