package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogItemType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemType", propOrder = {
        "callbacks",
        "description",
        "forms",
        "iconId",
        "id",
        "itemSchema",
        "name",
        "outputResourceTypeId",
        "providerId",
        "providerTypeId",
        "requestSchema"
})
@XmlRootElement(name = "catalogItemType")
public class CatalogItemType extends AbstractIdentifiableResource<String> implements Serializable, Serviceable {

    // This class shares several elements with CatalogItem but holds the output resource type,
    // provider and provider type as plain string ids rather than labelled references. Every
    // element field must appear by name in propOrder, or JAXBContext creation fails. Changing
    // serialVersionUID breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    // This is the same callback type CatalogItem uses; null leaves the element out.
    protected CatalogItemCallbackSupport callbacks;
    protected String description;
    protected CatalogItemForms forms;
    protected String iconId;
    // This field is the one JAXB maps as id, and the getId/setId overrides below read and write
    // it.
    protected String id;
    // itemSchema and requestSchema are independent SchemaInfo values; a null in either omits only
    // that element.
    protected SchemaInfo itemSchema;
    protected String name;
    protected String outputResourceTypeId;
    protected String providerId;
    protected String providerTypeId;
    protected SchemaInfo requestSchema;
    // Unlike CatalogItem, where requestable is a required primitive, here it is an optional
    // wrapper: null omits the attribute and a missing attribute reads back as null.
    @XmlAttribute(name = "requestable")
    protected Boolean requestable;
    // A null value leaves the attribute out, and a missing attribute reads back as null.
    @XmlAttribute(name = "createCustomApprovalTypes")
    protected Boolean createCustomApprovalTypes;

    /**
     * Gets the value of the callbacks property.
     *
     * @return possible object is
     * {@link CatalogItemCallbackSupport }
     */
    public CatalogItemCallbackSupport getCallbacks() {
        return callbacks;
    }

    /**
     * Sets the value of the callbacks property.
     *
     * @param value allowed object is
     *              {@link CatalogItemCallbackSupport }
     */
    public void setCallbacks(CatalogItemCallbackSupport value) {
        this.callbacks = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the forms property.
     *
     * @return possible object is
     * {@link CatalogItemForms }
     */
    public CatalogItemForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     *
     * @param value allowed object is
     *              {@link CatalogItemForms }
     */
    public void setForms(CatalogItemForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the itemSchema property.
     *
     * @return possible object is
     * {@link SchemaInfo }
     */
    public SchemaInfo getItemSchema() {
        return itemSchema;
    }

    /**
     * Sets the value of the itemSchema property.
     *
     * @param value allowed object is
     *              {@link SchemaInfo }
     */
    public void setItemSchema(SchemaInfo value) {
        this.itemSchema = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the outputResourceTypeId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOutputResourceTypeId() {
        return outputResourceTypeId;
    }

    /**
     * Sets the value of the outputResourceTypeId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOutputResourceTypeId(String value) {
        this.outputResourceTypeId = value;
    }

    /**
     * Gets the value of the providerId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the providerTypeId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProviderTypeId() {
        return providerTypeId;
    }

    /**
     * Sets the value of the providerTypeId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    /**
     * Gets the value of the requestSchema property.
     *
     * @return possible object is
     * {@link SchemaInfo }
     */
    public SchemaInfo getRequestSchema() {
        return requestSchema;
    }

    /**
     * Sets the value of the requestSchema property.
     *
     * @param value allowed object is
     *              {@link SchemaInfo }
     */
    public void setRequestSchema(SchemaInfo value) {
        this.requestSchema = value;
    }

    /**
     * Gets the value of the requestable property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isRequestable() {
        // This returns the wrapper itself, so it yields null when unset, and using the result
        // directly as a boolean then throws NullPointerException. The getters in
        // CatalogItemCallbackSupport, by contrast, turn null into false.
        return requestable;
    }

    /**
     * Sets the value of the requestable property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setRequestable(Boolean value) {
        this.requestable = value;
    }

    /**
     * Gets the value of the createCustomApprovalTypes property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isCreateCustomApprovalTypes() {
        // The same null rule as isRequestable applies here.
        return createCustomApprovalTypes;
    }

    /**
     * Sets the value of the createCustomApprovalTypes property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setCreateCustomApprovalTypes(Boolean value) {
        this.createCustomApprovalTypes = value;
    }

}
