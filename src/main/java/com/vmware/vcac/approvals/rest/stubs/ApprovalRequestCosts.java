package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestCosts", propOrder = {
    "lease",
    "leaseForDisplay",
    "leaseRate",
    "totalLeaseCost",
    "quoteProvided"
})
public class ApprovalRequestCosts implements Serializable,Serviceable {

    // Changing this value makes instances serialized with the old value fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Every element field must stay listed in propOrder above. A field added without its name
    // there makes JAXBContext creation fail.
    protected TimeSpan lease;
    protected TimeSpan leaseForDisplay;
    protected MoneyTimeRate leaseRate;
    protected MonetaryValue totalLeaseCost;
    // Primitive, so an absent element unmarshals as false and false is always written. An unset
    // flag and an explicit false cannot be told apart.
    protected boolean quoteProvided;

    /**
     * Gets the value of the lease property.
     *
     * @return
     *     possible object is
     *     {@link TimeSpan }
     *
     */
    public TimeSpan getLease() {
        return lease;
    }

    /**
     * Sets the value of the lease property.
     *
     * @param value
     *     allowed object is
     *     {@link TimeSpan }
     *
     */
    public void setLease(TimeSpan value) {
        this.lease = value;
    }

    /**
     * Gets the value of the leaseForDisplay property.
     *
     * @return
     *     possible object is
     *     {@link TimeSpan }
     *
     */
    public TimeSpan getLeaseForDisplay() {
        return leaseForDisplay;
    }

    /**
     * Sets the value of the leaseForDisplay property.
     *
     * @param value
     *     allowed object is
     *     {@link TimeSpan }
     *
     */
    public void setLeaseForDisplay(TimeSpan value) {
        this.leaseForDisplay = value;
    }

    /**
     * Gets the value of the leaseRate property.
     *
     * @return
     *     possible object is
     *     {@link MoneyTimeRate }
     *
     */
    public MoneyTimeRate getLeaseRate() {
        return leaseRate;
    }

    /**
     * Sets the value of the leaseRate property.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyTimeRate }
     *
     */
    public void setLeaseRate(MoneyTimeRate value) {
        this.leaseRate = value;
    }

    /**
     * Gets the value of the totalLeaseCost property.
     *
     * @return
     *     possible object is
     *     {@link MonetaryValue }
     *
     */
    public MonetaryValue getTotalLeaseCost() {
        return totalLeaseCost;
    }

    /**
     * Sets the value of the totalLeaseCost property.
     *
     * @param value
     *     allowed object is
     *     {@link MonetaryValue }
     *
     */
    public void setTotalLeaseCost(MonetaryValue value) {
        this.totalLeaseCost = value;
    }

    /**
     * Gets the value of the quoteProvided property.
     *
     */
    public boolean isQuoteProvided() {
        return quoteProvided;
    }

    /**
     * Sets the value of the quoteProvided property.
     *
     */
    public void setQuoteProvided(boolean value) {
        this.quoteProvided = value;
    }

}
