/*
 * Abstract base for form references, with three concrete kinds. The kinds are registered for JAXB
 * through XmlSeeAlso, and for both Jackson 1 (codehaus) and Jackson 2 (fasterxml) through a "type"
 * property that names the subtype. Callers choose behaviour per kind through accept and a
 * FormReferenceVisitor rather than instanceof checks.
 */
package com.vmware.vcac.platform.content.forms;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Refers to a form: carried inline, rendered by an extension, or held by an outside provider.
 */
@XmlType(name = "formReference")
@XmlSeeAlso({ StaticForm.class, ExtensionForm.class, ExternalFormReference.class })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // Each name is the value written to the type property. The Jackson 2 list below must give the
    // same names, or the two libraries will write and read different JSON for the same form.
    @JsonSubTypes.Type(value = StaticForm.class, name = "staticForm"),
    @JsonSubTypes.Type(value = ExtensionForm.class, name = "extensionForm"),
    @JsonSubTypes.Type(value = ExternalFormReference.class, name = "externalForm") })
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = StaticForm.class, name = "staticForm"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ExtensionForm.class, name = "extensionForm"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ExternalFormReference.class, name = "externalForm") })
public abstract class FormReference implements Serializable {
    private static final long serialVersionUID = 1L;

    // Each subclass calls the visitor overload for its own class and returns whatever that
    // overload returns.
    public abstract <T> T accept(FormReferenceVisitor<T> visitor);
}
