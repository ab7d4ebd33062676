/*
 * Describes a complex, structured data type. It is an ObjectDataType whose only behaviour of its
 * own is to report DataTypeId.COMPLEX and to print its fields. Every constructor passes its
 * arguments unchanged to ObjectDataType.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With XmlAccessType.NONE, JAXB binds nothing declared in this class unless it is annotated.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "complexType")
@VsoObject
public class ComplexDataType extends ObjectDataType
{
    private static final long serialVersionUID = 1L;



    /* no-args constructor for deserialization use only */
    protected ComplexDataType()
    {
        super();
    }

    @VsoConstructor
    public ComplexDataType(String classId)
    {
        super(classId);
    }

    @VsoConstructor
    public ComplexDataType(String componentTypeId, String componentId, String classId, String typeFilter, String label)
    {
        super(componentTypeId, componentId, classId, typeFilter, label);
    }



    /**
     * Declared final so no subclass can report another id; the JSON name "complex" in DataType
     * maps to this class.
     */
    @Override
    @VsoMethod
    public final DataTypeId getTypeId()
    {
        return DataTypeId.COMPLEX;
    }

    @Override
    public String toString()
    {
        return "ComplexDataType[componentTypeId=" + getComponentTypeId() + ", " +
               "componentId=" + getComponentId() + ", classId=" + getClassId() + ", " +
               "typeFilter=" + getTypeFilter() + ", label=" + getLabel() + "]";
    }
}
