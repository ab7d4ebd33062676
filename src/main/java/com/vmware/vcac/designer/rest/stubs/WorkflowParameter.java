/*
 * Describes one workflow parameter as a name and a type, both kept as free strings with no check
 * against known types. JAXB binds the fields directly and writes name before type, and the plugin
 * SDK annotations expose the no-argument constructor and each accessor.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowParameter", propOrder = {
    "name",
    "type"
})
@XmlRootElement(name = "workflowParameter")
@VsoObject
public class WorkflowParameter
    implements Serializable, Serviceable
{
    

    private static final long serialVersionUID = 1L;

    protected String name;

    
    protected String type;
    
    
    
    // Needed by JAXB, which creates the bean empty and then sets its fields; both values start as
    // null.
    @VsoConstructor
    public WorkflowParameter()
    {
        
    }

    @VsoMethod
    public String getName()
    {
        return name;
    }

    @VsoMethod
    public void setName(String value)
    {
        this.name = value;
    }

    @VsoMethod
    public String getType()
    {
        return type;
    }

    @VsoMethod
    public void setType(String value)
    {
        this.type = value;
    }

}
