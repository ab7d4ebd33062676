/*
 * Serializable machine record that JAXB can read or write as a root machine element. It holds
 * identity, placement, sizing and type fields plus lists of disks and properties. Scalar fields go
 * through plain getters and setters. The two lists have only getters, which create them on first
 * use, so callers fill them by adding to the returned list.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, propOrder fixes the XML order of all eighteen elements, from id through
 * properties.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "machine", propOrder = { "id", "name",
        "description", "reservationName", "hostName", "externalId", "status",
        "endpointName", "region", "parentTemplate", "cpu", "memoryMB",
        "storageGB", "isTemplate", "guestOsFamily", "interfaceType", "disks",
        "properties" } )
@XmlRootElement( name = "machine" )
public class Machine implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    protected String id;
    // Only name is required by the schema annotations; the other String fields may be absent and
    // then stay null.
    @XmlElement( required = true )
    protected String name;
    protected String description;
    protected String reservationName;
    protected String hostName;
    protected String externalId;
    protected String status;
    protected String endpointName;
    protected String region;
    protected String parentTemplate;
    // cpu, memoryMB and storageGB are primitive longs. They default to 0 and are always written,
    // and a missing element reads back as 0, so an unset value cannot be told apart from zero.
    protected long cpu;
    protected long memoryMB;
    protected long storageGB;
    // A primitive boolean, so it defaults to false and is always written.
    protected boolean isTemplate;
    protected String guestOsFamily;
    // The enum is written as a plain string holding the constant name, for example VSPHERE.
    @XmlSchemaType( name = "string" )
    protected InterfaceType interfaceType;
    // nillable lets null entries in the list be written as nil elements instead of being dropped.
    @XmlElement( nillable = true )
    protected List<MachineDisk> disks;
    @XmlElement( nillable = true )
    protected List<MachineProperty> properties;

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

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String value )
    {
        this.description = value;
    }

    public String getReservationName()
    {
        return reservationName;
    }

    public void setReservationName( String value )
    {
        this.reservationName = value;
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setHostName( String value )
    {
        this.hostName = value;
    }

    public String getExternalId()
    {
        return externalId;
    }

    public void setExternalId( String value )
    {
        this.externalId = value;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus( String value )
    {
        this.status = value;
    }

    public String getEndpointName()
    {
        return endpointName;
    }

    public void setEndpointName( String value )
    {
        this.endpointName = value;
    }

    public String getRegion()
    {
        return region;
    }

    public void setRegion( String value )
    {
        this.region = value;
    }

    public String getParentTemplate()
    {
        return parentTemplate;
    }

    public void setParentTemplate( String value )
    {
        this.parentTemplate = value;
    }

    public long getCpu()
    {
        return cpu;
    }

    public void setCpu( long value )
    {
        this.cpu = value;
    }

    public long getMemoryMB()
    {
        return memoryMB;
    }

    public void setMemoryMB( long value )
    {
        this.memoryMB = value;
    }

    public long getStorageGB()
    {
        return storageGB;
    }

    public void setStorageGB( long value )
    {
        this.storageGB = value;
    }

    public boolean isIsTemplate()
    {
        return isTemplate;
    }

    public void setIsTemplate( boolean value )
    {
        this.isTemplate = value;
    }

    public String getGuestOsFamily()
    {
        return guestOsFamily;
    }

    public void setGuestOsFamily( String value )
    {
        this.guestOsFamily = value;
    }

    public InterfaceType getInterfaceType()
    {
        return interfaceType;
    }

    public void setInterfaceType( InterfaceType value )
    {
        this.interfaceType = value;
    }

    // Creates an empty list on the first call and returns the same live list afterwards, so adding
    // to it changes this machine. There is no setter, so this is how disks are filled.
    public List<MachineDisk> getDisks()
    {
        if ( disks == null )
        {
            disks = new ArrayList<MachineDisk>();
        }
        return this.disks;
    }

    // Works the same way as getDisks, so it returns an empty list rather than null even if no
    // properties were ever set.
    public List<MachineProperty> getProperties()
    {
        if ( properties == null )
        {
            properties = new ArrayList<MachineProperty>();
        }
        return this.properties;
    }

}
