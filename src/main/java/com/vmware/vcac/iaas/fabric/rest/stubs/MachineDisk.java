/*
 * Serializable record for one machine disk, with its ids, name, device id and capacity, which JAXB
 * binds from its fields and which is held in Machine's disks list.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No element is marked required, and propOrder sets the XML order.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "machineDisk", propOrder = { "id", "name",
        "capacity", "externalDiskId", "deviceId" } )
public class MachineDisk implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    // A primitive long, so capacity defaults to 0, is always written, and reads back as 0 when its
    // element is absent.
    protected long capacity;
    protected String externalDiskId;
    protected String deviceId;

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

    public long getCapacity()
    {
        return capacity;
    }

    public void setCapacity( long value )
    {
        this.capacity = value;
    }

    public String getExternalDiskId()
    {
        return externalDiskId;
    }

    public void setExternalDiskId( String value )
    {
        this.externalDiskId = value;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId( String value )
    {
        this.deviceId = value;
    }

}
