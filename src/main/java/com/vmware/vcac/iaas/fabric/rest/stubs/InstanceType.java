/*
 * Serializable description of an instance type, holding its names, sizes and virtual core count.
 * JAXB can write it as a standalone instanceType element or nest it inside other types. Every
 * field is optional, and each accessor simply reads or writes one field.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "instanceType", propOrder = { "id", "name",
        "sizeName", "memory", "computeUnits", "instanceStorage", "apiName",
        "ioPerformanceName", "virtualCores" } )
@XmlRootElement( name = "instanceType" )
public class InstanceType implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;

    // No field is marked required, so any of them may come back null after reading XML that leaves
    // it out.
    protected String id;
    protected String name;
    protected String sizeName;
    // BigDecimal keeps decimal amounts exact here and in the next two fields, so a value such as
    // 0.5 is not turned into a binary approximation.
    protected BigDecimal memory;
    protected BigDecimal computeUnits;
    protected BigDecimal instanceStorage;
    protected String apiName;
    protected String ioPerformanceName;
    // A Short holds whole counts from -32768 to 32767, or null when not set.
    protected Short virtualCores;

    public String getId()
    {
        return id;
    }

    public void setId( String id )
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public String getSizeName()
    {
        return sizeName;
    }

    public void setSizeName( String sizeName )
    {
        this.sizeName = sizeName;
    }

    public BigDecimal getMemory()
    {
        return memory;
    }

    public void setMemory( BigDecimal memory )
    {
        this.memory = memory;
    }

    public BigDecimal getComputeUnits()
    {
        return computeUnits;
    }

    public void setComputeUnits( BigDecimal computeUnits )
    {
        this.computeUnits = computeUnits;
    }

    public BigDecimal getInstanceStorage()
    {
        return instanceStorage;
    }

    public void setInstanceStorage( BigDecimal instanceStorage )
    {
        this.instanceStorage = instanceStorage;
    }

    public String getApiName()
    {
        return apiName;
    }

    public void setApiName( String apiName )
    {
        this.apiName = apiName;
    }

    public String getIoPerformanceName()
    {
        return ioPerformanceName;
    }

    public void setIoPerformanceName( String ioPerformanceName )
    {
        this.ioPerformanceName = ioPerformanceName;
    }

    public Short getVirtualCores()
    {
        return virtualCores;
    }

    public void setVirtualCores( Short virtualCores )
    {
        this.virtualCores = virtualCores;
    }
}
