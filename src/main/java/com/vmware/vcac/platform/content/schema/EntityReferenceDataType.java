/*
 * Describes a type whose values are references to entities. It is an ObjectDataType that reports
 * DataTypeId.ENTITY_REFERENCE and prints its fields. Every constructor passes its arguments
 * unchanged to ObjectDataType.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access would bind the non-static fields declared here, but this class declares none of its
 * own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refType")
@VsoObject
public class EntityReferenceDataType extends ObjectDataType
{
    private static final long serialVersionUID = 1L;



    /* no-args constructor for deserialization use only */
    protected EntityReferenceDataType()
    {
        super();
    }

    @VsoConstructor
    public EntityReferenceDataType(String classId)
    {
        super(classId);
    }

    @VsoConstructor
    public EntityReferenceDataType(String componentTypeId, String componentId, String classId, String typeFilter, String label)
    {
        super(componentTypeId, componentId, classId, typeFilter, label);
    }



    /**
     * Declared final, so every instance reports ENTITY_REFERENCE; in JSON this class appears under
     * the type name "ref".
     */
    @Override
    @VsoMethod
    public final DataTypeId getTypeId()
    {
        return DataTypeId.ENTITY_REFERENCE;
    }

    @Override
    public String toString()
    {
        return "EntityReferenceDataType[componentTypeId=" + getComponentTypeId() + ", " +
               "componentId=" + getComponentId() + ", classId=" + getClassId() + ", " +
               "typeFilter=" + getTypeFilter() + ", label=" + getLabel() + "]";
    }
}
