package com.vmware.vcac.platform.content.evaluators.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.evaluators.FieldReference;
import com.vmware.vcac.platform.util.Assert;

/**
 * Builds a {@link FieldReference}.
 * 
 * @param <Parent>
 */
public class FieldReferenceBuilder<Parent> extends AbstractBuilder<FieldReference, Parent> {

  private StringBuilder builder = new StringBuilder();

  public FieldReferenceBuilder(Parent parent) {
    super(parent);
  }

  /**
   * Adds a segment to the path of this field reference.
   * 
   * @param segment
   * @return
   */
  public FieldReferenceBuilder<Parent> withSegment(String segment) {
    Assert.hasText(segment, "Segment was null or empty");
    // "~" goes only between segments, never before the first one. For example,
    // withSegment("a").withSegment("b") gives "a~b".
    if (builder.length() > 0) {
      builder.append("~");
    }
    builder.append(segment);
    return this;
  }

  /**
   * @inheritDoc
   */
  @Override
  public FieldReference build() {
    // Segments are not cleared, so repeated builds give the same path, and later withSegment calls
    // extend it.
    return new FieldReference(builder.toString());
  }
}
