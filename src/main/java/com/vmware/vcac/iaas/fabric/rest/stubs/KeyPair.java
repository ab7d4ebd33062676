/*
 * Serializable key pair record with an id, name, compute resource id and secret key, which JAXB
 * can read or write as a root keyPair element; each accessor only gets or sets one field.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements follow propOrder in XML, and the root element annotation lets a key pair be a document
 * on its own.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "keyPair", propOrder = { "id", "name",
        "computeResourceId", "secretKey" } )
@XmlRootElement( name = "keyPair" )
public class KeyPair implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    protected Integer id;
    // name and computeResourceId are required in the schema, while id and secretKey may be missing
    // and then stay null.
    @XmlElement( required = true )
    protected String name;
    @XmlElement( required = true )
    protected String computeResourceId;
    protected String secretKey;

    public Integer getId()
    {
        return id;
    }

    public void setId( Integer value )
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

    public String getComputeResourceId()
    {
        return computeResourceId;
    }

    public void setComputeResourceId( String value )
    {
        this.computeResourceId = value;
    }

    public String getSecretKey()
    {
        return secretKey;
    }

    public void setSecretKey( String value )
    {
        this.secretKey = value;
    }

}
