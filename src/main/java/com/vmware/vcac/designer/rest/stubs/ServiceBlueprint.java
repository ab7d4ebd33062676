/*
 * Holds a service blueprint exchanged as XML and JSON: a tenanted id, workflow id, name,
 * description, forms, publish status, version, output parameter, access mode and component
 * settings. The id and tenant share one TenantedUuid field. getId/setId and getTenant/setTenant
 * read and write it and create it on the first write. The forms list is created lazily and handed
 * out live.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The tenant is ignored as a top-level JSON property because it is carried inside the "id" object;
 * other unknown properties are skipped on read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceBlueprint", namespace = "http://www.vmware.com/vcac/schema/advanced-designer-service/v7.0", propOrder = { "tenantedUuid", "workflowId",
        "name", "description", "catalogRequestInfoHidden", "forms", "status", "statusName", "version", "outputParameter", "accessmode", "component",
        "componentConfiguration" })
@XmlRootElement(name = "ServiceBlueprint", namespace = "http://www.vmware.com/vcac/schema/advanced-designer-service/v7.0")
@JsonIgnoreProperties(ignoreUnknown = true, value = { "tenant" })

public class ServiceBlueprint implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "id")
    @JsonProperty("id")
    protected TenantedUuid tenantedUuid;
    protected String workflowId;
    protected String name;
    protected String description;
    // This is a primitive, so it is false when it is never set.
    protected boolean catalogRequestInfoHidden;

    // Because the element is nillable, a null entry in the list is written as a nil element
    // instead of being dropped.
    @XmlElement(nillable = true)
    protected List<FormScenario> forms;

    protected DesignerPublishStatus status;
    // No code keeps statusName in step with status; each setter changes only its own field.
    protected String statusName;
    protected Version version;
    protected CsParameter outputParameter;
    protected String accessmode;

    @XmlAttribute(name = "builtIn")
    protected Boolean builtIn;
    protected Boolean component;
    // Although it is private, this field is still bound, because access is by field.
    private XaaSComponentConfiguration componentConfiguration;

    // Returns null when no tenanted id is set, without creating one. It is hidden from the
    // serializers because the field is already emitted as "id".
    @XmlTransient
    @JsonIgnore
    public String getId() {
        if (tenantedUuid == null) {
            return null;
        }
        return tenantedUuid.getId();
    }

    // Creates a TenantedUuid when it is absent, whose constructor sets a random id and the
    // tenantless default tenant, and then replaces the id. The tenant keeps that default until
    // setTenant is called.
    @JsonIgnore
    public void setId(String value) {
        if (tenantedUuid == null) {
            tenantedUuid = new TenantedUuid();
        }
        tenantedUuid.setId(value);
    }

    public TenantedUuid getTenantedUuid() {
        return tenantedUuid;
    }

    public void setTenantedUuid(TenantedUuid tenantedUuid) {
        this.tenantedUuid = tenantedUuid;
    }

    public String getWorkflowId()
    {
        return workflowId;
    }


    public void setWorkflowId(String value)
    {
        this.workflowId = value;
    }


    public String getName()
    {
        return name;
    }


    public void setName(String value)
    {
        this.name = value;
    }


    public String getDescription()
    {
        return description;
    }


    public void setDescription(String value)
    {
        this.description = value;
    }

    public boolean isCatalogRequestInfoHidden() {
        return catalogRequestInfoHidden;
    }

    public void setCatalogRequestInfoHidden(boolean value) {
        this.catalogRequestInfoHidden = value;
    }

    // Returns the stored list, created empty on first access, so it is never null. There is no
    // setter, so callers add forms by changing this list.
    public List<FormScenario> getForms() {
        if (forms == null) {
            forms = new ArrayList<FormScenario>();
        }
        return this.forms;
    }


    @XmlTransient
    @JsonIgnore
    public String getTenant() {
        if(tenantedUuid == null) {
            return null;
        }
        return tenantedUuid.getTenant();
    }

    // Uses the same lazy creation as setId; if it is called first, the constructor's random id
    // stays until setId overwrites it.
    @JsonIgnore
    public void setTenant(String value) {
        if (tenantedUuid == null) {
            tenantedUuid = new TenantedUuid();
        }
        tenantedUuid.setTenant(value);
    }

    public DesignerPublishStatus getStatus()
    {
        return status;
    }


    public void setStatus(DesignerPublishStatus value)
    {
        this.status = value;
    }

    public String getStatusName()
    {
        return statusName;
    }

    public void setStatusName(String value)
    {
        this.statusName = value;
    }


    public Version getVersion()
    {
        return version;
    }


    public void setVersion(Version value)
    {
        this.version = value;
    }


    public CsParameter getOutputParameter()
    {
        return outputParameter;
    }

    public void setOutputParameter(CsParameter value)
    {
        this.outputParameter = value;
    }

    public void setAccessmode(String accessmode) {
        this.accessmode = accessmode;
    }

    public String getAccessmode() {
        return this.accessmode;
    }

    public Boolean isBuiltIn()
    {
        return builtIn;
    }

    public void setBuiltIn(Boolean value)
    {
        this.builtIn = value;
    }

    // May return null; unboxing the result where a boolean is expected throws
    // NullPointerException.
    public Boolean isComponent() {
        return component;
    }

    public void setComponent(Boolean component) {
        this.component = component;
    }

    public XaaSComponentConfiguration getComponentConfiguration() {
        return componentConfiguration;
    }

    public void setComponentConfiguration(XaaSComponentConfiguration componentConfiguration) {
        this.componentConfiguration = componentConfiguration;
    }

}
