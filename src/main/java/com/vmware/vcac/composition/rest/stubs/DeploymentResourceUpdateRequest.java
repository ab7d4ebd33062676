package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deploymentResourceUpdateRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deploymentResourceUpdateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourceProviderId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceProviderBindingId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="componentResources" type="componentResourceRequest" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deploymentResourceUpdateRequest", propOrder = {
    "resourceProviderId",
    "resourceProviderBindingId",
    "blueprintId",
    "componentResources"
})
@XmlRootElement(name = "deploymentResourceUpdateRequest")
public class DeploymentResourceUpdateRequest implements Serializable, Serviceable{
  // Root-element type. The version id stays at 1; changing it makes deserialization reject streams
  // written with the old value.
  private static final long serialVersionUID = 1L;
    
    // All three ids are optional strings with no checks here. A null id is omitted from the
    // output.
    protected String resourceProviderId;
    // Marshalled after resourceProviderId because propOrder fixes the sequence. Reordering
    // propOrder changes the element order on the wire.
    protected String resourceProviderBindingId;
    protected String blueprintId;
    // There is no setter. JAXB fills the field directly, and it stays null until the getter or
    // unmarshalling creates it.
    protected List<ComponentResourceRequest> componentResources;

    /**
     * Gets the value of the resourceProviderId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceProviderId() {
        return resourceProviderId;
    }

    /**
     * Sets the value of the resourceProviderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceProviderId(String value) {
        this.resourceProviderId = value;
    }

    /**
     * Gets the value of the resourceProviderBindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceProviderBindingId() {
        return resourceProviderBindingId;
    }

    /**
     * Sets the value of the resourceProviderBindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceProviderBindingId(String value) {
        this.resourceProviderBindingId = value;
    }

    /**
     * Gets the value of the blueprintId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintId() {
        return blueprintId;
    }

    /**
     * Sets the value of the blueprintId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintId(String value) {
        this.blueprintId = value;
    }

    /**
     * Gets the value of the componentResources property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentResources property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentResources().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentResourceRequest }
     * 
     * 
     */
    public List<ComponentResourceRequest> getComponentResources() {
        // Lazy creation means callers never see null and can add entries straight away. The
        // returned list is the one the object holds, so edits are kept.
        if (componentResources == null) {
            componentResources = new ArrayList<ComponentResourceRequest>();
        }
        return this.componentResources;
    }

}
