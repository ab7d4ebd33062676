package com.vmware.srm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound by field. The root element name lets this response be unmarshalled as a
 * document on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetProtectionStateResponse")
public class GetProtectionStateResponse {

    // Required only in the schema sense: a null value is left out when marshalling rather than
    // rejected.
    @XmlElement(required = true)
    protected SrmProtectionGroupProtectionState returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link SrmProtectionGroupProtectionState }
     *     
     */
    public SrmProtectionGroupProtectionState getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmProtectionGroupProtectionState }
     *     
     */
    public void setReturnval(SrmProtectionGroupProtectionState value) {
        this.returnval = value;
    }

}
