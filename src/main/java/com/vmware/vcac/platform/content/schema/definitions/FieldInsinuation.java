/*
 * Abstract base for the two ways a field enters a field list. It carries type metadata for both
 * Jackson 1 and Jackson 2, so either library writes and reads a "type" property naming the
 * subclass. JAXB is pointed at the subclasses instead. Callers branch on the concrete kind by
 * passing a FieldInsinuationHandler to handle rather than testing with instanceof.
 */
package com.vmware.vcac.platform.content.schema.definitions;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A field put into a field list: defined in place, or referred to by path.
 */
@XmlTransient
@XmlSeeAlso({ EmbeddedFieldInsinuation.class, FieldReferenceInsinuation.class })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
   // Each name is the value written to the type property; renaming one breaks reading documents
   // that carry the old name. The two annotation sets list the same names.
   @JsonSubTypes.Type(value = EmbeddedFieldInsinuation.class, name = "embedded"),
   @JsonSubTypes.Type(value = FieldReferenceInsinuation.class, name = "reference") })
@com.fasterxml.jackson.annotation.JsonSubTypes({
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EmbeddedFieldInsinuation.class, name = "embedded"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = FieldReferenceInsinuation.class, name = "reference") })
public abstract class FieldInsinuation implements Serializable {
   private static final long serialVersionUID = 1L;

   // Visitor-style dispatch; the result type is chosen by the handler passed in.
   public abstract <Result> Result handle(FieldInsinuationHandler<Result> handler);
}
