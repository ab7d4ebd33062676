/*
 * Abstract root of the embedded and external data context kinds, written with a type discriminator
 * so a reader can pick the subclass. Both Jackson generations read and write a property named type
 * holding embedded or external, and JAXB learns the subclasses through XmlSeeAlso. Code branches
 * on the kind through accept and a DataContextVisitor rather than by testing classes.
 */
package com.vmware.vcac.platform.content.data;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Where the data of a request comes from: carried inline, or held by an outside object.
 */
@XmlType(name = "dataContext")
@XmlSeeAlso({ EmbeddedDataContext.class, ExternalDataContext.class })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    @JsonSubTypes.Type(value = EmbeddedDataContext.class, name = "embedded"),
    @JsonSubTypes.Type(value = ExternalDataContext.class, name = "external") })
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EmbeddedDataContext.class, name = "embedded"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ExternalDataContext.class, name = "external") })
public abstract class DataContext implements Serializable {
    private static final long serialVersionUID = 1L;

    // Each subclass calls its own visited overload and returns whatever the visitor gives back.
    public abstract <T> T accept(DataContextVisitor<T> visitor);
}
