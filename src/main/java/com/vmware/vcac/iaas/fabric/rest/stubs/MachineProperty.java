/*
 * Serializable name and value pair with three flags, held in Machine's properties list, which JAXB
 * binds from its fields; each accessor only reads or writes one field.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order, and no element is marked required.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "machineProperty", propOrder = { "id", "name",
        "value", "isHidden", "isRuntime", "isEncrypted", "virtualMachineId" } )
public class MachineProperty implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String value;
    // The three flags are primitive booleans, so each defaults to false, is always written, and
    // reads back false when its element is missing.
    protected boolean isHidden;
    protected boolean isRuntime;
    protected boolean isEncrypted;
    protected String virtualMachineId;

    public String getId()
    {
        return id;
    }

    public void setId( String value )
    {
        this.id = value;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    public String getValue()
    {
        return value;
    }

    // The parameter shares the field's name, so the this. prefix is what makes the assignment
    // reach the field; without it the parameter would be set to itself.
    public void setValue( String value )
    {
        this.value = value;
    }

    public boolean isIsHidden()
    {
        return isHidden;
    }

    public void setIsHidden( boolean value )
    {
        this.isHidden = value;
    }

    public boolean isIsRuntime()
    {
        return isRuntime;
    }

    public void setIsRuntime( boolean value )
    {
        this.isRuntime = value;
    }

    public boolean isIsEncrypted()
    {
        return isEncrypted;
    }

    public void setIsEncrypted( boolean value )
    {
        this.isEncrypted = value;
    }

    public String getVirtualMachineId()
    {
        return virtualMachineId;
    }

    public void setVirtualMachineId( String value )
    {
        this.virtualMachineId = value;
    }

}
