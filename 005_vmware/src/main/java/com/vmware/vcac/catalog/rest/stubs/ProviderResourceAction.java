package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An action that is defined on a provider-exposed catalog resource.
 * 
 * 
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
    "forms",
    "appearsAfterOperationId"
})
@XmlRootElement(name = "providerResourceAction")
@VsoObject
public class ProviderResourceAction
    implements Serializable, Serviceable
{

    // Java serialization compares this value, so a stream written by a class with a different
    // value fails to read back.
    private final static long serialVersionUID = 1L;
    // required = true only marks the element as mandatory in a schema generated from this class.
    // The setters accept null, and marshalling without schema validation just omits a null
    // element, so id, name, providerTypeId and targetResourceTypeId are not enforced here.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    // Element order in the output follows propOrder, not this declaration order. Any new field
    // must also be added to propOrder, or creation of the JAXB context fails.
    protected String description;
    protected String iconId;
    @XmlElement(required = true)
    protected String providerTypeId;
    @XmlElement(required = true)
    protected String targetResourceTypeId;
    // The Clause is held by reference, so changes to it after setTargetCriteria are visible
    // through this action.
    protected Clause targetCriteria;
    protected CatalogOrganizationReference organization;
    protected ResourceActionForms forms;
    protected String appearsAfterOperationId;

    // JAXB needs this public no-argument constructor. A freshly built action therefore lacks its
    // four required fields until they are set.
    @VsoConstructor
    public ProviderResourceAction() {
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the iconId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the providerTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getProviderTypeId() {
        return providerTypeId;
    }

    /**
     * Sets the value of the providerTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    /**
     * Gets the value of the targetResourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getTargetResourceTypeId() {
        return targetResourceTypeId;
    }

    /**
     * Sets the value of the targetResourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setTargetResourceTypeId(String value) {
        this.targetResourceTypeId = value;
    }

    /**
     * Gets the value of the targetCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link Clause }
     *     
     */
    @VsoMethod
    public Clause getTargetCriteria() {
        return targetCriteria;
    }

    /**
     * Sets the value of the targetCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link Clause }
     *     
     */
    @VsoMethod
    public void setTargetCriteria(Clause value) {
        this.targetCriteria = value;
    }

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    @VsoMethod
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    @VsoMethod
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    /**
     * Gets the value of the forms property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceActionForms }
     *     
     */
    @VsoMethod
    public ResourceActionForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceActionForms }
     *     
     */
    @VsoMethod
    public void setForms(ResourceActionForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the appearsAfterOperationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getAppearsAfterOperationId() {
        return appearsAfterOperationId;
    }

    /**
     * Sets the value of the appearsAfterOperationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setAppearsAfterOperationId(String value) {
        this.appearsAfterOperationId = value;
    }

}
