/*
 * Describes one action a consumer can run on a resource, with JAXB marking which values are
 * required. @VsoFinder registers the type with the plug-in inventory, and getVcoId() is the id
 * accessor the finder uses. Plain @VsoMethod/@VsoProperty accessors expose the REST fields. The
 * vcoId members at the end satisfy the VcoFindable interface, and getVcoId/setVcoId hand off to
 * VcoInventoryAspect's static implementations, passing this object.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import org.codehaus.jackson.annotate.JsonIgnore;
import javax.xml.bind.annotation.XmlTransient;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A datatype for the ConsumerResourceOperation, exposed to the plugin inventory through a finder annotation.
 * The vCO id accessors are supplied by VcoInventoryAspect.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consumerResourceOperation", propOrder = {"name", "description", "iconId"})
@XmlRootElement(name = "consumerResourceOperation")
@VsoObject
@VsoFinder(name = "ConsumerResourceOperation", description = "Resource Action", image = "images/A-16x16.png", idAccessor = "getVcoId()")
public class ConsumerResourceOperation extends AbstractIdentifiableResource<String> implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable {

    // Fixed at 1L; changing it breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;

    // The only field marked required among the three elements in propOrder; description and iconId
    // may be absent.
    @XmlElement(required = true)
    protected String name;
    protected String description;
    protected String iconId;
    // The rest of the fields are XML attributes, not elements, so propOrder does not list them and
    // their order is not fixed.
    @XmlAttribute(name = "type", required = true)
    protected ResourceOperationType type;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "extensionId")
    protected String extensionId;
    @XmlAttribute(name = "providerTypeId")
    protected String providerTypeId;
    @XmlAttribute(name = "bindingId")
    protected String bindingId;
    // A primitive, so the required hasForm attribute always has a value, false by default, unlike
    // the required object-typed attributes, which stay null until set.
    @XmlAttribute(name = "hasForm", required = true)
    protected boolean hasForm;
    @XmlAttribute(name = "formScale")
    protected FormScale formScale;

    @VsoConstructor
    public ConsumerResourceOperation() {
        super();
    }

    @VsoMethod
    @VsoProperty
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    @VsoProperty
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoMethod
    @VsoProperty
    public String getIconId() {
        return iconId;
    }

    @VsoMethod
    public void setIconId(String value) {
        this.iconId = value;
    }

    @VsoMethod
    @VsoProperty
    public ResourceOperationType getType() {
        return type;
    }

    @VsoMethod
    public void setType(ResourceOperationType value) {
        this.type = value;
    }

    // Overrides the String-typed id of AbstractIdentifiableResource and returns this class's own
    // id attribute field. The inventory finder does not use it; it uses getVcoId().
    @VsoMethod
    @VsoProperty
    @Override
    public String getId() {
        return id;
    }

    @VsoMethod
    @Override
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    @VsoProperty
    public String getExtensionId() {
        return extensionId;
    }

    @VsoMethod
    public void setExtensionId(String value) {
        this.extensionId = value;
    }

    @VsoMethod
    @VsoProperty
    public String getProviderTypeId() {
        return providerTypeId;
    }

    @VsoMethod
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    @VsoMethod
    @VsoProperty
    public String getBindingId() {
        return bindingId;
    }

    @VsoMethod
    public void setBindingId(String value) {
        this.bindingId = value;
    }

    @VsoMethod
    @VsoProperty
    public boolean isHasForm() {
        return hasForm;
    }

    @VsoMethod
    public void setHasForm(boolean value) {
        this.hasForm = value;
    }

    @VsoMethod
    @VsoProperty
    public FormScale getFormScale() {
        return formScale;
    }

    @VsoMethod
    public void setFormScale(FormScale value) {
        this.formScale = value;
    }

    // The members below are those that VcoInventoryAspect introduces into a VcoFindable type when
    // it is woven; this class is compiled without weaving, so they are written out here.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    // The VcoFindable interface declares this pair for reading and writing vcoId. Code that holds
    // this object only as a VcoFindable goes through them, since an interface declares no instance
    // field.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    // Calls the aspect's static implementation with this object, so the value returned is what
    // that implementation gives, not necessarily the raw vcoId field. The finder's idAccessor
    // names this method.
    @Override
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    // Like getVcoId, hands the new id and this object to the aspect's static implementation
    // instead of assigning vcoId directly.
    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this, id);
    }
}
