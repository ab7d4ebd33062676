/*
 * Serializable reservation record that names its compute resource, type and endpoint and carries a
 * machine total. JAXB binds it from its fields, and each getter and setter only touches one field.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML elements appear in propOrder order; only name, marked just below, is required by the schema.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "iaasReservation", propOrder = {
        "name", "computeResourceName", "type", "endpointName", "machinesTotal" } )
public class IaasReservation implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    @XmlElement( required = true )
    protected String name;
    protected String computeResourceName;
    protected String type;
    protected String endpointName;
    // A boxed Integer, so an absent total stays null rather than reading as 0.
    protected Integer machinesTotal;

    public String getName()
    {
        return name;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    public String getComputeResourceName()
    {
        return computeResourceName;
    }

    public void setComputeResourceName( String value )
    {
        this.computeResourceName = value;
    }

    public String getType()
    {
        return type;
    }

    public void setType( String value )
    {
        this.type = value;
    }

    public String getEndpointName()
    {
        return endpointName;
    }

    public void setEndpointName( String value )
    {
        this.endpointName = value;
    }

    // May return null; unboxing it into an int without a check throws NullPointerException.
    public Integer getMachinesTotal()
    {
        return machinesTotal;
    }

    public void setMachinesTotal( Integer value )
    {
        this.machinesTotal = value;
    }

}
