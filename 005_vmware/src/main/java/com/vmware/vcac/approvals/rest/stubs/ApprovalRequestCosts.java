/*
 * Holds lease cost figures: a lease time span, a second span for display, a lease rate and a total
 * lease cost, each a platform literal type. There is no @XmlRootElement, so it is marshalled
 * inside another document or wrapped in a JAXBElement. Its four elements are written in propOrder
 * order.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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
    "totalLeaseCost"
})
@VsoObject
public class ApprovalRequestCosts
        implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected TimeSpan lease;
    // Stored apart from lease; nothing here derives one span from the other or keeps them in step.
    protected TimeSpan leaseForDisplay;
    protected MoneyTimeRate leaseRate;
    // Not computed from lease and leaseRate; the setter accepts any value, null included.
    protected MonetaryValue totalLeaseCost;

    @VsoConstructor
    public ApprovalRequestCosts() {
        super();
    }

    @VsoMethod
    public TimeSpan getLease() {
        return lease;
    }

    @VsoMethod
    public void setLease(TimeSpan value) {
        this.lease = value;
    }

    @VsoMethod
    public TimeSpan getLeaseForDisplay() {
        return leaseForDisplay;
    }

    @VsoMethod
    public void setLeaseForDisplay(TimeSpan value) {
        this.leaseForDisplay = value;
    }

    @VsoMethod
    public MoneyTimeRate getLeaseRate() {
        return leaseRate;
    }

    @VsoMethod
    public void setLeaseRate(MoneyTimeRate value) {
        this.leaseRate = value;
    }

    @VsoMethod
    public MonetaryValue getTotalLeaseCost() {
        return totalLeaseCost;
    }

    @VsoMethod
    public void setTotalLeaseCost(MonetaryValue value) {
        this.totalLeaseCost = value;
    }

}
