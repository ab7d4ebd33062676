package com.vmware.vcac.platform.content.schema.definitions;

/**
 * Handles each kind of {@link FieldInsinuation}.
 */
public interface FieldInsinuationHandler<Result> {

   Result handled(EmbeddedFieldInsinuation insinuation);

   Result handled(FieldReferenceInsinuation insinuation);
}
