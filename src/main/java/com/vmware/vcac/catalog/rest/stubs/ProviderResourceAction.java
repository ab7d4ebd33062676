/*
 * Describes an action offered against resources of a target type: id, name, description and icon,
 * the provider type and target resource type, an optional criteria clause, organization, request
 * schema, forms, an appears-after operation id, a lifecycle action string and callback support.
 * JAXB maps these fields to child elements in propOrder order and the two flags to XML attributes;
 * Java serialization carries the same fields. All methods are plain field accessors with no
 * checks.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The entitleable and deleted fields are absent from propOrder because it orders only child
 * elements, not attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerResourceAction", propOrder = {
    "id",
    "name",
    "description",
    "iconId",
    "providerTypeId",
    "targetResourceTypeId",
    "targetCriteria",
    "organization",
    "requestSchema",
    "forms",
    "appearsAfterOperationId",
    "lifecycleAction",
    "callbacks"
})
@XmlRootElement(name = "providerResourceAction")
public class ProviderResourceAction
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    // required = true marks id, name, providerTypeId and targetResourceTypeId as mandatory in the
    // generated schema; standard JAXB unmarshalling without a Schema set does not reject a
    // document lacking them and leaves the field null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    protected String description;
    protected String iconId;
    @XmlElement(required = true)
    protected String providerTypeId;
    @XmlElement(required = true)
    protected String targetResourceTypeId;
    // When null, the targetCriteria element is simply omitted on marshalling.
    protected Clause targetCriteria;
    protected CatalogOrganizationReference organization;
    protected SchemaInfo requestSchema;
    protected ResourceActionForms forms;
    protected String appearsAfterOperationId;
    protected String lifecycleAction;
    protected ResourceActionCallbackSupport callbacks;
    // A Boolean wrapper, so the attribute is left out of the XML when null, and callers that unbox
    // isEntitleable must handle null.
    @XmlAttribute(name = "entitleable")
    protected Boolean entitleable;
    // A primitive boolean defaulting to false; it is always written as an attribute.
    @XmlAttribute(name = "deleted", required = true)
    protected boolean deleted;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String value) {
        this.iconId = value;
    }

    public String getProviderTypeId() {
        return providerTypeId;
    }

    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    public String getTargetResourceTypeId() {
        return targetResourceTypeId;
    }

    public void setTargetResourceTypeId(String value) {
        this.targetResourceTypeId = value;
    }

    public Clause getTargetCriteria() {
        return targetCriteria;
    }

    public void setTargetCriteria(Clause value) {
        this.targetCriteria = value;
    }

    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    public SchemaInfo getRequestSchema() {
        return requestSchema;
    }

    public void setRequestSchema(SchemaInfo value) {
        this.requestSchema = value;
    }

    public ResourceActionForms getForms() {
        return forms;
    }

    public void setForms(ResourceActionForms value) {
        this.forms = value;
    }

    public String getAppearsAfterOperationId() {
        return appearsAfterOperationId;
    }

    public void setAppearsAfterOperationId(String value) {
        this.appearsAfterOperationId = value;
    }

    public String getLifecycleAction() {
        return lifecycleAction;
    }

    public void setLifecycleAction(String value) {
        this.lifecycleAction = value;
    }

    public ResourceActionCallbackSupport getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(ResourceActionCallbackSupport value) {
        this.callbacks = value;
    }

    // Returns the wrapper as stored, null, true or false, with no default applied.
    public Boolean isEntitleable() {
        return entitleable;
    }

    public void setEntitleable(Boolean value) {
        this.entitleable = value;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean value) {
        this.deleted = value;
    }

}
