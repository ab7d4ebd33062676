/*
 * Abstract base for descriptors of a value's type. Each subclass names its DataTypeId and the
 * operator categories that apply to it. The annotations let JAXB, Jackson 1 (codehaus) and Jackson
 * 2 (fasterxml) serialize a DataType reference as the correct concrete subclass.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.operators.OperatorCategory;

import java.io.Serializable;
import java.util.EnumSet;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * XmlSeeAlso adds these subclasses to the JAXB context, so a field declared as DataType can hold
 * any of them.
 */
@XmlType(name = "dataType")
@XmlSeeAlso({
    PrimitiveDataType.class,
    ObjectDataType.class,
    ComplexDataType.class,
    EntityReferenceDataType.class
})
@JsonIgnoreProperties("operatorCategories")
@com.fasterxml.jackson.annotation.JsonIgnoreProperties("operatorCategories")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    @JsonSubTypes.Type(value = ComplexDataType.class, name = "complex"),
    @JsonSubTypes.Type(value = EntityReferenceDataType.class, name = "ref"),
    @JsonSubTypes.Type(value = PrimitiveDataType.class, name = "primitive")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ComplexDataType.class, name = "complex"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EntityReferenceDataType.class, name = "ref"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = PrimitiveDataType.class, name = "primitive")
})
@VsoObject
public abstract class DataType implements Serializable
{
    private static final long serialVersionUID = 1L;



    @VsoConstructor
    public DataType()
    {
        super();
    }



    // Each subclass reports the id of its kind, for example COMPLEX for ComplexDataType.
    @VsoMethod
    public abstract DataTypeId getTypeId();

    @VsoMethod
    public abstract EnumSet<OperatorCategory> getOperatorCategories();
}
