/*
 * Records a wizard's state as four string ids for JAXB and the plugin SDK: a goal, its own id, a
 * tenant and a user. Fields are bound directly in the propOrder sequence, and the accessors only
 * read or assign, with no validation or defaults.
 */
package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list exactly the element fields; adding or renaming a field without updating it
 * makes JAXB reject the class when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wizardState", propOrder = {
    "goalId",
    "id",
    "tenantId",
    "userId"
})
@XmlRootElement(name = "wizardState")
@VsoObject
public class WizardState
    implements Serializable, Serviceable
{

    

    private static final long serialVersionUID = 1L;

    protected String goalId;

    
    protected String id;

    
    protected String tenantId;

    
    protected String userId;

    
    // All four ids start as null, and null fields are left out when marshalled.
    @VsoConstructor
    public WizardState()
    {
    }

    @VsoMethod
    public String getGoalId()
    {
        return goalId;
    }

   
    @VsoMethod
    public void setGoalId(String value)
    {
        this.goalId = value;
    }

   
    @VsoMethod
    public String getId()
    {
        return id;
    }

    
    @VsoMethod
    public void setId(String value)
    {
        this.id = value;
    }

   
    @VsoMethod
    public String getTenantId()
    {
        return tenantId;
    }

   
    @VsoMethod
    public void setTenantId(String value)
    {
        this.tenantId = value;
    }

    
    @VsoMethod
    public String getUserId()
    {
        return userId;
    }

    
    @VsoMethod
    public void setUserId(String value)
    {
        this.userId = value;
    }

}
