package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <p>Java class for resourceOperation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOperation", propOrder = {
    "id",
    "externalId",
    "name",
    "description",
    "iconId",
    "targetCriteria",
    "targetResourceTypeRef",
    "status"
})
@XmlSeeAlso({
    // Names the concrete subclasses so a JAXB context built for ResourceOperation can also bind
    // ResourceAction and ResourceExtension.
    ResourceAction.class,
    ResourceExtension.class
})
@XmlRootElement(name = "resourceOperation")
@JsonSubTypes({
	// JSON input needs an "@type" property of exactly "ResourceAction" or "ResourceExtension" to
	// choose the subclass. The class is abstract, so input without a matching @type cannot be
	// bound. Renaming these strings breaks existing payloads.
	@JsonSubTypes.Type(value = ResourceAction.class, name = "ResourceAction"),
	@JsonSubTypes.Type(value = ResourceExtension.class, name = "ResourceExtension")
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@VsoObject
public abstract class ResourceOperation extends AbstractIdentifiableResource<String>
	implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable
{

	// Changing this breaks deserialization of instances serialized earlier, including subclass
	// instances.
	private static final long serialVersionUID = 1L;
    // The id is held here, and getId/setId override the base class accessors to use it. Any new
    // bound field must also go into propOrder, which fixes the XML element order.
    protected String id;
    protected String externalId;
    protected String name;
    protected String description;
    protected String iconId;
    // The target criteria are stored as one Clause; nothing here evaluates or checks them.
    protected Clause targetCriteria;
    protected LabelledReference targetResourceTypeRef;
    protected PublishStatus status;


    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    @VsoProperty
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
    @VsoProperty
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
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    @VsoMethod
    @VsoProperty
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
    @Override
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    @VsoProperty
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setExternalId(String value) {
        this.externalId = value;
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
    @VsoProperty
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
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link PublishStatus }
     *     
     */
    @VsoMethod
    @VsoProperty
    public PublishStatus getStatus() {
        // Null until set or unmarshalled; no default status is assigned.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublishStatus }
     *     
     */
    @VsoMethod
    public void setStatus(PublishStatus value) {
        this.status = value;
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
    @VsoProperty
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
     * Gets the value of the targetResourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    @VsoMethod
    @VsoProperty
    public LabelledReference getTargetResourceTypeRef() {
        return targetResourceTypeRef;
    }

    /**
     * Sets the value of the targetResourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    @VsoMethod
    public void setTargetResourceTypeRef(LabelledReference value) {
        this.targetResourceTypeRef = value;
    }
    
    /*============= External fields ==================*/

	@JsonIgnore
	@XmlTransient
	@com.fasterxml.jackson.annotation.JsonIgnore
	public MultipartId vcoId;

	// Accessors of the vcoId field introduced by VcoInventoryAspect
	@Override
	public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
		// Raw read of vcoId for VcoInventoryAspect. Other code should use getVcoId so the aspect's
		// logic applies.
		return vcoId;
	}

	@Override
	public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
		// Raw write used by VcoInventoryAspect; bypasses whatever setVcoId does in the aspect.
		this.vcoId = vcoId;
	}

	@Override
	@VsoProperty
	public MultipartId getVcoId() {
		// Delegates to VcoInventoryAspect rather than returning the field, so the result may
		// differ from the raw vcoId.
		return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
	}

	@Override
	public void setVcoId(MultipartId id) {
		// Passes through VcoInventoryAspect instead of assigning the field directly.
		VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this, id);
	}
	
	@VsoConstructor
	public ResourceOperation() {
		super();
		// Initializes vcoId through the aspect. As this class is abstract, it runs for every
		// subclass through its super() call.
		VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
	}
}
