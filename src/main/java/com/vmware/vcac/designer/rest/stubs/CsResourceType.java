/*
 * Holds a resource type that is exchanged as XML and JSON. JAXB binds its fields in the listed
 * order under the advanced-designer-service namespace, and both Jackson lines name the type
 * CSResourceType. The object id and the tenant live together in one TenantedUuid field.
 * getId/setId and getTenantId/setTenantId read and write its two parts and create it on the first
 * write. The other accessors simply get and set their own fields.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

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
import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * Unknown JSON properties are skipped on read, and tenantId is ignored as a top-level property
 * because the tenant travels inside the id object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResourceType", namespace = "http://www.vmware.com/vcac/schema/advanced-designer-service/v7.0", propOrder = { "tenantedUuid", "name",
        "description", "vcoType", "providerId", "detailsForm", "externalTypeId", "externalTypeName", "mappingWorkflowId", "mappingWorkflow",
        "mappingScriptActionFqn", "mappingScriptAction", "targetCriteria", "version", "listLayout", "categoryId", "reservationTypeId" })
@XmlRootElement(name = "CSResourceType", namespace = "http://www.vmware.com/vcac/schema/advanced-designer-service/v7.0")
@JsonTypeName("CSResourceType")
@com.fasterxml.jackson.annotation.JsonTypeName("CSResourceType")
@JsonIgnoreProperties(ignoreUnknown = true, value = { "tenantId" })
public class CsResourceType implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;

    // Written as the element and JSON property "id", this holds both the object id and its tenant;
    // while it is null, getId and getTenantId return null.
    @XmlElement(name = "id")
    @JsonProperty("id")
    protected TenantedUuid tenantedUuid;
    protected String name;
    protected String description;
    protected String vcoType;
    protected String providerId;
    protected FormScenario detailsForm;
    protected String externalTypeId;
    protected String externalTypeName;
    protected String mappingWorkflowId;
    protected Workflow mappingWorkflow;
    protected String mappingScriptActionFqn;
    protected ScriptAction mappingScriptAction;
    protected Clause targetCriteria;
    protected Version version;
    protected Layout listLayout;

    // builtIn is bound as an XML attribute, not an element, which is why propOrder leaves it out;
    // as a Boolean it may be null, meaning unset.
    @XmlAttribute(name = "builtIn")
    protected Boolean builtIn;
    protected String categoryId;

    // Although it is private, this field is still bound, because the access type is FIELD.
    private String reservationTypeId;
    
    // Reads only the id half of tenantedUuid and returns null when there is none, without creating
    // it. It is hidden from both serializers because the field is already emitted as "id".
    @XmlTransient
    @JsonIgnore
    public String getId() {
        if(tenantedUuid == null) {
            return null;
        }
        return tenantedUuid.getId();
    }

    // If tenantedUuid is null, the no-arg TenantedUuid constructor first fills in a random id and
    // the tenantless default tenant, and then the id is overwritten. After setId("abc") on a fresh
    // object, the tenant stays the tenantless default until setTenantId runs.
    @JsonIgnore
    public void setId(String value) {
        if(tenantedUuid == null) {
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

    public String getVcoType()
    {
        return vcoType;
    }

    public void setVcoType(String value)
    {
        this.vcoType = value;
    }


    // Returns the tenant half of tenantedUuid, or null if there is none; both serializers skip it.
    @XmlTransient
    @JsonIgnore
    public String getTenantId() {
        if(tenantedUuid == null) {
            return null;
        }
        return tenantedUuid.getTenant();
    }
    
    // Works like setId: it creates the TenantedUuid when it is absent, which also assigns a random
    // id, and then sets the tenant. If it is called before setId, that random id stays until setId
    // replaces it.
    @JsonIgnore
    public void setTenantId(String value) {
        if(tenantedUuid == null) {
            tenantedUuid = new TenantedUuid();
        }
        tenantedUuid.setTenant(value);
    }
    

    public String getProviderId()
    {
        return providerId;
    }


    public void setProviderId(String value)
    {
        this.providerId = value;
    }


    public FormScenario getDetailsForm()
    {
        return detailsForm;
    }


    public void setDetailsForm(FormScenario value)
    {
        this.detailsForm = value;
    }


    public String getExternalTypeId()
    {
        return externalTypeId;
    }


    public void setExternalTypeId(String value)
    {
        this.externalTypeId = value;
    }

    public String getExternalTypeName()
    {
        return externalTypeName;
    }

    public void setExternalTypeName(String value)
    {
        this.externalTypeName = value;
    }


    public String getMappingWorkflowId()
    {
        return mappingWorkflowId;
    }


    public void setMappingWorkflowId(String value)
    {
        this.mappingWorkflowId = value;
    }


    public Workflow getMappingWorkflow()
    {
        return mappingWorkflow;
    }


    public void setMappingWorkflow(Workflow value)
    {
        this.mappingWorkflow = value;
    }


    public String getMappingScriptActionFqn()
    {
        return mappingScriptActionFqn;
    }


    public void setMappingScriptActionFqn(String value)
    {
        this.mappingScriptActionFqn = value;
    }


    public ScriptAction getMappingScriptAction()
    {
        return mappingScriptAction;
    }


    public void setMappingScriptAction(ScriptAction value)
    {
        this.mappingScriptAction = value;
    }


    public Clause getTargetCriteria()
    {
        return targetCriteria;
    }


    public void setTargetCriteria(Clause value)
    {
        this.targetCriteria = value;
    }


    public Version getVersion()
    {
        return version;
    }


    public void setVersion(Version value)
    {
        this.version = value;
    }

    public Layout getListLayout()
    {
        return listLayout;
    }


    public void setListLayout(Layout value)
    {
        this.listLayout = value;
    }

    // Returns the wrapper type, so the result may be null; unboxing it into a boolean then throws
    // NullPointerException.
    public Boolean isBuiltIn()
    {
        return builtIn;
    }

    public void setBuiltIn(Boolean value)
    {
        this.builtIn = value;
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;   
    } 

    public String getCategoryId() {
        return categoryId;
    }


    
    public String getReservationTypeId() {
        return reservationTypeId;
    }

    public void setReservationTypeId(String reservationTypeId) {
        this.reservationTypeId = reservationTypeId;
    }


}
