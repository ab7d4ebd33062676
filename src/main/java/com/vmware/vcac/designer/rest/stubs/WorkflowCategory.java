/*
 * Holds one node of a workflow category tree for JAXB and the plugin SDK: an id and name, nested
 * child categories, and the workflows in this category. The two lists have no setters. Their
 * getters create an empty list on first use and hand back the live list, so callers build the tree
 * by adding to what they get.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowCategory", propOrder = {
    "id",
    "name",
    "categories",
    "workflows"
})
@XmlRootElement(name = "workflowCategory")
@VsoObject
public class WorkflowCategory
    implements Serializable, Serviceable
{
   

    private static final long serialVersionUID = 1L;


    protected String id;

    
    protected String name;
    
    protected List<WorkflowCategory> categories;

    
    protected List<Workflow> workflows;


    @VsoConstructor
    public WorkflowCategory()
    {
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
    public String getName()
    {
        return name;
    }

    @VsoMethod
    public void setName(String value)
    {
        this.name = value;
    }

    // Never returns null; additions to the returned list change this category directly, and JAXB
    // marshals them as child categories.
    @VsoMethod
    public List<WorkflowCategory> getCategories()
    {
        if (categories == null)
                categories = new ArrayList<WorkflowCategory>();
        
        return this.categories;
    }

    @VsoMethod
    public List<Workflow> getWorkflows()
    {
        if (workflows == null)
            workflows = new ArrayList<Workflow>();
        
        return this.workflows;
    }

}
