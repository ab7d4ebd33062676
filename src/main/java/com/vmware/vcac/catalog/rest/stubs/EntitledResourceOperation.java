package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitledResourceOperation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entitledResourceOperation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="active" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="approvalPolicyId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="externalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceOperationRef" type="{}labelledReference" minOccurs="0"/>
 *         &lt;element name="resourceOperationType" type="{}resourceOperationType" minOccurs="0"/>
 *         &lt;element name="targetResourceTypeRef" type="{}labelledReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledResourceOperation", propOrder = {
    "active",
    "approvalPolicyId",
    "externalId",
    "resourceOperationRef",
    "resourceOperationType",
    "targetResourceTypeRef"
})
public class EntitledResourceOperation implements Serializable, Serviceable
{

    // Java serialization compares this value, so changing it makes previously serialized instances
    // fail to deserialize.
    private final static long serialVersionUID = 1L;
    // A primitive, so it is always written and reads as false when the element is missing. Every
    // other field is an object, and null omits its element.
    protected boolean active;
    protected String approvalPolicyId;
    protected String externalId;
    // Both LabelledReference fields are optional and stored as given, not copied.
    protected LabelledReference resourceOperationRef;
    // The enum is written as a plain string value rather than a nested element.
    @XmlSchemaType(name = "string")
    protected ResourceOperationType resourceOperationType;
    // This type has no XmlRootElement, so marshalling it alone needs a JAXBElement wrapper.
    protected LabelledReference targetResourceTypeRef;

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
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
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
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the resourceOperationRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getResourceOperationRef() {
        return resourceOperationRef;
    }

    /**
     * Sets the value of the resourceOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setResourceOperationRef(LabelledReference value) {
        this.resourceOperationRef = value;
    }

    /**
     * Gets the value of the resourceOperationType property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceOperationType }
     *     
     */
    public ResourceOperationType getResourceOperationType() {
        return resourceOperationType;
    }

    /**
     * Sets the value of the resourceOperationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceOperationType }
     *     
     */
    public void setResourceOperationType(ResourceOperationType value) {
        this.resourceOperationType = value;
    }

    /**
     * Gets the value of the targetResourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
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
    public void setTargetResourceTypeRef(LabelledReference value) {
        this.targetResourceTypeRef = value;
    }

}
