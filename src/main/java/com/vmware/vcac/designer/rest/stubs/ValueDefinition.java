/*
 * An abstract base for a value definition with an id, key, name, description, data type, multi
 * flag and forms scope, all bound by JAXB through the fields. Subclasses append their own elements
 * after these. @XmlSeeAlso registers ScriptActionValueDefinition, so binding against this base
 * type also covers that subclass.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valueDefinition", propOrder = { "id", "key", "name", "description", "dataType", "multi", "scope" })
@XmlSeeAlso({ ScriptActionValueDefinition.class })
@XmlRootElement(name = "valueDefinition")
public abstract class ValueDefinition implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    // id and key are independent strings; no code here links them or checks that either one is
    // unique.
    protected String id;
    protected String key;
    protected String name;
    protected String description;
    protected DataType dataType;
    // This is a primitive, so it reads false when it is never set or is missing from the input.
    protected boolean multi;
    // scope is null until set; nothing in this class supplies a default.
    protected FormsScope scope;

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String value)
    {
        this.key = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public DataType getDataType()
    {
        return dataType;
    }


    public void setDataType(DataType value)
    {
        this.dataType = value;
    }

    public boolean isMulti()
    {
        return multi;
    }

    public void setMulti(boolean value)
    {
        this.multi = value;
    }

    public FormsScope getScope()
    {
        return scope;
    }

    public void setScope(FormsScope value)
    {
        this.scope = value;
    }

}
