/*
 * Serializable data holder for a machine's name, status, type, description and two dates, which
 * JAXB binds straight from its fields; each getter and setter only reads or writes one field.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, propOrder fixes the element order in XML to the listed order, regardless of
 * how the fields are declared.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "iaasMachine", propOrder = { "name",
        "status", "machineType", "description", "expirationDate",
        "destructionDate" } )
public class IaasMachine implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;

    // Only name is marked required in the schema; every other element may be absent and then stays
    // null.
    @XmlElement( required = true )
    protected String name;
    protected String status;
    protected String machineType;
    protected String description;
    // Both dates are written as xsd:dateTime values.
    @XmlSchemaType( name = "dateTime" )
    protected Date expirationDate;
    @XmlSchemaType( name = "dateTime" )
    protected Date destructionDate;

    public String getName()
    {
        return name;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus( String value )
    {
        this.status = value;
    }

    public String getMachineType()
    {
        return machineType;
    }

    public void setMachineType( String value )
    {
        this.machineType = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String value )
    {
        this.description = value;
    }

    public Date getExpirationDate()
    {
        return expirationDate;
    }

    // Stores the caller's Date object itself, so changing that object later also changes this
    // machine's expiration date.
    public void setExpirationDate( Date value )
    {
        this.expirationDate = value;
    }

    public Date getDestructionDate()
    {
        return destructionDate;
    }

    public void setDestructionDate( Date value )
    {
        this.destructionDate = value;
    }

}
