package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * <p>Java class for phase complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="phase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phasetype" type="{}approvalPhaseType" minOccurs="0"/>
 *         &lt;element name="levels" type="{}ApprovalLevel" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phase", propOrder = {
    "id",
    "phasetype",
    "levels",
    "description",
    "name"
})
@JsonTypeName("Phase")
@XmlRootElement(name = "Phase")
@VsoObject
public class Phase implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {

    // Phase is Serializable. Changing this number makes previously serialised instances fail to
    // deserialise.
    private final static long serialVersionUID = 1L;

    protected String id;

    protected ApprovalPhaseType phasetype;

    // A null entry added to the list is written as an element marked nil, not skipped. Readers may
    // therefore see null levels.
    @XmlElement(nillable = true)
    protected List<ApprovalLevel> levels;

    protected String description;

    protected String name;

    // Inter-type field backing VcoPropertiesAspect.AddToString; excluded from XML and JSON.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;

    // JAXB and the @VsoConstructor annotation both need this public no-argument constructor.
    @VsoConstructor
    public Phase() {
        // VcoPropertiesAspect initialises the _string field for this object here. Dropping the
        // call leaves _string at its Java default, which changes what toString relies on.
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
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
     * Gets the value of the phasetype property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalPhaseType }
     *     
     */
    @VsoMethod
    public ApprovalPhaseType getPhasetype() {
        return phasetype;
    }

    /**
     * Sets the value of the phasetype property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalPhaseType }
     *     
     */
    @VsoMethod
    public void setPhasetype(ApprovalPhaseType value) {
        this.phasetype = value;
    }

    /**
     * Gets the value of the levels property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the levels property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLevels().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalLevel }
     * 
     * 
     */
    @VsoMethod
    public List<ApprovalLevel> getLevels() {
        // The list is created lazily, so this getter never returns null, even after unmarshalling
        // a document with no levels. There is no setter; callers change the contents through the
        // returned live list.
        if (levels == null) {
            levels = new ArrayList<ApprovalLevel>();
        }
        return this.levels;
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

    // AddToString requires this accessor. It reads _string so the aspect can use the field without
    // knowing the concrete class.
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return this._string;
    }

    // AddToString requires this counterpart to the getter. The aspect writes _string through it.
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        this._string = s;
    }

    @Override
    public String toString() {
        // The string form comes entirely from VcoPropertiesAspect using _string, not from the
        // phase's fields.
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

}
