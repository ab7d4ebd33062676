/*
 * Serializable template record with a name, publish flag, platform type, business group name,
 * template type and description, which JAXB binds from its fields, with plain getters and setters.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order in XML follows propOrder, and name is the only element the schema requires.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "iaasMachineTemplate", propOrder = { "name", "isPublished",
        "platformType", "businessGroupName", "templateType", "description" } )
public class IaasMachineTemplate implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;

    @XmlElement( required = true )
    protected String name;
    // This is a Boolean rather than a boolean, so it can be null when the element was absent, as
    // distinct from true or false.
    protected Boolean isPublished;
    protected String platformType;
    protected String businessGroupName;
    protected String templateType;
    protected String description;

    public String getName()
    {
        return name;
    }

    public void setName( String value )
    {
        this.name = value;
    }

    // Returns the boxed value as is. Assigning a null result to a boolean throws
    // NullPointerException, so callers should check for null first.
    public Boolean isIsPublished()
    {
        return isPublished;
    }

    public void setIsPublished( Boolean value )
    {
        this.isPublished = value;
    }

    public String getPlatformType()
    {
        return platformType;
    }

    public void setPlatformType( String value )
    {
        this.platformType = value;
    }

    public String getBusinessGroupName()
    {
        return businessGroupName;
    }

    public void setBusinessGroupName( String value )
    {
        this.businessGroupName = value;
    }

    public String getTemplateType()
    {
        return templateType;
    }

    public void setTemplateType( String value )
    {
        this.templateType = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String value )
    {
        this.description = value;
    }

}
