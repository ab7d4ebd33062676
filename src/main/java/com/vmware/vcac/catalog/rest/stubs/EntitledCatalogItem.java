package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitledCatalogItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entitledCatalogItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="active" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="approvalPolicyId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="catalogItemRef" type="{}labelledReference" minOccurs="0"/>
 *         &lt;element name="catalogItemRequestable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hidden" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledCatalogItem", propOrder = {
    "active",
    "approvalPolicyId",
    "catalogItemRef",
    "catalogItemRequestable",
    "hidden"
})
public class EntitledCatalogItem implements Serializable, Serviceable
{

    // Java serialization compares this value, so changing it makes previously serialized instances
    // fail to deserialize.
    private final static long serialVersionUID = 1L;
    // The three booleans are primitives. They are always written and default to false, so a
    // missing element cannot be told apart from an explicit false.
    protected boolean active;
    // Optional; null omits the element.
    protected String approvalPolicyId;
    // Optional and stored as given. This type has no XmlRootElement, so it is marshalled only
    // inside another element or a JAXBElement.
    protected LabelledReference catalogItemRef;
    protected boolean catalogItemRequestable;
    protected boolean hidden;

    /**
     * Gets the value of the active property.
     * 
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     */
    public void setActive(boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the approvalPolicyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApprovalPolicyId() {
        return approvalPolicyId;
    }

    /**
     * Sets the value of the approvalPolicyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApprovalPolicyId(String value) {
        this.approvalPolicyId = value;
    }

    /**
     * Gets the value of the catalogItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getCatalogItemRef() {
        return catalogItemRef;
    }

    /**
     * Sets the value of the catalogItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setCatalogItemRef(LabelledReference value) {
        this.catalogItemRef = value;
    }

    /**
     * Gets the value of the catalogItemRequestable property.
     * 
     */
    public boolean isCatalogItemRequestable() {
        return catalogItemRequestable;
    }

    /**
     * Sets the value of the catalogItemRequestable property.
     * 
     */
    public void setCatalogItemRequestable(boolean value) {
        this.catalogItemRequestable = value;
    }

    /**
     * Gets the value of the hidden property.
     * 
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * Sets the value of the hidden property.
     * 
     */
    public void setHidden(boolean value) {
        this.hidden = value;
    }

}
